/*
 * Wraps a settings version as Int, while CloudMeshMessage stores it as Long.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudMeshSettingsVersion(val settingsVersion: Int)
