// Stand-in for the Estimote scanning plugin's scan filter helpers (not served).
package com.estimote.scanning_plugin.packet_provider.scanner.filter_transformers

import android.bluetooth.le.ScanFilter
import android.os.ParcelUuid

class HardwareFilterBuilderFactory {
    fun newBuilder(): ScanFilter.Builder = ScanFilter.Builder()
}

class ServicesUuidConfig(val estimoteUUID: ParcelUuid)

class DefaultScanFiltersTransformer {
    interface ScanFilterTransformer<S> {
        fun transform(settings: S): List<ScanFilter>
    }
}
