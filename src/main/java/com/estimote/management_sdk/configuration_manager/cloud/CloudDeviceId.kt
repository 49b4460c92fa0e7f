/*
 * Wraps the device identifier string that the cloud client passes to REST calls.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class CloudDeviceId(val id: String)
