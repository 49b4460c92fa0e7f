/*
 * Routes clicks for a CovidStamentFeverCheck fragment: mode 0 calls handleAboveClick, and every
 * other mode value calls handleBelowClick, each given the fragment and the clicked view.
 */
package co.lanrivex.trackingcore.fragments.worker.covidstatment;

import android.view.View;

public final class CovidFeverCheckClickListener implements View.OnClickListener {
  public final int mode;

  public final CovidStamentFeverCheck fragment;

  public CovidFeverCheckClickListener(CovidStamentFeverCheck fragment, int i) {
    this.mode = i;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.mode) {
      default:
        CovidStamentFeverCheck.handleBelowClick(fragment, view);
        return;
      case 0:
        CovidStamentFeverCheck.handleAboveClick(fragment, view);
        return;
    }
  }
}
