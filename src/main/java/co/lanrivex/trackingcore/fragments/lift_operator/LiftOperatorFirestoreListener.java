/*
 * Forwards event results for one LiftOperatorFragment to either its priority-request snapshot
 * handler or its status snapshot handler, chosen by a kind passed to the constructor.
 */
package co.lanrivex.trackingcore.fragments.lift_operator;

import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.h_2;

import listeners.FirestoreEventListener;

public final class LiftOperatorFirestoreListener implements FirestoreEventListener {
    // Selects which handler onResult forwards to.
    public final int kind;
    public final LiftOperatorFragment fragment;

    public LiftOperatorFirestoreListener(LiftOperatorFragment liftOperatorFragment, int i) {
        this.kind = i;
        this.fragment = liftOperatorFragment;
    }

    @Override
    public final void onResult(Object obj, FirebaseFirestoreException firebaseFirestoreException) {
        // Kind 0 casts the event object to h_2, and any other value casts it to b_2. The exception
        // argument is passed through as is, with no check in this class.
        switch (this.kind) {
            case 0:
                LiftOperatorFragment.onPriorityRequestSnapshot(this.fragment, (h_2) obj, firebaseFirestoreException);
                return;
            default:
                LiftOperatorFragment.onStatusSnapshot(this.fragment, (com.google.firebase.firestore.b_2) obj, firebaseFirestoreException);
                return;
        }
    }
}
