/*
 * Passes a success result to App with the captured App and source. Kind 0 casts the result to
 * firestore b_2 for App.k. Any other kind casts it to yd.i_2 for App.p.
 */
package co.lanrivex.trackingcore;

public final class StorageCallback implements ha.d_2 {
    public final int kind;
    public final App app;
    public final uk.l_2 source;

    public StorageCallback(App app, uk.l_2 source, int kind) {
        this.kind = kind;
        this.app = app;
        this.source = source;
    }

    @Override
    public final void onSuccess(Object document) {
        switch(this.kind) {
            case 0:
                App.k(this.app, this.source, (com.google.firebase.firestore.b_2)document);
                return;
            default:
                // The two branches expect different result types, so the kind must match the task
                // this listener is attached to.
                App.p(this.app, this.source, (yd.i_2)document);
        }
    }
}
