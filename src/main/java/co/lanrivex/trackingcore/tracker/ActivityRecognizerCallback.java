/*
 * A success callback for ActivityRecognizer tasks: mode 0 calls onLaunchTrackingSuccess, and any
 * other mode calls onStopTrackingSuccess, each given the recognizer and the Void result.
 */
package co.lanrivex.trackingcore.tracker;

import ha.d_2;

public final class ActivityRecognizerCallback implements d_2 {
  public final int mode;

  public final ActivityRecognizer recognizer;

  public ActivityRecognizerCallback(ActivityRecognizer recognizer, int mode) {
    this.mode = mode;
    this.recognizer = recognizer;
  }

  @Override
  public final void onSuccess(Object obj) {
    switch (mode) {
      default:
        ActivityRecognizer.onStopTrackingSuccess(recognizer, (Void) obj);
        return;
      case 0:
        ActivityRecognizer.onLaunchTrackingSuccess(recognizer, (Void) obj);
        return;
    }
  }
}
