/*
 * Holds a device's mesh id, which the response may leave null.
 */
package com.estimote.management_sdk.configuration_manager.cloud

internal data class MeshId(val meshId: Long?)
