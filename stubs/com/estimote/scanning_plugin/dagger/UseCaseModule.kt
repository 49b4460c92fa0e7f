// Stand-in for the Estimote scanning plugin's Dagger module (not served): the one provider the
// tree's generated factory calls.
package com.estimote.scanning_plugin.dagger

import com.estimote.scanning_plugin.packet_provider.rssi_smoothers.RssiSmootherExpirationCacheFactory
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteRemoteLocationScanUseCase
import com.estimote.scanning_plugin.packet_provider.use_cases.EstimoteScanner

abstract class UseCaseModule {
    abstract fun provideEstimoteRemoteLocationScanUseCase(
        estimoteScanner: EstimoteScanner,
        rssiSmootherExpirationCacheFactory: RssiSmootherExpirationCacheFactory
    ): EstimoteRemoteLocationScanUseCase
}
