package co.lanrivex.trackingcore.model

import kotlinx.serialization.Serializable

/**
 * A site for the user to be associated with
 *
 * @param id: The id of the site
 * @param displayName: The name of the site to display to the user
 */
@Serializable
data class PossibleSite(
    var id: String? = null,
    var displayName: String? = null,
)
