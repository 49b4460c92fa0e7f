package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

/// Safety Orientation per locale
@Serializable
data class SafetyOrientation(
    var en: SafetyOrientationSingleLocaleData? = null,
    var es: SafetyOrientationSingleLocaleData? = null
)
