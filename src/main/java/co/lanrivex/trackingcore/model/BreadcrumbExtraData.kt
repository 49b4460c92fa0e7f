/*
 * Holds the optional Wi-Fi scan and cell data strings carried as breadcrumb extra data.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

@Serializable
data class BreadcrumbExtraData(
    var wifiScanResults: String? = null,
    var lastCellData: String? = null
)
