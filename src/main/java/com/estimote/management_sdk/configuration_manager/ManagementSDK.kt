/*
 * Holds the process-wide dependency graph for the management SDK. initialize builds it, and
 * ConfigurationManager's init block uses it for injection. initialize creates a cloud client over
 * a REST API made from the app id, token, SDK info and general device info read from the
 * application context. It then hands that client, the legacy settings manager and the scanning
 * stack to the module.
 */
package com.estimote.management_sdk.configuration_manager

import android.content.Context

import com.estimote.cloud_plugin.api.SdkInfo
import com.estimote.cloud_plugin.api.createRestApi
import com.estimote.cloud_plugin.common.info.CommonDeviceInfoProvider
import com.estimote.internal_plugins_api.scanning.ScanningStack
import com.estimote.management_sdk.configuration_manager.cloud.EstimoteManagementCloud
import com.estimote.management_sdk.configuration_manager.cloud.LegacySettingsManager
import com.estimote.management_sdk.configuration_manager.cloud.ManagementCloudRestApi
import com.estimote.management_sdk.configuration_manager.dagger.DaggerManagementSDKComponent
import com.estimote.management_sdk.configuration_manager.dagger.ManagementSDKComponent
import com.estimote.management_sdk.configuration_manager.dagger.ManagementSDKModule

/**
 * Root class for the Configuration Manager. It contains SDK init function.
 */
object ManagementSDK {

  /**
   * Null until initialize runs. A ConfigurationManager created before then skips injection because
   * of the safe call, so its lateinit fields stay unset.
   */
  @JvmStatic
  internal var managementSdkComponent: ManagementSDKComponent? = null


  /**
   * JvmStatic lets Java callers call ManagementSDK.initialize directly.
   */
  @JvmStatic
  /**
   * Initialize the Management SDK.
   */
  fun initialize(applicationContext: Context, appId: String, appToken: String, sdkInfo: SdkInfo,
      legacySettingsManager: LegacySettingsManager, scanningStack: ScanningStack) {


    // Each call builds a fresh component and replaces the previous one. Objects injected earlier
    // keep the references they were given.
    managementSdkComponent = DaggerManagementSDKComponent.builder().managementSDKModule(
        ManagementSDKModule(
            EstimoteManagementCloud(createRestApi(ManagementCloudRestApi::class.java,
                "https://cloud.estimote.com",
                appId, appToken, sdkInfo,
                CommonDeviceInfoProvider().provideGeneralInfo(applicationContext))),
            legacySettingsManager,
            scanningStack
        )
    ).build()
  }

}
