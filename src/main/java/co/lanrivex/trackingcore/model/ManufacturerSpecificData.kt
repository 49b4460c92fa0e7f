package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

/**
 * One manufacturer-specific record of a BLE advertisement: the manufacturer id and the bytes in Base64.
 */
@Serializable
data class ManufacturerSpecificData(
    var key: String? = null,
    var base64Value: String? = null
)
