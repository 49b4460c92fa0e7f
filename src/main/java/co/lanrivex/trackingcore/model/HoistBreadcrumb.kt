/*
 * Serializable record of one device sighting: where, by whom, signal strength, level and time,
 * with every field nullable and null by default.
 */
package co.lanrivex.trackingcore.model

import com.google.firebase.Timestamp
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HoistBreadcrumb (
   var deviceName: String? = null,
   var site: String? = null,
   var spottedByUserId: String? = null,
   var rssi: Double? = null,
   var manufacturerData: String? = null,
   var levelIdx: Int? = null,
   var levelName: String? = null,
   var lastBreadcrumbId: String? = null,
   @Contextual
   var timestamp: Timestamp? = null,
   )
