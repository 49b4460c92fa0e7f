/*
 * Wraps the array of MeshData entries held under the advertisers settings.
 */
package com.estimote.management_sdk.configuration_manager.cloud

internal data class MeshAdvertiser(val mesh: Array<MeshData>)
