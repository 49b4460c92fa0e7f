/*
 * Sorts BLE scan results from one scan session into three groups. Devices advertising the app's
 * hoist service UUID are stored by their advertised name. Addresses listed in bimbas are kept as
 * raw sightings. Every other address gets an RSSI history, and addresses that App resolves to
 * beacon data also get a BeaconScanResults record with time offsets and telemetry. onScanResult
 * handles each result while holding a fair ReentrantLock, but getBestBeacon, getAllScanResults and
 * printBestBeaconAnalysis read the collected state without taking it. reset clears everything and
 * restamps scanStartTime, which later offsets are measured from.
 */
package co.lanrivex.trackingcore.tracker

import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import co.lanrivex.trackingcore.App
import co.lanrivex.trackingcore.Logger
import co.lanrivex.trackingcore.model.BeaconScanResults
import co.lanrivex.trackingcore.model.BeaconType
import co.lanrivex.trackingcore.model.getBeaconType
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.neovisionaries.bluetooth.ble.advertising.ADPayloadParser
import com.neovisionaries.bluetooth.ble.advertising.ADStructure
import com.neovisionaries.bluetooth.ble.advertising.EddystoneTLM
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class TrackerLeScannerCallback : ScanCallback() {

    /**
     * Results from addresses in bimbas are kept whole and never enter scanHistory, so these
     * devices can't be picked by getBestBeacon.
     */
    val bimbaSightings: MutableList<ScanResult> = arrayListOf()
    /**
     * handleSingleScanResult checks each result's device address against this set before any RSSI
     * tracking.
     */
    var bimbas: Set<String> = mutableSetOf()

    /**
     * Holds the RSSI history of one address, which getBestBeacon uses to rank beacons by average
     * signal strength.
     */
    class SessionScanResult(
        var id: String,
    ) {
        private val rssiHisotry = ArrayList<Int>()

        fun addRssi(rssi: Int) {
            rssiHisotry.add(rssi)
        }

        // The average is the arithmetic mean of every recorded RSSI, e.g. -60, -70 and -80 give
        // -70.0. An empty history gives NaN, and NaN compares false against any value.
        fun getAverageRssi(): Double {
            var sum = 0.0
            var count = 0

            for (rssi in rssiHisotry) {
                sum += rssi
                count++
            }
            return if (count != 0) (sum / count) else Double.NaN
        }

        fun getRssiHistory() = rssiHisotry
        fun getScansCount() = rssiHisotry.size
    }

    /**
     * The key is hoist device name
     */
    var hoistsResults = mutableMapOf<String, ScanResult>()

    /**
     * Keyed by device address. Each entry receives its first RSSI when it is created, so its
     * average is never NaN.
     */
    val scanHistory = HashMap<String, SessionScanResult>()
    /**
     * Set only by onScanFailed and cleared to null by reset.
     */
    var scanErrorCode: Int? = null
    /**
     * Keyed by device address and filled only for addresses that App resolves to beacon data.
     */
    var beaconsScanReuslts = HashMap<String, BeaconScanResults>()

    /**
     * This fair lock is taken only around handleSingleScanResult.
     */
    val lock = ReentrantLock(true)

    /**
     * Holds epoch milliseconds. It stays 0 until reset runs, and until then the offsets come out
     * as full timestamps.
     */
    var scanStartTime: Long = 0

    override fun onScanResult(
        callbackType: Int,
        result: ScanResult?,
    ) {
        super.onScanResult(callbackType, result)
        Logger.d("TrackerLeScannerCallback.onScanResult(${hashCode()}) result=$result")
        if (result != null) {
            lock.withLock {
                handleSingleScanResult(result)
            }
        }
    }

    private fun handleSingleScanResult(result: ScanResult) {
        // The offset into the session, e.g. a session started at 1000 and a result seen at 3500
        // gives 2500 ms.
        val scanTime = System.currentTimeMillis() - scanStartTime
        // Hoist device should be saved aside
        if (result.scanRecord?.serviceUuids.isNullOrEmpty()
                .not() && result.scanRecord?.serviceUuids?.contains(App.get().hoistServiceUuid) == true
        ) {
            // Hoist results without a device name are dropped, and a later result with the same
            // name replaces the earlier one.
            result.scanRecord?.deviceName?.let { name ->
                hoistsResults[name] = result
            }
            Logger.d("Hoist broadcarst spotted")
        } else {
            if (bimbas.contains(result.device.address)) {
                bimbaSightings.add(result)
            } else {
                // Collect the signal strength history of each beacon
                var sessionScanResult = scanHistory[result.device.address]
                if (sessionScanResult == null) {
                    sessionScanResult = SessionScanResult(result.device.address)
                    scanHistory[sessionScanResult.id] = sessionScanResult
                }
                sessionScanResult.addRssi(result.rssi)


                var beaconScanResults: BeaconScanResults? = beaconsScanReuslts[result.device.address]

                // Map beacons metadata
                val deviceData = App.get().getBeaconDataByRealMacAddress(result.device.address)
                if (deviceData != null) {

                    var battery: Int? = null
                    var temperature: Float? = null
                    var advertisementCount: Long? = null

                    val scanRecord = result.scanRecord
                    // Telemetry is parsed only for KBEACON devices, so for other types battery,
                    // temperature and count stay null.
                    if (deviceData.getBeaconType() == BeaconType.KBEACON && scanRecord != null) {
                        // Parse the advertisement payload and read the telemetry frame
                        val structures: List<ADStructure> = ADPayloadParser.getInstance().parse(scanRecord.bytes)

                        // If the payload holds several TLM structures, the last one wins. If it
                        // holds none, the values stay null.
                        for (structure in structures) {
                            if (structure is EddystoneTLM) {
                                battery = (structure as EddystoneTLM).batteryVoltage
                                temperature = structure.beaconTemperature
                                advertisementCount = structure.advertisementCount
                            }
                        }
                    }
                    // The first sighting creates the record with one-element lists. Later
                    // sightings append RSSI and offset together, so both lists stay the same
                    // length, and they overwrite the telemetry with the latest parse, even when
                    // that is null.
                    if (beaconScanResults == null) {
                        beaconScanResults = BeaconScanResults(
                            beaconId = result.device.address,
                            levelIndex = deviceData.levelIndex,
                            estimoteId = deviceData.address,
                            RSSIs = arrayListOf<Int>(result.rssi),
                            timeFromBaseMS = arrayListOf<String>(scanTime.toString()),
                            voltage = battery,
                            temperature = temperature,
                            advertisementCount = advertisementCount,
                        )
                    } else {
                        beaconScanResults.RSSIs!!.add(result.rssi)
                        beaconScanResults.timeFromBaseMS!!.add(scanTime.toString())
                        beaconScanResults.advertisementCount = advertisementCount
                        beaconScanResults.temperature = temperature
                        beaconScanResults.voltage = battery
                    }

                    // Storing the record back keeps a newly created one. For an existing record
                    // this re-puts the same object.
                    beaconsScanReuslts[result.device.address] = beaconScanResults
                }
            }
        }
    }

    fun getAllScanResults(): Collection<BeaconScanResults> {
        // Returns a live view of the map's values that changes with later results and empties on
        // reset.
        return beaconsScanReuslts.values
    }

    /**
     * Returns the address with the highest average RSSI and that average, e.g. averages -70 and
     * -55 pick the -55 address. An empty history returns null with -1000.0.
     */
    fun getBestBeacon(): Pair<String?, Double> {
        var maxOfAvg = -1000.0
        var bestId: String? = null

        if (scanHistory.size > 0) {
            // A single entry is returned as it stands, without comparing it against the -1000.0
            // starting value.
            if (scanHistory.size == 1) {
                return Pair(scanHistory.keys.elementAt(0), scanHistory.values.elementAt(0).getAverageRssi())
            } else {
                // Any exception is logged and sent to Crashlytics, and the pair then holds the
                // best entry found before the failure.
                try {
                    for (result in scanHistory.values) {
                        val rssi = result.getAverageRssi()
                        if (rssi > maxOfAvg) {
                            maxOfAvg = rssi
                            bestId = result.id
                        }
                    }
                } catch (e: Exception) {
                    Logger.e("problem with result")
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }

        return Pair(bestId, maxOfAvg)
    }

    /**
     * Batch results are only logged, never stored.
     */
    override fun onBatchScanResults(results: MutableList<ScanResult>?) {
        super.onBatchScanResults(results)
        Logger.e("TrackerLeScannerCallback.onBatchScanResults()")
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
        Logger.e("onScanFailed() errorCode=$errorCode !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!")
        scanErrorCode = errorCode
    }

    /**
     * Logs each address's scan count and RSSI list, but only when more than one address was seen.
     */
    fun printBestBeaconAnalysis() {

        Logger.d("Scan history size=${scanHistory.size}")
        if (scanHistory.size > 1) {
            for (result in scanHistory.values) {
                val rssiString = java.lang.StringBuilder()
                for (rssi in result.getRssiHistory()) {
                    rssiString.append(rssi.toString())
                    rssiString.append(',')
                }
                Logger.d("${result.id}} - ${result.getScansCount()} - rssi $rssiString}")
            }
        }
    }

    /**
     * Call this when a session starts. It clears every collection and the error code, and it sets
     * the base time for timeFromBaseMS offsets.
     */
    fun reset() {
        Logger.d("Scan history rest was called")
        scanHistory.clear()
        beaconsScanReuslts.clear()
        bimbaSightings.clear()
        scanErrorCode = null
        hoistsResults.clear()
        scanStartTime = System.currentTimeMillis()
    }

}
