/*
 * Accepts a scan result only when it carries service data under the Estimote service UUID, that
 * data is non-empty, and its first byte equals the remote location frame type.
 */
package com.estimote.scanning_plugin.packet_provider.recognizers

import android.os.ParcelUuid
import com.estimote.scanning_plugin.packet_provider.scanner.EstimoteScanResult
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteScanResultRecognizer
import java.util.UUID

class EstimoteRemoteLocationRecognizer: EstimoteScanResultRecognizer {

  private val ESTIMOTE_SERVICE_UUID = ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"))
  private val ESTIMOTE_REMOTE_LOCATION_FRAME_TYPE = 0x90

  // The first byte of the Estimote service data holds the frame type.
  override fun recognize(result: EstimoteScanResult): Boolean {
    // The && chain short-circuits, so index [0] is read only after null and empty data are ruled
    // out; masking with 0xFF turns a signed byte such as -112 back into 144, which equals 0x90.
    return (result.scanRecord.getServiceData(ESTIMOTE_SERVICE_UUID) != null)&&
            (result.scanRecord.getServiceData(ESTIMOTE_SERVICE_UUID).isNotEmpty())&&
            ((result.scanRecord.getServiceData(ESTIMOTE_SERVICE_UUID)[0].toInt().and(0xFF) == ESTIMOTE_REMOTE_LOCATION_FRAME_TYPE))
  }

}
