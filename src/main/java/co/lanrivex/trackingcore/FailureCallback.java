/*
 * Sends a reported exception to one of fifteen static handlers spread over App, several fragments,
 * the requests adapter and the tracker classes. Each shared constant fixes a kind from 0 to 14,
 * and a(Exception) switches on that number to pick the handler. The number is the only state an
 * instance holds, so the constants can be shared freely between callers.
 */
package co.lanrivex.trackingcore;

import co.lanrivex.trackingcore.fragments.LoaderFragment;
import co.lanrivex.trackingcore.fragments.UserDetailsFragment;
import co.lanrivex.trackingcore.fragments.UserlessBaseFragment;
import co.lanrivex.trackingcore.fragments.lift_operator.LiftOperatorFragment;
import co.lanrivex.trackingcore.fragments.manager.BeaconsVerifyFragment;
import co.lanrivex.trackingcore.fragments.worker.WorkerHomeFragment;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.MedicalSymptomsFragment$onViewCreated$1;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationApproveFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationLanrivexExplanationFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationWelcomeFragment;
import co.lanrivex.trackingcore.tracker.ActivityRecognizer;
import co.lanrivex.trackingcore.tracker.Tracker;

public final class FailureCallback implements ha.c_2 {
    /**
     * The number passed to each constant is the case it selects in a(). Changing a number here
     * without changing the switch sends that error to a different handler.
     */
    public static final FailureCallback appFailure = new FailureCallback(0);
    public static final FailureCallback appLogout = new FailureCallback(1);
    public static final FailureCallback loaderError = new FailureCallback(2);
    public static final FailureCallback userDetailsError = new FailureCallback(3);
    public static final FailureCallback userlessError = new FailureCallback(4);
    public static final FailureCallback liftOperatorError = new FailureCallback(5);
    public static final FailureCallback requestsAdapterError = new FailureCallback(6);
    public static final FailureCallback beaconsVerifyError = new FailureCallback(7);
    public static final FailureCallback workerHomeError = new FailureCallback(8);
    public static final FailureCallback medicalSymptomsError = new FailureCallback(9);
    public static final FailureCallback safetyApproveError = new FailureCallback(10);
    public static final FailureCallback safetyExplanationError = new FailureCallback(11);
    public static final FailureCallback safetyWelcomeError = new FailureCallback(12);
    public static final FailureCallback activityRecognizerError = new FailureCallback(13);
    public static final FailureCallback trackerError = new FailureCallback(14);
    /**
     * Set once in the constructor, with no range check.
     */
    public final int kind;

    /**
     * The constructor is public, so instances with any number can be built. Numbers outside 0 to
     * 13 all behave like kind 14.
     */
    public FailureCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(Exception err) {
        switch(this.kind) {
            case 0:
                App.r(err);
                return;
            case 1:
                App.t(err);
                return;
            case 2:
                LoaderFragment.o(err);
                return;
            case 3:
                UserDetailsFragment.p(err);
                return;
            case 4:
                UserlessBaseFragment.f(err);
                return;
            case 5:
                LiftOperatorFragment.i(err);
                return;
            // Kind 6 calls the nested RequestsAdapter class, while kind 5 calls the enclosing
            // fragment.
            case 6:
                LiftOperatorFragment.RequestsAdapter.c(err);
                return;
            case 7:
                BeaconsVerifyFragment.h(err);
                return;
            case 8:
                WorkerHomeFragment.k(err);
                return;
            case 9:
                MedicalSymptomsFragment$onViewCreated$1.a(err);
                return;
            case 10:
                SafetyOrientationApproveFragment.o(err);
                return;
            case 11:
                SafetyOrientationLanrivexExplanationFragment.o(err);
                return;
            case 12:
                SafetyOrientationWelcomeFragment.n(err);
                return;
            case 13:
                ActivityRecognizer.c(err);
                return;
            // Kind 14 ends here, and so does any value no case lists. For example, new
            // FailureCallback(20) or new FailureCallback(-1) would still call Tracker.e.
            default:
                Tracker.e(err);
        }
    }
}
