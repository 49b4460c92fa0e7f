/*
 * Immutable event value that carries a reason string for a coin click.
 */
package co.lanrivex.trackingcore.model

data class onCoinClicked(
        val reason: String
)
