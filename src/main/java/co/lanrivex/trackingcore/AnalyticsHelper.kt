/*
 * Sends Firebase Analytics events. One method passes any event through with an optional Bundle.
 * The others record Firestore single reads and snapshot updates, and all of their overloads funnel
 * into one private logger that stores the read's id and document count.
 */
package co.lanrivex.trackingcore

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

object AnalyticsHelper {

    /**
     * Logs the read id as ITEM_NAME and the count as VALUE, and a null count is recorded as 1.
     */
    private fun logReadReadResult(eventName: String, readName: String, docCount: Long?) {
        val analytics = Firebase.analytics
        analytics.logEvent(eventName) {
            param(FirebaseAnalytics.Param.ITEM_NAME, readName)
            param(FirebaseAnalytics.Param.VALUE, docCount ?: 1L)
        }
    }

    fun logEvent(eventName:String, bundle: Bundle?=null){
        Firebase.analytics.logEvent(eventName, bundle)
    }


    fun logFirebaseSingleReadResultEvent(readId: String, docCount: Long?) {
        logReadReadResult("firestore_single_read",readId,docCount)
    }

    fun logFirebaseSnapshotUpdateEvent(snapshoId: String, docCount: Int?) {
        // A null Int count becomes 1 before it is widened to Long.
        logReadReadResult("firestore_snapshot_read",snapshoId,(docCount ?: 1).toLong())
    }

    fun logFirebaseSingleReadResultEvent(readId: String, docCount: Int) {
        logReadReadResult("firestore_single_read",readId,docCount.toLong())
    }

    fun logFirebaseSnapshotUpdateEvent(snapshoId: String, docCount: Long?) {
        logReadReadResult("firestore_snapshot_read",snapshoId,docCount)
    }

}
