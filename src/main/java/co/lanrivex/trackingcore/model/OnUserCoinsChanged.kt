/*
 * Event data carrying a user's coin balance after and before a change.
 */
package co.lanrivex.trackingcore.model

data class OnUserCoinsChanged(val newAmount: Long, val lastAmount: Long)
