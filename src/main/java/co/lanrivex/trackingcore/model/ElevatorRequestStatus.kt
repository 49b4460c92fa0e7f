/*
 * Request states; getStatus matches stored strings by uppercased constant name.
 */
package co.lanrivex.trackingcore.model

enum class ElevatorRequestStatus(val status: String) {
    PENDING("pending"),SERVED("served"),CANCELLED("cancelled")
}
