/*
 * Lists the notification kinds and maps a name string back to one of them.
 */
package co.lanrivex.trackingcore.model

/**
 * The constructor argument is not kept as a property, so lookups match on constant names instead.
 */
enum class NotificationType(value: String) {
    UserAccessRequest("UserAccessRequest"),
    UserAccessApproved("UserAccessApproved"),
    SafetyAlert("SafetyAlert"),
    PostReported("PostReported"),
    DensityViolationAlert("DensityViolationAlert")
    ;

    companion object {
        /**
         * Compares the name with each constant's toString, its declared name; any other string,
         * such as "Foo", yields UserAccessRequest.
         */
        fun fromName(name: String): NotificationType {
            return when(name) {
                SafetyAlert.toString() -> SafetyAlert
                PostReported.toString() -> PostReported
                DensityViolationAlert.toString() -> DensityViolationAlert
                UserAccessApproved.toString() -> UserAccessApproved
                else -> UserAccessRequest
            }
        }
    }

}
