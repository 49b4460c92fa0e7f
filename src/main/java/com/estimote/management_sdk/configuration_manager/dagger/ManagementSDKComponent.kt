/*
 * Declares a dependency graph, scoped by ManagementSDKScope and built from the two listed modules,
 * that fills the injected fields of a ConfigurationManager.
 */
package com.estimote.management_sdk.configuration_manager.dagger

import com.estimote.management_sdk.configuration_manager.ConfigurationManager
import dagger.Component

@ManagementSDKScope
@Component(
    modules = [
        ManagementSDKModule::class,
        ConfigurationCloudModule::class
    ]
)
interface ManagementSDKComponent {
    fun inject(configurationManager: ConfigurationManager)
}
