/*
 * Immutable event value that carries a reason string for a user status change.
 */
package co.lanrivex.trackingcore.model

data class onUserStatusChanged(
     val reason: String
)
