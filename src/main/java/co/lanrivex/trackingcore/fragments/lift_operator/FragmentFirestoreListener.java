/*
 * Adapts one FirestoreEventListener class to three fragments. Each constructor overload fixes kind
 * to match the fragment it stores. onResult then casts the stored fragment back and hands it the
 * event object and any FirebaseFirestoreException.
 */
package co.lanrivex.trackingcore.fragments.lift_operator;

import co.lanrivex.trackingcore.fragments.worker.AwaitingManagerApproval;
import co.lanrivex.trackingcore.fragments.worker.hoist_request.HoistActiveRequestFragment;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.h_2;

import listeners.FirestoreEventListener;

public final class FragmentFirestoreListener implements FirestoreEventListener {
    // 0: LiftOperatorPriorityFragment, 1: AwaitingManagerApproval, 2: HoistActiveRequestFragment.
    public final int kind;
    /**
     * Typed only as Object so one field can hold any of the three fragments. The kind set
     * alongside it by the same constructor is what lets the casts in onResult succeed.
     */
    public final Object fragment;

    public FragmentFirestoreListener(LiftOperatorPriorityFragment liftOperatorPriorityFragment) {
        this.kind = 0;
        this.fragment = liftOperatorPriorityFragment;
    }

    public FragmentFirestoreListener(AwaitingManagerApproval awaitingManagerApproval) {
        this.kind = 1;
        this.fragment = awaitingManagerApproval;
    }

    public FragmentFirestoreListener(HoistActiveRequestFragment hoistActiveRequestFragment) {
        this.kind = 2;
        this.fragment = hoistActiveRequestFragment;
    }

    @Override
    public final void onResult(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // Constructors only ever set 0, 1 or 2, so the default branch serves kind 2 alone. The
        // event object is cast to b_2 in two branches and to h_2 in one, so the source must
        // deliver the type the chosen branch expects. The exception is passed on without any check
        // here.
        switch (this.kind) {
            case 0:
                LiftOperatorPriorityFragment.onElevatorRequestChanged((LiftOperatorPriorityFragment) this.fragment, (com.google.firebase.firestore.b_2) obj, firebaseFirestoreException);
                return;
            case 1:
                AwaitingManagerApproval.handleAccessRequestSnapshot((AwaitingManagerApproval) this.fragment, (h_2) obj, firebaseFirestoreException);
                return;
            default:
                HoistActiveRequestFragment.onElevatorStatusChanged((HoistActiveRequestFragment) this.fragment, (com.google.firebase.firestore.b_2) obj, firebaseFirestoreException);
                return;
        }
    }
}
