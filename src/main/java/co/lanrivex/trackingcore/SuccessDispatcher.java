/*
 * Serves as one success listener for twelve different callers. Each constructor overload stores a
 * typed pair in two Object fields and fixes a kind from 0 to 11. onSuccess switches on that kind,
 * casts the fields and the result back to their types, and calls the matching static method. The
 * casts are safe only because the kind is set solely by the overload that stored those types.
 * Adding a case therefore needs both a new constructor and a new switch branch.
 */
package co.lanrivex.trackingcore;

import android.net.Uri;

import co.lanrivex.trackingcore.databinding.FragmentSafetyOrientationWelcomeBinding;
import co.lanrivex.trackingcore.fragments.UserlessBaseFragment;
import co.lanrivex.trackingcore.fragments.lanrivex.AddBeaconBaseFragment;
import co.lanrivex.trackingcore.fragments.lift_operator.LiftOperatorFragment;
import co.lanrivex.trackingcore.fragments.manager.BeaconsVerifyFragment;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStamentFeverCheck;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.CovidStatmentManagerReviewFragment;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.MedicalSymptomsFragment;
import co.lanrivex.trackingcore.fragments.worker.covidstatment.MedicalSymptomsFragment$onViewCreated$1;
import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistRequestFragment;
import co.lanrivex.trackingcore.fragments.worker.post.PostSubmittedThankYou;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationApproveFragment;
import co.lanrivex.trackingcore.fragments.worker.safety_orientation.SafetyOrientationWelcomeFragment;
import co.lanrivex.trackingcore.model.Covid19Statement;
import co.lanrivex.trackingcore.model.ElevatorRequest;
import co.lanrivex.trackingcore.model.Post;
import co.lanrivex.trackingcore.model.User;

import uk.a_2;

public final class SuccessDispatcher implements ha.d_2 {
    /**
     * Written only by the constructors below. Each one fixes its own value, so kind always names
     * which pair of types target and argument hold.
     */
    public final int kind;
    /**
     * The stored types vary by kind and are recovered only by the casts in onSuccess.
     */
    public final Object target;
    public final Object argument;

    /**
     * For kinds 0, 1, 8 and 10, target holds the data value and argument holds the App or
     * fragment. The other kinds store them the other way round, so keep the order when calling or
     * adding overloads.
     */
    public SuccessDispatcher(String target, App argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(User target, UserlessBaseFragment argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(AddBeaconBaseFragment target, a_2 argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(LiftOperatorFragment.RequestsAdapter target, ElevatorRequest argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(BeaconsVerifyFragment target, a_2 argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(CovidStamentFeverCheck target, Covid19Statement argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(CovidStatmentManagerReviewFragment target, Covid19Statement argument) {
        this.kind = 6;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(MedicalSymptomsFragment target, Covid19Statement argument) {
        this.kind = 7;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 8 stores the request first and the fragment second. This is the reverse of kind 3,
     * which also carries an ElevatorRequest.
     */
    public SuccessDispatcher(ElevatorRequest target, HoistRequestFragment argument) {
        this.kind = 8;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(PostSubmittedThankYou target, Post argument) {
        this.kind = 9;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 10 stores the rf.g_2 value first and the fragment second, matching the order
     * SafetyOrientationApproveFragment.q receives.
     */
    public SuccessDispatcher(rf.g_2 target, SafetyOrientationApproveFragment argument) {
        this.kind = 10;
        this.target = target;
        this.argument = argument;
    }

    public SuccessDispatcher(SafetyOrientationWelcomeFragment target, FragmentSafetyOrientationWelcomeBinding argument) {
        this.kind = 11;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Most kinds expect a Void result, but a few differ: kind 4 expects firestore h_2, kind 8
     * firestore a_2, kind 10 storage d_2.b_2 and kind 11 a Uri. For example, new
     * SuccessDispatcher(thankYouFragment, post) sets kind 9, so onSuccess calls
     * PostSubmittedThankYou.k(thankYouFragment, post, (Void) result).
     */
    @Override
    public final void onSuccess(Object result) {
        switch(this.kind) {
            case 0:
                App.m((String)this.target, (App)this.argument, (Void)result);
                return;
            case 1:
                UserlessBaseFragment.g((User)this.target, (UserlessBaseFragment)this.argument, (Void)result);
                return;
            case 2:
                AddBeaconBaseFragment.i((AddBeaconBaseFragment)this.target, (a_2)this.argument, (Void)result);
                return;
            case 3:
                LiftOperatorFragment.RequestsAdapter.e((LiftOperatorFragment.RequestsAdapter)this.target, (ElevatorRequest)this.argument, (Void)result);
                return;
            case 4:
                // Unlike its neighbours, this branch passes a firestore h_2 result through, not
                // Void.
                BeaconsVerifyFragment.k((BeaconsVerifyFragment)this.target, (a_2)this.argument, (com.google.firebase.firestore.h_2)result);
                return;
            case 5:
                CovidStamentFeverCheck.n((CovidStamentFeverCheck)this.target, (Covid19Statement)this.argument, (Void)result);
                return;
            case 6:
                CovidStatmentManagerReviewFragment.k((CovidStatmentManagerReviewFragment)this.target, (Covid19Statement)this.argument, (Void)result);
                return;
            case 7:
                // Kind 7 is built with a MedicalSymptomsFragment but calls a static method on
                // MedicalSymptomsFragment$onViewCreated$1, passing the fragment as its first
                // argument.
                MedicalSymptomsFragment$onViewCreated$1.b((MedicalSymptomsFragment)this.target, (Covid19Statement)this.argument, (Void)result);
                return;
            case 8:
                HoistRequestFragment.r((ElevatorRequest)this.target, (HoistRequestFragment)this.argument, (com.google.firebase.firestore.a_2)result);
                return;
            case 9:
                PostSubmittedThankYou.k((PostSubmittedThankYou)this.target, (Post)this.argument, (Void)result);
                return;
            case 10:
                SafetyOrientationApproveFragment.q((rf.g_2)this.target, (SafetyOrientationApproveFragment)this.argument, (com.google.firebase.storage.d_2.b_2)result);
                return;
            // Every constructor fixes a kind from 0 to 11, so only kind 11 reaches this branch. It
            // casts the result to Uri.
            default:
                SafetyOrientationWelcomeFragment.q((SafetyOrientationWelcomeFragment)this.target, (FragmentSafetyOrientationWelcomeBinding)this.argument, (Uri)result);
                return;
        }
    }
}
