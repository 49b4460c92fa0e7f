/*
 * Serializable singleton that serves as the receiver for safety-check extensions.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

@Serializable
object SafetyConfig
