package com.estimote.management_sdk.configuration_manager.cloud

import com.google.gson.annotations.SerializedName as b_2

/**
 * Report entries are plain strings, collected at the time given by collectedAt.
 */
data class MeshScanReport(@b_2("settings_version") val settingsVersion: Int,
                     @b_2("collected_at") val collectedAt: Long,
                     val report: List<String>)
