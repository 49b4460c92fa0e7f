// Stand-in for FirebaseUI Firestore (its artifact needs the real Firestore, which is not served):
// a RecyclerView adapter over a live query, listening while its lifecycle owner is started.
package com.firebase.ui.firestore

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.MetadataChanges
import com.google.firebase.firestore.Query

class FirestoreRecyclerOptions<T> private constructor(
    val query: Query,
    val modelClass: Class<T>,
    val owner: LifecycleOwner?
) {
    class Builder<T> {
        private var query: Query? = null
        private var modelClass: Class<T>? = null
        private var owner: LifecycleOwner? = null

        fun setQuery(query: Query, modelClass: Class<T>) = apply {
            this.query = query
            this.modelClass = modelClass
        }

        fun setQuery(query: Query, changes: MetadataChanges, modelClass: Class<T>) = setQuery(query, modelClass)

        fun setLifecycleOwner(owner: LifecycleOwner?) = apply { this.owner = owner }

        fun build() = FirestoreRecyclerOptions(query!!, modelClass!!, owner)
    }
}

/** The models of a query's documents, with the snapshot each came from. */
class ObservableSnapshotArray<T> internal constructor() : AbstractList<T>() {
    internal val models = mutableListOf<T>()
    internal val documents = mutableListOf<DocumentSnapshot>()

    override val size: Int get() = models.size
    override fun get(index: Int): T = models[index]
    fun getSnapshot(index: Int): DocumentSnapshot = documents[index]
}

abstract class FirestoreRecyclerAdapter<T, VH : RecyclerView.ViewHolder>(private val options: FirestoreRecyclerOptions<T>) :
    RecyclerView.Adapter<VH>() {

    private var registration: ListenerRegistration? = null
    val snapshots = ObservableSnapshotArray<T>()

    init {
        options.owner?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> startListening()
                Lifecycle.Event.ON_STOP -> stopListening()
                else -> {}
            }
        })
    }

    fun startListening() {
        if (registration != null) return
        registration = options.query.addSnapshotListener { value, error ->
            if (error != null) {
                onError(error)
                return@addSnapshotListener
            }
            snapshots.models.clear()
            snapshots.documents.clear()
            value?.documents?.forEach { doc ->
                doc.toObject(options.modelClass)?.let {
                    snapshots.models.add(it)
                    snapshots.documents.add(doc)
                }
            }
            notifyDataSetChanged()
            onDataChanged()
        }
    }

    fun stopListening() {
        registration?.remove()
        registration = null
        snapshots.models.clear()
        snapshots.documents.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = snapshots[position]

    override fun getItemCount() = snapshots.size

    override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, position, getItem(position))

    protected abstract fun onBindViewHolder(holder: VH, position: Int, model: T)

    open fun onDataChanged() {}

    open fun onError(e: FirebaseFirestoreException) {}
}
