/*
 * Builds Firestore references for the app's collections, placing most of them under the current
 * client's and site's documents, whose ids come from App. getCollection picks the path by
 * collection kind, the breadcrumb helper lets the caller name the site, and the collection-group
 * query spans every collection of a given name at any depth. Each call asks
 * FirebaseFirestore.getInstance() afresh, so the ids in App must already be set before a client-
 * or site-scoped reference is built.
 */
package co.lanrivex.trackingcore

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.WriteBatch

object FirestoreProvider {

    /**
     * Maps each collection kind to its Firestore collection id, and the id, not the enum name,
     * goes into the path.
     */
    enum class FirestoreCollections constructor(val collectionName:String) {
        CLIENTS("clients"),
        POSTS("posts"),
        BEACONS("beacons"),
        USERS("users"),
        BREADCRUMBS("breadcrumbs"),
        ELEVATOR_REQUESTS("elevatorRequests"),
        SITES("sites"),
        PONGS("pongs"),
        BIMBAS("bimbas"),
        USER_REQUEST("userAccessRequest"),
        TIMESHEET("timeSheet"),
        POINTS_ENTRY("pointsJournalEntry"),
        COVID19STATEMENTS("covid19Statements"),
        BREADCRUMSNG("BreadcrumsNG"),
        GEOFENCES("geofenceTriggers"),
        REDEEM_REQUESTS("redeemRequests"),
        HOIST_STAUTS("hoistStatus"),
        HOIST_BREADCRUMBS("hoistBreadcrumbs"),
        FEED_ITEMS("feedItems"),
        COVID19("covid19"),
        UNLOCK_REQUESTS("unlockRequests"),
        WRONG_BREADCRUMBS("wrongBreadcrumbs")
    }

    /**
     * useView switches from the user's own client and site ids to the ones currently being viewed.
     * For example, BEACONS with useView false resolves to
     * clients/{currentClientId}/sites/{userSite.id}/beacons, while CLIENTS always resolves to the
     * top-level clients collection.
     */
    fun getCollection(collection: FirestoreCollections, useView:Boolean=false): CollectionReference {
        return when (collection) {
            FirestoreCollections.CLIENTS -> {
                FirebaseFirestore.getInstance().collection(collection.collectionName)
            }

            FirestoreCollections.USER_REQUEST -> {
                FirebaseFirestore.getInstance().collection(collection.collectionName)
            }

            FirestoreCollections.USERS -> {
                FirebaseFirestore.getInstance().collection("users")
            }
            FirestoreCollections.REDEEM_REQUESTS -> {
                FirebaseFirestore.getInstance().collection("redeemRequests")
            }

            // Sites sit one level down, under the chosen client's document.
            FirestoreCollections.SITES -> {
                val clientId =
                    if (useView) App.get().currentViewingClientId else App.get().currentClientId
                FirebaseFirestore.getInstance()
                    .collection("clients")
                    .document(clientId)
                    .collection(collection.collectionName)
            }
            else -> {
                // Every other kind is nested under both the chosen client and the chosen site.
                val clientId = if (useView) App.get().currentViewingClientId else App.get().currentClientId
                val siteId = if (useView) App.get().currentViewSite.id else App.get().userSite.id
                FirebaseFirestore.getInstance()
                    .collection("clients")
                    .document(clientId)
                    .collection("sites")
                    .document(siteId)
                    .collection(collection.collectionName)
            }
        }

    }

    fun batch(): WriteBatch {
        return FirebaseFirestore.getInstance().batch()
    }

    /**
     * Uses the user's own client id, never the viewed one, together with a caller-given site id,
     * so records can go to the site a beacon belongs to.
     */
    fun getBreadCrumbsCollectionAccordingBeaconSite(
        collection: FirestoreCollections,
        beaconSiteId: String
    ): CollectionReference {
        val clientId = App.get().currentClientId
        return FirebaseFirestore.getInstance()
            .collection("clients")
            .document(clientId)
            .collection("sites")
            .document(beaconSiteId)
            .collection(collection.collectionName)
    }

    fun getCollectionGroupQuery(collections: FirestoreCollections): Query {
        return FirebaseFirestore.getInstance().collectionGroup(collections.collectionName)

    }

    /**
     * Recomputed on each read from App.get().userId, so it follows the current user.
     */
    val myUserRef: DocumentReference
        get() = FirebaseFirestore.getInstance().collection("users").document(
            App.get().userId
        )
}
