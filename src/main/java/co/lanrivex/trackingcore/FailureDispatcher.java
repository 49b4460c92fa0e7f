/*
 * Sends a reported exception to one of sixteen static handlers: App, the geofence receiver,
 * several fragments, the activity recognizer and the tracker. Each shared constant fixes a kind
 * from 0 to 15, and a(Exception) switches on it to choose the handler. The kind is the only state
 * an instance holds. The switch is the single place that decides routing, so the constant list and
 * the cases must change together.
 */
package co.lanrivex.trackingcore;

import co.lanrivex.trackingcore.fragments.LoaderFragment;
import co.lanrivex.trackingcore.fragments.UserDetailsFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.AddBeaconBaseFragment;
import co.lanrivex.trackingcore.fragments.lift_operator.LiftOperatorFragment;
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStamentFeverCheck;
import co.lanrivex.trackingcore.fragments.worker.feed.WorkerFeedItemFragment;
import co.lanrivex.trackingcore.fragments.worker.profile.WorkerProfileEditFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationApproveFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationGuideFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationWelcomeFragment$initializePlayer$1$1$1;
import co.lanrivex.trackingcore.tracker.ActivityRecognizer;
import co.lanrivex.trackingcore.tracker.Tracker;

public final class FailureDispatcher implements ha.c_2 {
    /**
     * Each constant's argument is the case it selects below. Kinds 0 and 1 both go to App, but to
     * different methods, App.v and App.e.
     */
    public static final FailureDispatcher appLoadError = new FailureDispatcher(0);
    public static final FailureDispatcher appSettingsError = new FailureDispatcher(1);
    public static final FailureDispatcher geofenceError = new FailureDispatcher(2);
    public static final FailureDispatcher loaderError = new FailureDispatcher(3);
    public static final FailureDispatcher userDetailsError = new FailureDispatcher(4);
    public static final FailureDispatcher addBeaconError = new FailureDispatcher(5);
    public static final FailureDispatcher liftOperatorError = new FailureDispatcher(6);
    public static final FailureDispatcher workerHomeError = new FailureDispatcher(7);
    public static final FailureDispatcher feverCheckError = new FailureDispatcher(8);
    public static final FailureDispatcher feedItemError = new FailureDispatcher(9);
    public static final FailureDispatcher profileEditError = new FailureDispatcher(10);
    public static final FailureDispatcher approveError = new FailureDispatcher(11);
    public static final FailureDispatcher guideError = new FailureDispatcher(12);
    public static final FailureDispatcher welcomePlayerError = new FailureDispatcher(13);
    public static final FailureDispatcher activityError = new FailureDispatcher(14);
    public static final FailureDispatcher trackerError = new FailureDispatcher(15);
    /**
     * Set only in the constructor and never checked against the number of cases.
     */
    public final int kind;

    /**
     * Any int is accepted here. Values not listed in the switch fall through to the default
     * branch.
     */
    public FailureDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Exception err) {
        switch(this.kind) {
            case 0:
                App.v(err);
                return;
            case 1:
                App.e(err);
                return;
            // Kind 2 is the only branch that reaches GeofenceBroadcastReceiver.
            case 2:
                GeofenceBroadcastReceiver.a(err);
                return;
            case 3:
                LoaderFragment.l(err);
                return;
            case 4:
                UserDetailsFragment.k(err);
                return;
            case 5:
                AddBeaconBaseFragment.h(err);
                return;
            case 6:
                LiftOperatorFragment.l(err);
                return;
            case 7:
                WorkerHomeFragment.s(err);
                return;
            // Kinds 8 to 13 all go to worker-screen classes. Each uses a different static method
            // name, so check the name when moving a case.
            case 8:
                CovidStamentFeverCheck.o(err);
                return;
            case 9:
                WorkerFeedItemFragment.h(err);
                return;
            case 10:
                WorkerProfileEditFragment.k(err);
                return;
            case 11:
                SafetyOrientationApproveFragment.p(err);
                return;
            case 12:
                SafetyOrientationGuideFragment.n(err);
                return;
            case 13:
                SafetyOrientationWelcomeFragment$initializePlayer$1$1$1.a(err);
                return;
            // Kind 14 uses ActivityRecognizer.a. FailureCallback sends its own activity kind to
            // ActivityRecognizer.c instead.
            case 14:
                ActivityRecognizer.a(err);
                return;
            // Kind 15 lands here, and so does any unlisted value. For example, new
            // FailureDispatcher(40) still calls Tracker.b.
            default:
                Tracker.b(err);
        }
    }
}
