/*
 * Defines the integer page codes allowed in navigation requests, plus a source-only annotation
 * that lint uses to check that only these codes are passed. Each constant in the companion is also
 * listed in @IntDef. A new page therefore needs both a constant and an entry there, or annotated
 * parameters will flag it. NavInfo's constructor, forwardTo and backTo all take values checked
 * against this set.
 */
package com.lanlalin.login.entity

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * define the special value for navigate to the specific page
 */
@IntDef(NavPage.ACCOUNT_SAFETY
    ,NavPage.ENTER_EMAIL_BIND
    ,NavPage.VERIFY_CODE_BIND
    ,NavPage.VERIFY_CODE_UNBIND
    ,NavPage.ENTER_EMAIL_LOGIN
    ,NavPage.VERIFY_CODE_LOGIN
    ,NavPage.REGISTER_SELECTION
    ,NavPage.FINISH_REGISTER_SELECTION
    ,NavPage.VERIFY_LOGIN_SELECTION
    ,NavPage.VERIFY_SELECTION
    ,NavPage.ENTER_OLD_PASSWORD
    ,NavPage.ENTER_NEW_PASSWORD
    ,NavPage.ENTER_EMAIL_REG
    ,NavPage.VERIFY_EMAIL_CODE_REG
    ,NavPage.ENTER_USERNAME_REG
    ,NavPage.ENTER_PASSWORD_REG
    ,NavPage.ENTER_USERNAME_FINISH_REG
    ,NavPage.ENTER_PASSWORD_FINISH_REG
    ,NavPage.ENTER_EMAIL_FINISH_REG
    ,NavPage.VERIFY_EMAIL_CODE_FINISH_REG
    ,NavPage.VERIFY_EMAIL_CODE_VERIFY_LOGIN
    ,NavPage.VERIFY_EMAIL_CODE_VERIFY_LOGIN_WITHOUT_EMAIL_ADDRESS
    ,NavPage.ENTER_USERNAME_BIND_EMAIL
    ,NavPage.ENTER_PASSWORD_BIND_EMAIL
    ,NavPage.ENTER_EMAIL_MODIFY_PASSWORD
    ,NavPage.VERIFY_EMAIL_MODIFY_PASSWORD
    ,NavPage.ENTER_RESET_PASSWORD
    ,NavPage.ENTER_EMAIL_RETRIEVE_PASSWORD
    ,NavPage.VERIFY_EMAIL_CODE_RETRIEVE_PASSWORD
    ,NavPage.ENTER_PASSWORD_RETRIEVE_PASSWORD
    )
/**
 * With SOURCE retention the check exists only for static analysis; at runtime navPage is a plain
 * Int.
 */
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.LOCAL_VARIABLE)
@Retention(AnnotationRetention.SOURCE)
annotation class NavPage {

    companion object {
        /**
         * Values 0 to 24 are each used exactly once, and the other groups start at 100 and 200, so
         * a new code must pick an unused number. Declaration order here does not follow numeric
         * order, as the modify-password and login-verify groups show.
         */
        const val ACCOUNT_SAFETY = 0

        /**
         * bind
         */
        const val ENTER_EMAIL_BIND = 1
        const val VERIFY_CODE_BIND = 2
        const val VERIFY_CODE_UNBIND = 3

        /**
         * login
         */
        const val ENTER_EMAIL_LOGIN = 4
        const val VERIFY_CODE_LOGIN = 5

        /**
         * register
         */
        const val REGISTER_SELECTION = 6
        const val FINISH_REGISTER_SELECTION = 7
        const val VERIFY_LOGIN_SELECTION = 8
        const val VERIFY_SELECTION = 9
        const val ENTER_OLD_PASSWORD = 10
        const val ENTER_NEW_PASSWORD = 11
        const val ENTER_EMAIL_REG = 12
        const val VERIFY_EMAIL_CODE_REG = 13
        const val ENTER_USERNAME_REG = 14
        const val ENTER_PASSWORD_REG = 15

        /**
         * finish register
         */
        const val ENTER_USERNAME_FINISH_REG = 18
        const val ENTER_PASSWORD_FINISH_REG = 19
        const val ENTER_EMAIL_FINISH_REG = 20
        const val VERIFY_EMAIL_CODE_FINISH_REG = 21

        /**
         * bind email
         */
        const val ENTER_USERNAME_BIND_EMAIL = 100
        const val ENTER_PASSWORD_BIND_EMAIL = 101

        /**
         * modify password
         */
        const val ENTER_EMAIL_MODIFY_PASSWORD = 16
        /**
         * These codes fill the 16 and 17 left free between the register and finish-register
         * groups.
         */
        const val VERIFY_EMAIL_MODIFY_PASSWORD = 17
        const val ENTER_RESET_PASSWORD = 24

        /**
         * retrieve password
         */
        const val ENTER_EMAIL_RETRIEVE_PASSWORD = 200
        const val VERIFY_EMAIL_CODE_RETRIEVE_PASSWORD = 201
        const val ENTER_PASSWORD_RETRIEVE_PASSWORD = 202

        /**
         * login verify email
         */
        const val VERIFY_EMAIL_CODE_VERIFY_LOGIN = 22
        const val VERIFY_EMAIL_CODE_VERIFY_LOGIN_WITHOUT_EMAIL_ADDRESS = 23
    }
}
