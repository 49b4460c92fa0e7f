/*
 * Immutable value pairing an index with an interval, compared by value.
 */
package co.lanrivex.trackingcore.model

data class Ibeacon(val index: Int, val interval: Int)
