/*
 * A failure callback that hands the exception and the stored step name to
 * SafetyOrientationBaseFragment: mode 0 logs through logStepUpdateFailure, and any other mode
 * through logStepMarkFailure.
 */
package co.lanrivex.trackingcore.fragments.worker.safety_orientation;

public final class SafetyOrientationFailureListener implements ha.c_2 {
  public final int mode;

  public final String stepName;

  public SafetyOrientationFailureListener(String str, int i) {
    this.mode = i;
    this.stepName = str;
  }

  @Override
  public final void a(Exception exc) {
    switch (this.mode) {
      default:
        SafetyOrientationBaseFragment.logStepMarkFailure(this.stepName, exc);
        return;
      case 0:
        SafetyOrientationBaseFragment.logStepUpdateFailure(this.stepName, exc);
        return;
    }
  }
}
