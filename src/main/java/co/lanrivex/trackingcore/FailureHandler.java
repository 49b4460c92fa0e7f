/*
 * Sends a reported exception to one of fourteen static handlers in App, several fragments, the
 * requests adapter and a tracker class. Each shared constant fixes a kind from 0 to 13, and
 * a(Exception) switches on that number. Kinds 0 to 2 each reach a different App method. The
 * remaining kinds go to the screen or tracker class their constant is named after.
 */
package co.lanrivex.trackingcore;

import co.lanrivex.trackingcore.fragments.LoaderFragment;
import co.lanrivex.trackingcore.fragments.UserDetailsFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.BigBrotherFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.SettingsFragment;
import co.lanrivex.trackingcore.fragments.lift_operator.LiftOperatorFragment;
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStatmentManagerReviewFragment;
import co.lanrivex.trackingcore.fragments.worker.post.PostSubmittedThankYou;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationAgreeFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationDetailsFragment;
import co.lanrivex.trackingcore.tracker.EstimoteTracker;

public final class FailureHandler implements ha.c_2 {
    /**
     * Each constant's argument is the case it selects below. Renumbering one without changing the
     * switch reroutes its errors.
     */
    public static final FailureHandler appStartError = new FailureHandler(0);
    public static final FailureHandler appSignInError = new FailureHandler(1);
    public static final FailureHandler appBootError = new FailureHandler(2);
    public static final FailureHandler loaderError = new FailureHandler(3);
    public static final FailureHandler userDetailsError = new FailureHandler(4);
    public static final FailureHandler bigBrotherError = new FailureHandler(5);
    public static final FailureHandler settingsError = new FailureHandler(6);
    public static final FailureHandler liftRequestError = new FailureHandler(7);
    public static final FailureHandler workerHomeError = new FailureHandler(8);
    public static final FailureHandler reviewError = new FailureHandler(9);
    public static final FailureHandler postError = new FailureHandler(10);
    public static final FailureHandler agreeError = new FailureHandler(11);
    public static final FailureHandler detailsError = new FailureHandler(12);
    public static final FailureHandler estimoteError = new FailureHandler(13);
    /**
     * This number is all the state an instance keeps. It is fixed at construction and has no range
     * check.
     */
    public final int kind;

    public FailureHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Exception err) {
        switch(this.kind) {
            case 0:
                App.o(err);
                return;
            case 1:
                App.i(err);
                return;
            case 2:
                App.x(err);
                return;
            case 3:
                LoaderFragment.h(err);
                return;
            case 4:
                UserDetailsFragment.q(err);
                return;
            case 5:
                BigBrotherFragment.h(err);
                return;
            case 6:
                SettingsFragment.r(err);
                return;
            // Kind 7 goes to the nested RequestsAdapter, not to LiftOperatorFragment itself.
            case 7:
                LiftOperatorFragment.RequestsAdapter.d(err);
                return;
            case 8:
                WorkerHomeFragment.J(err);
                return;
            case 9:
                CovidStatmentManagerReviewFragment.o(err);
                return;
            case 10:
                PostSubmittedThankYou.l(err);
                return;
            case 11:
                SafetyOrientationAgreeFragment.n(err);
                return;
            case 12:
                SafetyOrientationDetailsFragment.n(err);
                return;
            // Kind 13 lands here, and so does any value the switch does not list, whether negative
            // or above 13.
            default:
                EstimoteTracker.a(err);
        }
    }
}
