/*
 * Forwards a task success result to SafetyOrientationApproveFragment. Mode 0 casts it to Void and
 * calls onFirestoreUpdated; any other mode casts it to Uri and calls onSignatureDownloadUrlReady.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation;

import android.net.Uri;

public final class SafetyOrientationApproveSuccessListener implements ha.d_2 {
  public final int mode;

  public final SafetyOrientationApproveFragment fragment;

  public SafetyOrientationApproveSuccessListener(SafetyOrientationApproveFragment fragment, int i) {
    this.mode = i;
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(Object obj) {
    switch (this.mode) {
      default:
        // A non-null result that is not a Uri throws ClassCastException here.
        SafetyOrientationApproveFragment.onSignatureDownloadUrlReady(fragment, (Uri) obj);
        return;
      case 0:
        SafetyOrientationApproveFragment.onFirestoreUpdated(fragment, (Void) obj);
        return;
    }
  }
}
