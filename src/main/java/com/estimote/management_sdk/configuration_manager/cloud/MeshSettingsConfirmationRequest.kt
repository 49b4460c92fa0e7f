/*
 * Pairs a device identifier with the settings version being confirmed, which is sent as
 * settings_version.
 */
package com.estimote.management_sdk.configuration_manager.cloud

import com.google.gson.annotations.SerializedName

data class MeshSettingsConfirmationRequest(val identifier: String,
                                           @SerializedName("settings_version") val settingsVersion: Int)
