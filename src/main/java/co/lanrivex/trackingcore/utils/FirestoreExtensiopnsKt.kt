/*
 * Ties Firestore snapshot listeners on a query or a document to an owner's lifecycle, and converts
 * a Timestamp to epoch milliseconds. Each listener extension registers with Firestore first. It
 * then adds an observer that, at ON_DESTROY, removes the registration and then removes itself, so
 * callbacks stop with the owner without the caller keeping the registration.
 */
package co.lanrivex.trackingcore.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot

/**
 * The query registration is not returned, so it ends only at ON_DESTROY. EXCLUDE means changes
 * that touch only snapshot metadata do not call the listener.
 */
fun Query.addSnapshotListener(
    lifecycleOwner: LifecycleOwner,
    listener: (documentSnapshot: QuerySnapshot?, exception: FirebaseFirestoreException?) -> Unit
) {
    val registration = this.addSnapshotListener(MetadataChanges.EXCLUDE, listener)

    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            registration.remove()
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    })
}

/**
 * Gives milliseconds since the epoch by way of Date, so any part of the timestamp smaller than a
 * millisecond is dropped.
 */
fun Timestamp.getAsLong(): Long {
    return this.toDate().time
}


fun DocumentReference.addSnapshotListener(
    lifecycleOwner: LifecycleOwner,
    listener: (documentSnapshot: DocumentSnapshot?, exception: FirebaseFirestoreException?) -> Unit
): ListenerRegistration {
    val registration = this.addSnapshotListener(listener)

    lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
        // This stops the listener at ON_DESTROY, so it keeps delivering updates while the
        // owner is paused and resumed.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            registration.remove()
            lifecycleOwner.lifecycle.removeObserver(this)
        }
    })
    // The registration is returned so a caller can remove it before the owner is destroyed.
    return registration
}
