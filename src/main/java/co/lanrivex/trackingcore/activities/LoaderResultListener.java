package co.lanrivex.trackingcore.activities;

// Dispatcher: each case forwards the success result to the corresponding
// callback of the loader activity.
public final class LoaderResultListener implements wb.b_2 {
  /**
   * Zero routes to the resume handler; every other value, not just 1, routes to the check handler.
   */
  public final int mode;
  public final LoaderActivity activity;
  public LoaderResultListener(LoaderActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result) {
    // Both branches cast the result to nb.a_2, so the mode changes only the callback, never the
    // expected result type.
    switch (mode) {
      case 0: {
        LoaderActivity.onResumeUpdateResult(activity, (nb.a_2) result);
        return;
      }
      default: {
        LoaderActivity.onCheckUpdateResult(activity, (nb.a_2) result);
        return;
      }
    }
  }
}
