/*
 * Turns a scan result into an EstimoteRemoteLocationPacket by reading the service data stored
 * under one fixed UUID. A big-endian short at bytes 1–2 gives the device id. A run of 5-byte
 * entries from offset 3 gives the heard packets. The MAC address, RSSI and boot-relative
 * nanosecond timestamp come straight from the scan result.
 */
package com.estimote.scanning_plugin.packet_provider.parsers

import android.os.ParcelUuid
import com.estimote.android_ketchup.kotlin_goodness.toHexString
import com.estimote.internal_plugins_api.scanning.EstimoteRemoteLocation
import com.estimote.scanning_plugin.packet_provider.EstimoteMacAddress
import com.estimote.scanning_plugin.packet_provider.EstimoteRemoteLocationPacket
import com.estimote.scanning_plugin.packet_provider.scanner.EstimoteScanResult
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteScanResultParser
import java.nio.ByteBuffer
import java.util.UUID

class EstimoteRemoteLocationParser : EstimoteScanResultParser<EstimoteRemoteLocationPacket> {

  data class ParsedHeardPacket(override val shortIdentifier: String, override val rssi: Int) : EstimoteRemoteLocation.HeardPacket

  private val ESTIMOTE_SERVICE_UUID = ParcelUuid(UUID.fromString("0000fe9a-0000-1000-8000-00805f9b34fb"))


  override fun parse(result: EstimoteScanResult): EstimoteRemoteLocationPacket {
    // The scan record must carry service data under this UUID, since the whole parse reads from
    // the wrapped array.
    val buff = result.scanRecord.getServiceData(ESTIMOTE_SERVICE_UUID).let { ByteBuffer.wrap(it) }

    val deviceId = buff.deviceId()

    val heardPackets = buff.heardPackets()

    return EstimoteRemoteLocationPacket(
        deviceId = deviceId,
        heardPackets = heardPackets,
        macAddress = EstimoteMacAddress(result.device.address),
        rssi = result.rssi,
        timestamp = result.timestampNanosSinceBoot)
  }

  private fun ByteBuffer.heardIdentifier(): String = ByteArray(16).apply { position(1); get(this, 0, 16) }.toHexString()
  /**
   * Reads bytes 1 and 2 and leaves the position at 3, where the entries begin.
   */
  private fun ByteBuffer.deviceId(): Short = position(1).run { getShort() }
  private fun ByteBuffer.heardRssi(): Int = get(17).unaryMinus()

  // Heard packets start at offset 3, each 5 bytes long: 4-byte short identifier followed by a negated RSSI byte
  private fun ByteBuffer.heardPackets(): List<EstimoteRemoteLocation.HeardPacket> {
    val heardPackets = mutableListOf<EstimoteRemoteLocation.HeardPacket>()
    var currentIndex = 3
    // Only whole entries are read: a 13-byte array yields entries at 3 and 8, and any shorter tail
    // is skipped.
    while (currentIndex + 5 <= array().size) {
      heardPackets += getHeardPacket(currentIndex)
      currentIndex += 5
    }
    return heardPackets
  }

  private fun ByteBuffer.getHeardPacket(index: Int) : EstimoteRemoteLocation.HeardPacket {
    val tmp = ByteArray(4)
    position(index)
    get(tmp, 0, 4)
    // The RSSI uses an absolute get, so a stored 0x3C becomes -60.
    return ParsedHeardPacket(shortIdentifier = tmp.toHexString(), rssi = get(index + 4).unaryMinus())
  }
}
