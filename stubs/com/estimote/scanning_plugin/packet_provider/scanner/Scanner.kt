// Stand-in for the Estimote scanning plugin's scanner types (not served): a scan result as the
// parsers read it, and the pieces the scan filters are built from.
package com.estimote.scanning_plugin.packet_provider.scanner

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanRecord

class EstimoteScanResult(val device: BluetoothDevice, val rssi: Int, val scanRecord: ScanRecord, val timestampNanosSinceBoot: Long)
