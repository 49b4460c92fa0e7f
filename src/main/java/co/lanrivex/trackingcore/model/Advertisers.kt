/*
 * Wraps a mutable list of Ibeacon entries in one data holder.
 */
package co.lanrivex.trackingcore.model

data class Advertisers(
    val ibeacon: MutableList<Ibeacon>
)
