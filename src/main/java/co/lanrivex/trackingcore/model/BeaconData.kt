package co.lanrivex.trackingcore.model

// Unknown beacon types fall back to Estimote
fun BeaconData.getBeaconType(): BeaconType {
    // Matching is case-sensitive; "Kbeacon" or a null type maps to ESTIMOTE, not KBEACON.
    return when (this.beaconType) {
        "estimote" -> BeaconType.ESTIMOTE
        "kbeacon" -> BeaconType.KBEACON
        else -> BeaconType.ESTIMOTE
    }
}
