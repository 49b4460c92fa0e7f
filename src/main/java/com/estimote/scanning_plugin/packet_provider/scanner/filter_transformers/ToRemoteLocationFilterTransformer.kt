/*
 * Builds a hardware scan filter list for remote location scans, holding exactly one filter that
 * matches service data under the configured Estimote UUID whose first byte is the remote location
 * frame type.
 */
package com.estimote.scanning_plugin.packet_provider.scanner.filter_transformers

import android.bluetooth.le.ScanFilter
import com.estimote.scanning_plugin.settings.RemoteLocationScanSettings

internal class ToRemoteLocationFilterTransformer(
        private val filterBuilderFactory: HardwareFilterBuilderFactory,
        private val servicesUuidConfig: ServicesUuidConfig
) : DefaultScanFiltersTransformer.ScanFilterTransformer<RemoteLocationScanSettings> {

  /**
   * Uses the same 0x90 frame byte that EstimoteRemoteLocationRecognizer checks in software.
   */
  private val REMOTE_LOCATION_TYPE_DATA = byteArrayOf(0x90.toByte())
  /**
   * The one-byte mask of 0xFF requires the first byte to match exactly; later service data bytes
   * are not compared.
   */
  private val REMOTE_LOCATION_FRAME_MASK = byteArrayOf(0xFF.toByte())

  override fun transform(settings: RemoteLocationScanSettings): List<ScanFilter> {
    return listOf(
            filterBuilderFactory.newBuilder().setServiceData(
                    servicesUuidConfig.estimoteUUID,
                    REMOTE_LOCATION_TYPE_DATA,
                    REMOTE_LOCATION_FRAME_MASK
            ).build()
    )
  }
}
