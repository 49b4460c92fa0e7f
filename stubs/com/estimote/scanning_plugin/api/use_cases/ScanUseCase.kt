// Stand-in for the Estimote scanning plugin's ScanUseCase (not served): runs a scan for settings.
package com.estimote.scanning_plugin.api.use_cases

import io.reactivex.Observable

interface ScanUseCase<S, R> {
    fun run(settings: S): Observable<R>
}
