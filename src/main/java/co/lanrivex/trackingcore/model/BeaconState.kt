/*
 * Names four beacon states; each constant's ordinal follows this declared order.
 */
package co.lanrivex.trackingcore.model

enum class BeaconState {
    NEW,
    ACTIVE,
    INACTIVE,
    TURNED_OVER
}
