package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

/**
 * A building of a site: its levels in order and the hoist channels that serve it.
 */
@Serializable
data class Building(
    var id: String? = null,
    var displayName: String = "",
    var levels: List<Level> = listOf(),
    var beaconNamePrefix: String? = null,
    var hoistChannels: List<ElevatorChannel>? = null
)
