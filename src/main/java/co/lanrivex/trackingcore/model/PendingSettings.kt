/*
 * Groups advertiser settings and general settings into one pending settings value.
 */
package co.lanrivex.trackingcore.model

data class PendingSettings(
    val advertisers: Advertisers,
    val general: General
)
