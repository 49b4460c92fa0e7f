/*
 * Forwards a successful task result to one of two static handlers on the user details screen,
 * passing the stored argument to both. Kind 0 creates an invite link from an a_2 result; any other
 * value handles a gd.c_2 result as a created short link.
 */
package co.lanrivex.trackingcore.fragments;

import com.google.firebase.firestore.a_2;

import uk.l_2;

public final class UserDetailsSuccessListener implements ha.d_2 {
    public final int kind;
    public final UserDetailsFragment fragment;
    public final l_2 argument;

    public UserDetailsSuccessListener(UserDetailsFragment fragment, l_2 argument, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0: UserDetailsFragment.createInviteLink(fragment, argument, (a_2) result); return;
            default: UserDetailsFragment.onShortLinkCreated(fragment, argument, (gd.c_2) result); return;
        }
    }
}
