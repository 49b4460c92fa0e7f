/*
 * Routes one View click to one of three static UserDetailsFragment handlers selected by $id,
 * passing the fragment and the clicked view: 0 goes to onInviteClick, 1 to onSmsInviteClick, and
 * any other value to onSignUpClick.
 */
package co.lanrivex.trackingcore.fragments;

import android.view.View;

public final class UserDetailsClickListener implements View.OnClickListener {
  public final int $id;

  public final UserDetailsFragment fragment;

  public UserDetailsClickListener(UserDetailsFragment fragment, int $id) {
    this.$id = $id;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch($id) {
      case 0: {
        UserDetailsFragment.onInviteClick(this.fragment, view);
        break;
      }
      case 1: {
        UserDetailsFragment.onSmsInviteClick(this.fragment, view);
        break;
      }
      default: {
        UserDetailsFragment.onSignUpClick(this.fragment, view);
        break;
      }
    }
  }
}
