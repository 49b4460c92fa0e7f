/*
 * Holds one locale's orientation video URL and two EPUB URLs, all optional.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

@Serializable
data class SafetyOrientationSingleLocaleData(
    var videoURL: String? = null,
    var siteEpubURL: String? = null,
    var lanrivexEpubURL: String? = null
)
