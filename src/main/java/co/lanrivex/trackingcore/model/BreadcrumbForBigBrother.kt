package co.lanrivex.trackingcore.model

/**
 * Maps appState codes 0 to 2 to names; null gives UNKNOWN, any other value falls to the last
 * branch.
 */
fun BreadcrumbForBigBrother.getAppState(): String {
    return when (this.appState) {
        null -> "UNKNOWN"
        0 -> "Active"
        1 -> "Inactive"
        2 -> "Background"
        else -> "WTF?"
    }
}
