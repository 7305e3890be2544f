/*
 * Codes verification modes as Ints from -1 to 4; NONE (-1) and NO_VERIFY (0) are distinct values,
 * and 1 to 4 name the accepted check.
 */
package com.lanlalin.center.entity.account

@Retention(AnnotationRetention.SOURCE)
annotation class TsvToggleVerifyType {
    companion object {
        const val NONE = -1
        const val NO_VERIFY = 0
        const val ANY_VERIFY = 1
        const val THIRD_PARTY_VERIFY = 2
        const val EMAIL_VERIFY = 3
        const val OLD_PASSWORD_VERIFY = 4
    }
}
