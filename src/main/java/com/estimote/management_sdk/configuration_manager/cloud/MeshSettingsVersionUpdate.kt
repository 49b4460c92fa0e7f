/*
 * Body of the settings-version update request for one device identifier.
 */
package com.estimote.management_sdk.configuration_manager.cloud

internal data class MeshSettingsVersionUpdate(val identifier: String, val settings: MeshSettings)
