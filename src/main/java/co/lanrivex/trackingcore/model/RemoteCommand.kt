/*
 * Maps command name strings to enum constants. Each constant keeps its wire string in commandName,
 * and fromName turns a string back into a constant. Every constant except UNKNOWN has a matching
 * branch there, so its commandName round-trips. Any other string falls back to UNKNOWN, so callers
 * always get a non-null command.
 */
package co.lanrivex.trackingcore.model

enum class RemoteCommand(
    val commandName: String
) {
    UNKNOWN("unknown"),
    PING("ping"),
    CHANGE_STRING("changeString"),
    CHANGE_INT("changeInt"),
    CHANGE_BOOLEAN("changeBoolean"),
    WAKEUP("wakeup"),
    REQUEST_HIGH_ACCURACY_LOCAION("requestHighAccuracyLocation"),
    REQUEST_LOCATION("requestLocation"),
    REFRESH_BEACONS("refreshBeacons"),
    REFRESH_USER("refreshUser"),
    REFRESH_CONFIG("refreshConfig"),
    DISABLE_TRACKING("disableTracking"),
    ENABLE_TRACKING("enableTracking"),
    /**
     * The wire name is plural, "setConfigs", unlike the constant's name.
     */
    SET_CONFIG("setConfigs"),
    CHECKOUT("checkout");

    companion object {
        /**
         * Matches on string literals rather than on commandName, so a newly added entry still
         * resolves to UNKNOWN until a branch is added here. Matching is exact and case-sensitive:
         * "Ping" or "ping " gives UNKNOWN, and "unknown" itself also lands in the else branch.
         */
        fun fromName(name: String): RemoteCommand {
            var command: RemoteCommand = UNKNOWN

            when (name) {
                "ping" -> {
                    command = PING
                }

                "refreshUser" -> {
                    command = REFRESH_USER
                }

                "requestLocation" -> {
                    command = REQUEST_LOCATION
                }

                "requestHighAccuracyLocation" -> {
                    command = REQUEST_HIGH_ACCURACY_LOCAION
                }

                "changeString" -> {
                    command = CHANGE_STRING
                }

                "changeInt" -> {
                    command = CHANGE_INT
                }

                "changeBoolean" -> {
                    command = CHANGE_BOOLEAN
                }

                "refreshBeacons" -> {
                    command = REFRESH_BEACONS
                }

                "refreshConfig" -> {
                    command = REFRESH_CONFIG
                }

                "disableTracking" -> {
                    command = DISABLE_TRACKING
                }

                "enableTracking" -> {
                    command = ENABLE_TRACKING
                }

                "setConfigs" -> {
                    command = SET_CONFIG
                }

                "wakeup" -> {
                    command = WAKEUP
                }

                "checkout" -> {
                    command = CHECKOUT
                }

                else -> command = UNKNOWN
            }

            return command
        }
    }
}
