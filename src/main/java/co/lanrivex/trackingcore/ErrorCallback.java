/*
 * Forwards an exception and the captured target to App.d, App.s or App.g, chosen by kind.
 */
package co.lanrivex.trackingcore;

public final class ErrorCallback implements ha.c_2 {
    public final int kind;
    public final uk.l_2 target;

    public ErrorCallback(uk.l_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(Exception err) {
        switch(this.kind) {
            case 0:
                App.d(this.target, err);
                return;
            case 1:
                App.s(this.target, err);
                return;
            // Kind 2 lands here, but so does any other value, including negatives.
            default:
                App.g(this.target, err);
        }
    }
}
