/*
 * Secure-monitoring settings: an enabled flag, integers krps and prps, and a seed.
 */
package co.lanrivex.trackingcore.model

data class EstimoteSecureMonitoring(
    val enabled: Boolean,
    val krps: Int,
    val prps: Int,
    val seed: String
)
