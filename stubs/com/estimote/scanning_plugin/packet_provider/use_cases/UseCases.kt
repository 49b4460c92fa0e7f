// Stand-in for the Estimote scanning plugin's scan pipeline types (not served): the scanner, the
// recognizer and parser of its results, and a cache of values by key.
package com.estimote.scanning_plugin.packet_provider.use_cases

import com.estimote.scanning_plugin.packet_provider.scanner.EstimoteScanResult
import com.estimote.scanning_plugin.settings.EstimoteScanSettings
import io.reactivex.Observable

interface EstimoteScanner {
    fun scan(settings: EstimoteScanSettings): Observable<EstimoteScanResult>
}

interface EstimoteScanResultRecognizer {
    fun recognize(result: EstimoteScanResult): Boolean
}

interface EstimoteScanResultParser<T> {
    fun parse(result: EstimoteScanResult): T
}

/** Values made on first use of their key by the given factory. */
class ExpirationCache<K, V>(private val create: (K) -> V) {
    private val values = HashMap<K, V>()
    operator fun get(key: K): V = values.getOrPut(key) { create(key) }
}
