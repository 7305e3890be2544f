/*
 * Bundles the user id, new password, auth code and auth platform for a password change.
 */
package com.lanlalin.center.entity.account

data class changePasswordByEmailRequest(val authCode: String, val authPlatform: String, val newPassword: String, val userId: Long)
