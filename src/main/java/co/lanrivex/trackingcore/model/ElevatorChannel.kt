/*
 * Serializable model of one channel: its name, level indices, cars and car availability.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

@Serializable
data class ElevatorChannel (
    var channelName: String? = null,
    var levelIndices: List<Int>? = null,
    var cars:  List<Car>? = null,
    var isAnyCarAvailable: Boolean? = null
)
