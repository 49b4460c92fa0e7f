/*
 * Builds the ManagementCloud that callers use: a REST client for ManagementCloudRestApi, made from
 * the app id, token, SDK info and the device's general info, then wrapped in
 * EstimoteManagementCloud.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import android.content.Context
import com.estimote.cloud_plugin.api.SdkInfo
import com.estimote.cloud_plugin.api.createRestApi
import com.estimote.cloud_plugin.common.info.CommonDeviceInfoProvider

internal class ManagementCloudFactory {
    /**
     * Each call reads device info from applicationContext again and returns a new
     * EstimoteManagementCloud.
     */
    fun create(applicationContext: Context,
               appId: String,
               appToken: String,
               sdkInfo: SdkInfo): ManagementCloud = EstimoteManagementCloud(
            createRestApi(
                ManagementCloudRestApi::class.java,
                "https://service.example",
                appId,
                appToken,
                sdkInfo,
                CommonDeviceInfoProvider().provideGeneralInfo(applicationContext)))
}
