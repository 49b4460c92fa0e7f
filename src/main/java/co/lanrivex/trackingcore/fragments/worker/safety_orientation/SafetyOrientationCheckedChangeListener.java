/*
 * Relays checkbox changes from a SafetyOrientationAgreeFragment to one of two static handlers
 * chosen by the constructor's mode: 0 goes to onDigitalSignatureCheckedChange, anything else to
 * onConsentCheckedChange.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation;

import android.widget.CompoundButton;

public final class SafetyOrientationCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final int mode;

  public final SafetyOrientationAgreeFragment fragment;

  public SafetyOrientationCheckedChangeListener(SafetyOrientationAgreeFragment fragment, int i) {
    this.mode = i;
    this.fragment = fragment;
  }

  @Override
  public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    // The button and its new checked state are passed through unchanged; the listener keeps no
    // state beyond mode and fragment.
    switch (this.mode) {
      default:
        SafetyOrientationAgreeFragment.onConsentCheckedChange(fragment, compoundButton, z);
        return;
      case 0:
        SafetyOrientationAgreeFragment.onDigitalSignatureCheckedChange(fragment, compoundButton, z);
        return;
    }
  }
}
