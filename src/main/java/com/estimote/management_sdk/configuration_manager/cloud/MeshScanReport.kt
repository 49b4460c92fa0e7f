/*
 * Scan report body posted to the cloud, using settings_version and collected_at as JSON names.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import com.google.gson.annotations.SerializedName

data class MeshScanReport(@SerializedName("settings_version") val settingsVersion: Int,
                     @SerializedName("collected_at") val collectedAt: Long,
                     val report: List<String>)
