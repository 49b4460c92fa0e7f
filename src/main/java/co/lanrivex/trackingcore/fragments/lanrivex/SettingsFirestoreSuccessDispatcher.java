/*
 * Forwards a successful task result, with the settings fragment and callback captured at
 * construction, to the users handler or the sites handler, chosen by kind.
 */
package co.lanrivex.trackingcore.fragments.lanrivex;

import com.google.firebase.firestore.h_2;

import callbacks.Callback;

public final class SettingsFirestoreSuccessDispatcher implements tasks.SuccessListener {
    // Selects which handler onSuccess forwards to.
    public final int kind;
    public final SettingsFragment fragment;
    public final Callback callback;

    public SettingsFirestoreSuccessDispatcher(SettingsFragment settingsFragment, Callback callback, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Kind 0 goes to the users handler and every other value goes to the sites handler. Both
        // branches cast the result to h_2, so a result of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                SettingsFragment.onUsersLoaded(this.fragment, this.callback, (h_2) obj);
                return;
            default:
                SettingsFragment.onSitesLoaded(this.fragment, this.callback, (h_2) obj);
                return;
        }
    }
}
