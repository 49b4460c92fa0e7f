// Stand-in for the Estimote scanning plugin's RSSI smoothing (not served).
package com.estimote.scanning_plugin.packet_provider.rssi_smoothers

interface RssiSmoother {
    fun smooth(rssiMeasurement: Int, timeInSeconds: Double): Double
}

interface RssiSmootherExpirationCacheFactory
