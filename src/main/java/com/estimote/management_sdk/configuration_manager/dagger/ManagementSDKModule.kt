/*
 * Supplies the graph with the cloud client, legacy settings manager and scanning stack handed in
 * at construction, plus a fresh connectivity adapter. Every provider carries the scope annotation,
 * so one component returns the same instance on each request.
 */
package com.estimote.management_sdk.configuration_manager.dagger

import com.estimote.internal_plugins_api.scanning.ScanningStack
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloud
import com.estimote.management_sdk.configuration_manager.internals.EstimoteConnectivityAdapter
import dagger.Module
import dagger.Provides

@Module
class ManagementSDKModule(
    private val managementCloud: ManagementCloud,
    private val legacySettingsManager: LegacySettingsManager,
    private val scanningStack: ScanningStack
) {

    @ManagementSDKScope
    @Provides
    fun provideCloudManager(): ManagementCloud = managementCloud

    @ManagementSDKScope
    @Provides
    fun provideEstimoteConnectivityAdapter(): EstimoteConnectivityAdapter =
        EstimoteConnectivityAdapter()

    @ManagementSDKScope
    @Provides
    fun provideLegacyScanningStack(): ScanningStack = scanningStack

    @ManagementSDKScope
    @Provides
    fun provideLegacySettingsManager(): LegacySettingsManager = legacySettingsManager

}
