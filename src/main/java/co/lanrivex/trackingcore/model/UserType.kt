/*
 * Lists user roles with their string names, turns names back into roles, and gives each role a
 * rank so two roles can be compared.
 */
package co.lanrivex.trackingcore.model

enum class UserType(val typeName: String){

    LANRIVEX("Lanrivex"),
    SITE_MAMAGER("SiteManager"),
    WORKER("Worker"),
    FOREMAN("Foreman"),
    LIFT_OPERATOR("LiftOperator"),
    CLIENT_ADMIN("ClientAdmin");

    companion object {
        /**
         * Any unknown name resolves to WORKER, the same as "Worker".
         */
        fun fromName(name: String): UserType {
            return when (name) {
                "LiftOperator" -> LIFT_OPERATOR
                "Lanrivex" -> LANRIVEX
                "SiteManager" -> SITE_MAMAGER
                "Foreman" -> FOREMAN
                "ClientAdmin" -> CLIENT_ADMIN
                else -> WORKER
            }
        }
    }

    /**
     * The rank is set explicitly, not taken from declaration order: LIFT_OPERATOR is 0 and
     * LANRIVEX is 5.
     */
    val userTypeOrdinal: Int
        get() = when (this) {
            LIFT_OPERATOR -> 0
            WORKER -> 1
            FOREMAN -> 2
            SITE_MAMAGER -> 3
            CLIENT_ADMIN -> 4
            LANRIVEX -> 5
        }

    /**
     * Ignores the receiver and ranks the given user's type instead. For example, a FOREMAN user
     * (2) checked against WORKER (1) returns true.
     */
    fun isUserTypeHigherOrEqual(user: User, userTypeToCheck: UserType): Boolean {
        return user.getUserType().userTypeOrdinal >= userTypeToCheck.userTypeOrdinal
    }

    /**
     * Returning typeName means printed values are accepted back by fromName.
     */
    override fun toString(): String {
        return typeName
    }

}
