/*
 * Casts a result to com.google.firebase.firestore.h_2 and passes it, with the captured App and
 * source, to App.w when kind is 0. Every other kind goes to App.y.
 */
package co.lanrivex.trackingcore;

import uk.a_2;

public final class FirestoreCallback implements ha.d_2 {
    public final int kind;
    public final App app;
    public final a_2 source;

    public FirestoreCallback(App app, a_2 source, int kind) {
        this.kind = kind;
        this.app = app;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object document) {
        switch(this.kind) {
            case 0:
                // A result of another type throws ClassCastException before App is reached.
                App.w(this.app, this.source, (com.google.firebase.firestore.h_2)document);
                return;
            default:
                App.y(this.app, this.source, (com.google.firebase.firestore.h_2)document);
        }
    }
}
