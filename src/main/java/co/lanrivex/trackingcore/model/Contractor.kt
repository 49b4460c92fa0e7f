/*
 * A serializable contractor record whose string form is its name, which defaults to an empty
 * string.
 */
package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

@Serializable
data class Contractor(
    var name: String? = "",
    var vendorId: String? = null,
    var defaultTrade: String? = null
){

    override fun toString(): String {
        return name!!
    }
}
