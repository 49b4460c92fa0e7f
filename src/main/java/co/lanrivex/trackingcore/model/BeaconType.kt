/*
 * Pairs each beacon kind with the lowercase string kept in typeName.
 */
package co.lanrivex.trackingcore.model

enum class BeaconType(val typeName: String) {
    ESTIMOTE("estimote"),
    KBEACON("kbeacon")
}
