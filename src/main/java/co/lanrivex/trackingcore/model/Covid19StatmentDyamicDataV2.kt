package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

/**
 * The answers of a COVID-19 statement; null means not answered.
 */
@Serializable
data class Covid19StatmentDyamicDataV2(
    var fever_or_chills: Boolean? = null,
    var cough: Boolean? = null,
    var breathing: Boolean? = null,
    var fatigue: Boolean? = null,
    var body_aches: Boolean? = null,
    var headache: Boolean? = null,
    var lost_smell: Boolean? = null,
    var sore_throat: Boolean? = null,
    var runny_nose: Boolean? = null,
    var vomiting: Boolean? = null,
    var diarrea: Boolean? = null,
    var contact: Boolean? = null,
    var feverCheckResultOnCheckin: Boolean? = null,
    var feverCheckResultOnCheckout: Boolean? = null
)
