/*
 * Lists the two modes a user details screen can run in.
 */
package co.lanrivex.trackingcore.model

import androidx.annotation.Keep

@Keep
enum class UserDetailsScreenWorkMode {
    NEW_USER,
    MANAGER_INVITE
}
