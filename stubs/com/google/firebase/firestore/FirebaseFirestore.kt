// Stand-in for Cloud Firestore (not served here): an in-memory document store with the calls the
// app makes. Documents live under their full path; writes notify snapshot listeners on the main
// thread, as Firestore does. The system property firestore.seed may name a JSON file of starting
// documents: {"collection/doc": {fields}, ...}.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Timestamp
import com.google.firebase.firestore.util.CustomClassMapper
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.UUID

class FirebaseFirestore private constructor() {
    internal val docs = sortedMapOf<String, MutableMap<String, Any?>>()
    private val listeners = mutableListOf<() -> Unit>()
    private val main = Handler(Looper.getMainLooper())

    fun collection(path: String) = CollectionReference(this, path)
    fun document(path: String) = DocumentReference(this, path)
    fun collectionGroup(id: String) = Query(this, id, group = true)
    fun batch() = WriteBatch(this)

    /** Delivers the first snapshot, then each one whose content differs from the last delivered. */
    internal fun <S> addListener(read: () -> S, content: (S) -> Any?, deliver: (S) -> Unit): ListenerRegistration {
        var last: Any? = null
        var delivered = false
        val fire = {
            val snapshot = read()
            val now = content(snapshot)
            if (!delivered || now != last) {
                delivered = true
                last = now
                deliver(snapshot)
            }
        }
        listeners.add(fire)
        main.post(fire)
        return ListenerRegistration { listeners.remove(fire) }
    }

    internal fun write(path: String, data: Map<String, Any?>?, merge: Boolean, mustExist: Boolean = false): Task<Void> {
        val current = docs[path]
        if (mustExist && current == null) {
            return Tasks.forException(FirebaseFirestoreException("No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        }
        if (data == null) {
            docs.remove(path)
        } else {
            val target = if (merge && current != null) current else mutableMapOf()
            for ((key, value) in data) apply(target, if (mustExist) FieldPath.parse(key).segments else listOf(key), value, merge)
            docs[path] = target
        }
        listeners.toList().forEach { main.post(it) }
        return Tasks.forResult(null)
    }

    @Suppress("UNCHECKED_CAST")
    private fun apply(target: MutableMap<String, Any?>, segments: List<String>, value: Any?, merge: Boolean) {
        if (segments.size > 1) {
            val child = (target[segments[0]] as? MutableMap<String, Any?>) ?: mutableMapOf()
            target[segments[0]] = child
            return apply(child, segments.drop(1), value, merge)
        }
        val key = segments[0]
        when (value) {
            FieldValue.Delete -> target.remove(key)
            FieldValue.ServerTime -> target[key] = Timestamp.now()
            is FieldValue.ArrayUnion -> target[key] = ((target[key] as? List<Any?>) ?: emptyList()).let { old ->
                old + (CustomClassMapper.serialize(value.items) as List<Any?>).filter { it !in old }
            }
            is Map<*, *> -> {
                val child = if (merge) (target[key] as? MutableMap<String, Any?>) ?: mutableMapOf() else mutableMapOf()
                value.forEach { (k, v) -> apply(child, listOf(k as String), v, merge) }
                target[key] = child
            }
            else -> target[key] = value
        }
    }

    companion object {
        private var instance: FirebaseFirestore? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseFirestore = instance ?: FirebaseFirestore().also {
            instance = it
            System.getProperty("firestore.seed")?.let { file -> it.seed(JSONObject(File(file).readText())) }
        }

        /** Drops every document and listener; the next getInstance() starts empty (or seeded). */
        @JvmStatic
        fun reset() {
            instance = null
        }

        internal fun newId() = UUID.randomUUID().toString().replace("-", "").take(20)
    }

    private fun seed(json: JSONObject) {
        @Suppress("UNCHECKED_CAST")
        json.keys().forEach { path -> docs[path] = fromJson(json.getJSONObject(path)) as MutableMap<String, Any?> }
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        is JSONObject -> if (value.has("_seconds")) Timestamp(value.getLong("_seconds"), 0)
            else value.keys().asSequence().associateWith { fromJson(value.get(it)) }.toMutableMap()
        is JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        is Int -> value.toLong()
        JSONObject.NULL -> null
        else -> value
    }
}

class DocumentReference internal constructor(internal val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')
    val parent: CollectionReference get() = CollectionReference(db, path.substringBeforeLast('/'))

    fun collection(name: String) = CollectionReference(db, "$path/$name")
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())
    fun set(data: Any): Task<Void> = db.write(path, CustomClassMapper.serializeDocument(data), false)
    fun set(data: Any, options: SetOptions): Task<Void> = db.write(path, CustomClassMapper.serializeDocument(data), options.merge)
    fun update(data: Map<String, Any?>): Task<Void> = db.write(path, CustomClassMapper.serializeDocument(data), true, mustExist = true)
    fun update(field: String, value: Any?, vararg more: Any?): Task<Void> = update(pairs(field, value, more))
    fun delete(): Task<Void> = db.write(path, null, false)

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>) = db.addListener({ snapshot() }, { it.fields }) { listener.onEvent(it, null) }

    internal fun snapshot() = DocumentSnapshot(this, db.docs[path]?.let { CustomClassMapper.copy(it) })

    override fun equals(other: Any?) = other is DocumentReference && other.path == path
    override fun hashCode() = path.hashCode()

    private fun pairs(field: String, value: Any?, more: Array<out Any?>): Map<String, Any?> {
        val map = linkedMapOf(field to value)
        for (i in more.indices step 2) map[more[i] as String] = more[i + 1]
        return map
    }
}

open class Query internal constructor(
    internal val db: FirebaseFirestore,
    internal val path: String,
    private val group: Boolean = false,
    private val filters: List<(DocumentSnapshot) -> Boolean> = emptyList(),
    private val order: List<Pair<FieldPath, Direction>> = emptyList(),
    private val max: Long = Long.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    private fun with(filter: (DocumentSnapshot) -> Boolean) = Query(db, path, group, filters + filter, order, max)
    private fun where(field: FieldPath, test: (Any?) -> Boolean) = with { test(it.value(field)) }
    private fun compare(field: FieldPath, value: Any, test: (Int) -> Boolean) =
        where(field) { it != null && test(CustomClassMapper.compare(it, CustomClassMapper.serialize(value))) }

    fun whereEqualTo(field: String, value: Any?) = CustomClassMapper.serialize(value).let { v -> where(FieldPath.parse(field)) { it == v } }
    fun whereIn(field: String, values: List<Any?>) = (CustomClassMapper.serialize(values) as List<*>).let { vs -> where(FieldPath.parse(field)) { it in vs } }
    fun whereArrayContains(field: String, value: Any) = CustomClassMapper.serialize(value).let { v -> where(FieldPath.parse(field)) { (it as? List<*>)?.contains(v) == true } }
    fun whereGreaterThan(field: FieldPath, value: Any) = compare(field, value) { it > 0 }
    fun whereGreaterThanOrEqualTo(field: String, value: Any) = compare(FieldPath.parse(field), value) { it >= 0 }
    fun whereGreaterThanOrEqualTo(field: FieldPath, value: Any) = compare(field, value) { it >= 0 }
    fun whereLessThan(field: String, value: Any) = compare(FieldPath.parse(field), value) { it < 0 }
    fun whereLessThan(field: FieldPath, value: Any) = compare(field, value) { it < 0 }
    fun orderBy(field: String, direction: Direction) = Query(db, path, group, filters, order + (FieldPath.parse(field) to direction), max)
    fun orderBy(field: FieldPath, direction: Direction) = Query(db, path, group, filters, order + (field to direction), max)
    fun limit(count: Long) = Query(db, path, group, filters, order, count)

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>) = db.addListener({ snapshot() }, { q -> q.documents.map { it.reference.path to it.fields } }) { listener.onEvent(it, null) }
    fun addSnapshotListener(changes: MetadataChanges, listener: EventListener<QuerySnapshot>) = addSnapshotListener(listener)

    internal fun snapshot(): QuerySnapshot {
        var found = db.docs.keys.filter { key ->
            val parent = key.substringBeforeLast('/', "")
            key.count { it == '/' } % 2 == 1 && if (group) parent.substringAfterLast('/') == path else parent == path
        }.map { DocumentReference(db, it).snapshot() }.filter { doc -> filters.all { it(doc) } }
        for ((field, direction) in order.reversed()) {
            // Only documents without the field are left out; a stored null sorts before any value.
            found = found.filter { it.has(field) }
            found = found.sortedWith { a, b ->
                CustomClassMapper.compare(a.value(field), b.value(field)).let { if (direction == Direction.DESCENDING) -it else it }
            }
        }
        return QuerySnapshot(found.take(minOf(max, Int.MAX_VALUE.toLong()).toInt()))
    }
}

class CollectionReference internal constructor(db: FirebaseFirestore, path: String) : Query(db, path) {
    val id: String get() = path.substringAfterLast('/')

    fun document(): DocumentReference = document(FirebaseFirestore.newId())
    fun document(id: String) = DocumentReference(db, "$path/$id")
    fun add(data: Any): Task<DocumentReference> = document().let { ref -> ref.set(data).continueWith { ref } }
}

open class DocumentSnapshot internal constructor(val reference: DocumentReference, internal val fields: Map<String, Any?>?) {
    val id: String get() = reference.id
    fun exists() = fields != null
    val data: Map<String, Any?>? get() = fields

    fun get(field: String): Any? = value(FieldPath.parse(field))
    fun getString(field: String) = get(field) as String?
    fun <T> get(field: String, type: Class<T>): T? = CustomClassMapper.convertToCustomClass(get(field), type)
    fun getLong(field: String) = (get(field) as Number?)?.toLong()
    fun getBoolean(field: String) = get(field) as Boolean?
    fun getTimestamp(field: String) = get(field) as Timestamp?
    open fun <T> toObject(type: Class<T>): T? = fields?.let { CustomClassMapper.convertToCustomClass(it, type, reference) }

    internal fun value(field: FieldPath): Any? =
        field.segments.fold(fields as Any?) { node, key -> (node as? Map<*, *>)?.get(key) }

    internal fun has(field: FieldPath): Boolean =
        (value(FieldPath.of(*field.segments.dropLast(1).toTypedArray())) as? Map<*, *>)?.containsKey(field.segments.last()) == true
}

class QueryDocumentSnapshot internal constructor(doc: DocumentSnapshot) : DocumentSnapshot(doc.reference, doc.fields) {
    override fun <T> toObject(type: Class<T>): T = super.toObject(type)!!
}

class QuerySnapshot internal constructor(found: List<DocumentSnapshot>) : Iterable<QueryDocumentSnapshot> {
    val documents: List<DocumentSnapshot> = found.map { QueryDocumentSnapshot(it) }
    val isEmpty: Boolean get() = documents.isEmpty()
    fun size() = documents.size
    fun <T> toObjects(type: Class<T>): List<T> = documents.map { it.toObject(type)!! }
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.map { it as QueryDocumentSnapshot }.iterator()
}

/** Writes kept until commit, then applied in order. */
/** Commits whole or not at all: an update of a document that does not exist fails the batch unwritten. */
class WriteBatch internal constructor(private val db: FirebaseFirestore) {
    private val writes = mutableListOf<() -> Unit>()
    private val setPaths = mutableSetOf<String>()
    private val updatePaths = mutableListOf<String>()

    fun set(ref: DocumentReference, data: Any) = apply { setPaths.add(ref.path); writes.add { ref.set(data) } }
    fun set(ref: DocumentReference, data: Any, options: SetOptions) = apply { setPaths.add(ref.path); writes.add { ref.set(data, options) } }
    fun update(ref: DocumentReference, field: String, value: Any?, vararg more: Any?) = apply { updatePaths.add(ref.path); writes.add { ref.update(field, value, *more) } }
    fun commit(): Task<Void> {
        updatePaths.firstOrNull { it !in db.docs && it !in setPaths }?.let {
            return Tasks.forException(FirebaseFirestoreException("No document to update: $it", FirebaseFirestoreException.Code.NOT_FOUND))
        }
        writes.forEach { it() }
        return Tasks.forResult(null)
    }
}
