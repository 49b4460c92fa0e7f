/*
 * Lists user states, each paired with a string name, and turns a name back into its state through
 * fromName.
 */
package co.lanrivex.trackingcore.model

enum class UserState(val stateName: String) {
    AWAITING_PHONE_VERIFICATION("PhoneVerification"),
    AWAITING_PARITIAL_DETAILS_FOR_APPROVAL("AwaitingUserParitialDetails"),
    AWAITING_ALL_DETAILS_FOR_APPROVAL("AwaitingUserDetails"),
    AWAITING_MANAGER_APPROVAL("AwaitingManagerApproval"),
    PENDINNG_USER_CREATION("PendingUserCreations"),
    ACTIVE_USER("ActiveUser");

    companion object {

        /**
         * Matches against the exact, case-sensitive stateName strings. Calling equals on the
         * literal means a null name does not throw. A null name, or any unmatched one such as
         * "activeuser", yields AWAITING_PHONE_VERIFICATION.
         */
        fun fromName(name: String?): UserState {
            if ("AwaitingUserDetails".equals(name))
                return AWAITING_ALL_DETAILS_FOR_APPROVAL
            if ("AwaitingUserParitialDetails".equals(name))
                return AWAITING_PARITIAL_DETAILS_FOR_APPROVAL
            if ("AwaitingManagerApproval".equals(name))
                return AWAITING_MANAGER_APPROVAL
            if ("ActiveUser".equals(name))
                return ACTIVE_USER
            return if ("PendingUserCreations".equals(name)) {
                PENDINNG_USER_CREATION
            } else AWAITING_PHONE_VERIFICATION
        }
    }
}
