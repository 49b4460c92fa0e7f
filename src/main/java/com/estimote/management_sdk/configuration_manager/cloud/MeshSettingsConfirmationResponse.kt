/*
 * Confirmation result, split into lists of successes and errors.
 */
package com.estimote.management_sdk.configuration_manager.cloud

data class MeshSettingsConfirmationResponse(val successes: List<String>, val errors: List<String>)
