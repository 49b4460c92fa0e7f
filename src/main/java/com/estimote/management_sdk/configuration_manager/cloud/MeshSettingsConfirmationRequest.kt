package com.estimote.management_sdk.configuration_manager.cloud

import com.google.gson.annotations.SerializedName as b_2

/**
 * Pairs one identifier with the settings version being confirmed.
 */
data class MeshSettingsConfirmationRequest(val identifier: String,
                                           @b_2("settings_version") val settingsVersion: Int)
