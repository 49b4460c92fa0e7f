/*
 * Immutable event value that carries the new viewing site as a string.
 */
package co.lanrivex.trackingcore.model

data class ViewingSiteChangedEvent(
    val newViewingSite: String
)
