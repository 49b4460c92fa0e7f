/*
 * Holds one person's yes/no health screening answers, with optional free-text details beside some
 * of them.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses these property names as-is, snake_case ones included, as the encoded
 * field names.
 */
@Serializable
data class MedicalSymptoms(
    var symptoms: Boolean,
    var symptomsDescription: String?,
    var traveled: Boolean,
    var traveled_where: String?,
    var traveled_when: String?,
    var contacted: Boolean,
    var quarantine: Boolean,
    var quarantine_when: String?,
    var household: Boolean
)
