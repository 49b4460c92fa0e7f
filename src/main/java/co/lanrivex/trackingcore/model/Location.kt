/*
 * Immutable latitude and longitude pair with optional formatted address text.
 */
package co.lanrivex.trackingcore.model

data class Location(val formatted_address: String?, val latitude: Double, val longitude: Double) {}
