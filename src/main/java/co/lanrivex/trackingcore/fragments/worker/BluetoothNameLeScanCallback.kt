/*
 * On any BLE scan result, this sets isBrivoFoundInLastMinute, stops the listener's scan, and posts
 * a restart on brivoHandler after SCAN_ROUTINE milliseconds. The restart clears the flag and scans
 * again.
 */
package co.lanrivex.trackingcore.fragments.worker

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult

class BluetoothNameLeScanCallback(
    private val listener: WorkerHomeFragment.BluetoothNameListener
) : ScanCallback() {
    override fun onScanResult(
        callbackType: Int,
        result: ScanResult
    ) {
        super.onScanResult(callbackType, result)
        listener.isBrivoFoundInLastMinute = true

        // Stopping the scan here keeps the flag set until the delayed restart runs, whatever else
        // is advertised meanwhile.
        listener.stopScan()

        listener.brivoHandler
            .postDelayed(
                { restartBrivoScan(listener) },
                listener.SCAN_ROUTINE
            )
    }
    private companion object {
        fun restartBrivoScan(listener: WorkerHomeFragment.BluetoothNameListener) {
            // The flag is cleared before scanning, so the next cycle needs a fresh result to set
            // it again.
            listener.isBrivoFoundInLastMinute = false
            listener.startScan()
        }
    }
}
