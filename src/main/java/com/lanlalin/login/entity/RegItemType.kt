/*
 * Defines 18 integer codes, 0 to 17, in four consecutive blocks of related registration and
 * verification actions.
 */
package com.lanlalin.login.entity

/**
 * Source retention drops the annotation after compiling, leaving only the constants.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class RegItemType {
    companion object {
        const val REG_ACCOUNT = 0
        const val REG_EMAIL = 1
        const val REG_GOOGLE = 2
        const val REG_FACEBOOK = 3
        const val REG_X = 4

        /**
         * Each FINISH_ code is its REG_ code plus 5, e.g. REG_EMAIL 1 gives 6.
         */
        const val FINISH_REG_ACCOUNT = 5
        const val FINISH_REG_EMAIL = 6
        const val FINISH_REG_GOOGLE = 7
        const val FINISH_REG_FACEBOOK = 8
        const val FINISH_REG_X = 9

        /**
         * This block has no account entry, so it starts at email.
         */
        const val LOGIN_VERIFY_EMAIL = 10
        const val LOGIN_VERIFY_GOOGLE = 11
        const val LOGIN_VERIFY_FACEBOOK = 12
        const val LOGIN_VERIFY_X = 13

        /**
         * Each VERIFY_ code is its LOGIN_VERIFY_ code plus 4.
         */
        const val VERIFY_EMAIL = 14
        const val VERIFY_GOOGLE = 15
        const val VERIFY_FACEBOOK = 16
        const val VERIFY_X = 17
    }
}
