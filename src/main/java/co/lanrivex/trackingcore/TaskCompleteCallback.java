/*
 * Routes a completed task to one of three static methods. It calls App.q for kind 0, App.u for
 * kind 1, and LoaderFragment.p for kind 2 or anything else.
 */
package co.lanrivex.trackingcore;

import co.lanrivex.trackingcore.fragments.LoaderFragment;

public final class TaskCompleteCallback implements ha.b_2 {
    public final int kind;
    public final Object target;

    /**
     * The kind given with an App must be 0 or 1. Any other value reaches the default branch and
     * fails casting App to LoaderFragment.
     */
    public TaskCompleteCallback(App target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This overload always sets kind 2, so the default branch receives a LoaderFragment.
     */
    public TaskCompleteCallback(LoaderFragment target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void a(com.google.android.gms.tasks.c_2 task) {
        switch(this.kind) {
            case 0:
                App.q((App)this.target, task);
                return;
            case 1:
                App.u((App)this.target, task);
                return;
            default:
                LoaderFragment.p((LoaderFragment)this.target, task);
        }
    }
}
