// Stand-in for the Estimote Proximity SDK (not served; Estimote's cloud and beacons are not
// rebuilt): zones are built and observed, and an observation can be stopped; no Estimote beacon
// is reported by itself: a zone's events fire only when a caller hands one to the zones in
// ProximityObserver.observedZones. The app's own BLE tracker (tracker.Tracker) does the scanning.
package com.estimote.proximity_sdk.api

import android.app.Notification
import android.content.Context

class EstimoteCloudCredentials(val appId: String, val appToken: String)

class ProximityZoneContext(val tag: String, val deviceId: String)

class ProximityZone internal constructor(
    val tag: String,
    val range: Double,
    val onEnter: ((ProximityZoneContext) -> Unit)?,
    val onExit: ((ProximityZoneContext) -> Unit)?,
    val onContextChange: ((Set<ProximityZoneContext>) -> Unit)?
)

class ProximityZoneBuilder {
    private var tag = ""
    private var range = 1.0
    private var onEnter: ((ProximityZoneContext) -> Unit)? = null
    private var onExit: ((ProximityZoneContext) -> Unit)? = null
    private var onContextChange: ((Set<ProximityZoneContext>) -> Unit)? = null

    fun forTag(tag: String) = apply { this.tag = tag }
    fun inCustomRange(meters: Double) = apply { range = meters }
    fun onEnter(action: (ProximityZoneContext) -> Unit) = apply { onEnter = action }
    fun onExit(action: (ProximityZoneContext) -> Unit) = apply { onExit = action }
    fun onContextChange(action: (Set<ProximityZoneContext>) -> Unit) = apply { onContextChange = action }
    fun build() = ProximityZone(tag, range, onEnter, onExit, onContextChange)
}

class ProximityObserver internal constructor(private val onError: ((Throwable) -> Unit)?) {
    interface Handler {
        fun stop()
    }

    companion object {
        /** The zones being observed in this process, until the returned handler stops them. */
        val observedZones = mutableListOf<ProximityZone>()
    }

    fun startObserving(zones: List<ProximityZone>): Handler {
        observedZones.addAll(zones)
        return object : Handler {
            override fun stop() {
                observedZones.removeAll(zones)
            }
        }
    }
}

class ProximityObserverBuilder(private val context: Context, private val credentials: EstimoteCloudCredentials) {
    private var onError: ((Throwable) -> Unit)? = null

    fun withBalancedPowerMode() = this
    fun withScannerInForegroundService(notification: Notification) = this
    fun onError(action: (Throwable) -> Unit) = apply { onError = action }
    fun build() = ProximityObserver(onError)
}
