/*
 * Settings part of a version update, holding the advertisers wrapper.
 */
package com.estimote.management_sdk.configuration_manager.cloud

internal data class MeshSettings(val advertisers: MeshAdvertiser)
