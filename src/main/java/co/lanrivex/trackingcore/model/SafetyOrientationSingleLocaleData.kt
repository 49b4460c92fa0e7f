package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

/**
 * Every URL is optional, so a locale may supply any subset of them.
 */
@Serializable
data class SafetyOrientationSingleLocaleData(
    val videoURL: String? = null,
    val siteEpubURL: String? = null,
    val lanrivexEpubURL: String? = null
)
