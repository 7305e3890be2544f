/*
 * Codes permission outcomes as Ints: -1 denied, 0 granted, and 1 to 4 require a further check by
 * any way, third party, email or old password; each number matches the TsvToggleVerifyType
 * constant in the same position.
 */
package com.lanlalin.center.entity.account

@Retention(AnnotationRetention.SOURCE)
annotation class VerifyType {
    companion object {
        const val PERMISSION_DENIED = -1
        const val PERMISSION_GRANTED = 0
        const val PERMISSION_VERIFY_ANY_WAY = 1
        const val PERMISSION_VERIFY_THIRD_PART = 2
        const val PERMISSION_VERIFY_EMAIL = 3
        const val PERMISSION_VERIFY_OLD_PWD = 4
    }
}
