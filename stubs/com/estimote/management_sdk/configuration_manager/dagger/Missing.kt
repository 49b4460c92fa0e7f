// Stand-in for the Estimote management SDK's Dagger scope and cloud module (not served): the
// component names them; the module provides nothing beyond ManagementSDKModule.
package com.estimote.management_sdk.configuration_manager.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ManagementSDKScope

@dagger.Module
class ConfigurationCloudModule
