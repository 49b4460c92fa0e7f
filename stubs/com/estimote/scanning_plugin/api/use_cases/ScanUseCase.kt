// Stand-in for the Estimote scanning plugin's ScanUseCase (not served): the use case a scan
// launcher is built on.
package com.estimote.scanning_plugin.api.use_cases

interface ScanUseCase<S, R>
