/*
 * Turns the scanner's result stream into remote location packets. Each result is kept only if the
 * recognizer accepts it, then parsed, then given a smoothed RSSI. Smoothers come from an
 * expiration cache keyed by the device MAC address string, so one device's packets share smoothing
 * state.
 */
package com.estimote.scanning_plugin.packet_provider.use_cases

import com.estimote.scanning_plugin.packet_provider.EstimoteRemoteLocationPacket
import com.estimote.scanning_plugin.packet_provider.rssi_smoothers.RssiSmoother
import com.estimote.scanning_plugin.settings.RemoteLocationScanSettings
import io.reactivex.Observable

class EstimoteRemoteLocationScanUseCase(private val estimoteScanner: EstimoteScanner,
                                        private val recognizer: EstimoteScanResultRecognizer,
                                        private val parser: EstimoteScanResultParser<EstimoteRemoteLocationPacket>,
                                        rssiSmootherCache: ExpirationCache<in String, RssiSmoother>
) {

  private val rssiSmootherCache = rssiSmootherCache as ExpirationCache<String, RssiSmoother>

  private fun smoothRssi(packet: EstimoteRemoteLocationPacket): EstimoteRemoteLocationPacket {
    // Dividing by 1_000_000_000.0 treats the timestamp as nanoseconds, e.g. 2_500_000_000 becomes
    // 2.5 seconds; toInt truncates the smoothed value toward zero, so -70.8 becomes -70.
    return packet.copy(rssi = rssiSmootherCache[packet.macAddress.address]
            .smooth(rssiMeasurement = packet.rssi, timeInSeconds = packet.timestamp / 1_000_000_000.0)
            .toInt())
  }

  fun run(scanSettings: RemoteLocationScanSettings): Observable<EstimoteRemoteLocationPacket> {
    // Filtering comes before parsing, so the parser only receives results the recognizer accepted.
    return estimoteScanner
            .scan(scanSettings)
            .filter(recognizer::recognize)
            .map { parser.parse(it) }
            .map { smoothRssi(it) }
  }

}
