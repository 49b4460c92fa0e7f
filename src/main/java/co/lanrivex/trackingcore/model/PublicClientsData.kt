package co.lanrivex.trackingcore.model

/**
 * The clients, with their sites, that a new user may ask to join.
 */
data class PublicClientsData(
    var clients: List<Client>? = null
)
