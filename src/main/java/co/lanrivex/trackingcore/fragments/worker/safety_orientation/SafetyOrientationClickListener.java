/*
 * Dispatches clicks for a SafetyOrientationAgreeFragment: mode 0 calls onSignatureClearClick, and
 * any other value calls onNextButtonClick, passing the fragment and the clicked view.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation;

import android.view.View;

public final class SafetyOrientationClickListener implements View.OnClickListener {
  /**
   * The mode is fixed at construction, so one instance always routes to the same handler.
   */
  public final int mode;

  public final SafetyOrientationAgreeFragment fragment;

  public SafetyOrientationClickListener(SafetyOrientationAgreeFragment fragment, int i) {
    this.mode = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      default:
        SafetyOrientationAgreeFragment.onNextButtonClick(fragment, view);
        return;
      case 0:
        SafetyOrientationAgreeFragment.onSignatureClearClick(fragment, view);
        return;
    }
  }
}
