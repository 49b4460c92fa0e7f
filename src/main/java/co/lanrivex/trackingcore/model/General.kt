/*
 * Wraps one read-only EstimoteSecureMonitoring value; being a data class, it gets value equality
 * and copy().
 */
package co.lanrivex.trackingcore.model

data class General(
    val estimote_secure_monitoring: EstimoteSecureMonitoring
)
