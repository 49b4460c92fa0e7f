/*
 * Immutable event value that carries a reason string for a check-out request.
 */
package co.lanrivex.trackingcore.model

data class requestPerofrmCheckOutEvent(
    val reason: String
)
