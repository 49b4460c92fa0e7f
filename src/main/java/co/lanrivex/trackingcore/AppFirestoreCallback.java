/*
 * Passes a document result, together with the captured App, User and source, to one of two static
 * App methods. The method is chosen by kind: 0 selects App.f, and any other value selects App.l,
 * so a bad kind still reaches App.l rather than failing.
 */
package co.lanrivex.trackingcore;

import co.lanrivex.trackingcore.model.User;

import uk.a_2;

public final class AppFirestoreCallback implements ha.d_2 {
    public final int kind;
    public final App app;
    public final User user;
    public final a_2 source;

    public AppFirestoreCallback(App app, User user, a_2 source, int kind) {
        this.kind = kind;
        this.app = app;
        this.user = user;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object document) {
        switch(this.kind) {
            case 0:
                // The cast happens before App is called, so a result of any other type throws
                // ClassCastException here.
                App.f(this.app, this.user, this.source, (com.google.firebase.firestore.b_2)document);
                return;
            default:
                App.l(this.app, this.user, this.source, (com.google.firebase.firestore.b_2)document);
        }
    }
}
