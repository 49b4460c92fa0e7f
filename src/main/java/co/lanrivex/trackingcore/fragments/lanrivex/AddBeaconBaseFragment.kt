/*
 * Provides a base for screens that add or move a beacon. It groups the app's beacons by level when
 * created, and saveData normalizes beaconData and writes it to the beacons collection. After a
 * successful write, a moved beacon triggers a beacon sync notice and a navigation back, while a
 * new beacon hands control to the caller's onDoneSaving. Subclasses supply isMovingBeacon, and
 * beaconData must be assigned before saveData runs. A Retrofit interface for a device update
 * request is declared alongside.
 */
package co.lanrivex.trackingcore.fragments.lanrivex

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.FirestoreProvider
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.fragments.LanrivexBaseFragment
import co.lanrivex.trackingcore.model.BeaconData
import co.lanrivex.trackingcore.model.DeviceUpdateData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

abstract class AddBeaconBaseFragment : LanrivexBaseFragment() {
    /**
     * Each level index maps to a set of beacons, and beacons with no level are filed under 0.
     */
    val beaconsByLevelIndex = mutableMapOf<Int, MutableSet<BeaconData>>()
    lateinit var beaconData: BeaconData

    abstract fun onBeaconsLoaded()
    abstract val isMovingBeacon: Boolean

    private fun close() {
        App.get().notifiyBeaconsLostSync()
        findNavController().navigateUp()
    }

    private fun readSiteBeacons() {
        App.get().allBeacons.forEach { beacon ->
            if (beacon.levelIndex == null) {
                beacon.levelIndex = 0
            }
            // For example, beacons with levels 1, null and 1 produce {1: two beacons, 0: one
            // beacon}, with duplicates merged by set equality.
            var levelSet = beaconsByLevelIndex[beacon.levelIndex]
            if (levelSet == null) {
                levelSet = mutableSetOf<BeaconData>()
                beaconsByLevelIndex[beacon.levelIndex!!] = levelSet
            }
            levelSet.add(beacon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readSiteBeacons()
    }

    override fun onViewedSiteChanged() {
        // nothing to do
    }

    /**
     * saveData expects beaconData to be assigned and its apartmentName, name and documentId to be
     * non-null, or it throws. Names are trimmed, so " Level 2 " becomes "Level 2".
     */
    fun saveData(close: Boolean, onDoneSaving: () -> Unit) {
        beaconData.isMovingBeacon = isMovingBeacon
        beaconData.apartmentName = beaconData.apartmentName!!.trim()
        beaconData.levelName = beaconData.levelName.trim()
        beaconData.name = beaconData.name!!.trim()
        // The site always comes from the user's current site, and the beacon is stored as active.
        beaconData.siteId = user.currentSite
        beaconData.isActive = true

        // Write the beacon document, then continue on success or log the failure
        FirestoreProvider
            .getCollection(FirestoreProvider.FirestoreCollections.BEACONS, false)
            .document(beaconData.documentId!!)
            .set(beaconData)
            .addOnSuccessListener { onBeaconSaved(this@AddBeaconBaseFragment, onDoneSaving) }
            .addOnFailureListener { onBeaconSaveFailed(it) }
    }

    companion object {
        @JvmStatic
        private fun onBeaconSaved(fragment: AddBeaconBaseFragment, onDoneSaving: () -> Unit) {
            fragment.beaconData.savedInDb = true
            // When a beacon is moved, the screen closes and onDoneSaving is not called.
            if (fragment.isMovingBeacon) {
                fragment.close()
            } else {
                onDoneSaving()
            }
        }

        @JvmStatic
        private fun onBeaconSaveFailed(e: Exception) {
            Logger.e("Unable to save beacon", e)
        }
    }

    /**
     * Sends a PUT to /v3/devices/{id} with the given Authorization header and a JSON body. The
     * response body is ignored as Void.
     */
    interface EstimooteCloudEndpoints {
        @retrofit2.http.PUT("/v3/devices/{id}")
        @Headers("Accept:application/json", "Content-Type: application/json")
        fun updateDevice(
            @Header("Authorization") authKey: String,
            @Path("id") deviceId: String,
            @Body data: DeviceUpdateData
        ): Call<Void>
    }
}
