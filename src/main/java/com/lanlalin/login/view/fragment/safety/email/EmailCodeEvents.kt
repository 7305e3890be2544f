/*
 * Reports analytics events for the email verification-code flow. Each tracker builds a parameter
 * map whose "type" entry is the page name that getPageName derives from an integer page id. It
 * merges any caller-supplied extras into that map. It then hands the map, with an optional result
 * code and error message, to LoginEventReporter.
 */
package com.lanlalin.login.view.fragment.safety.email

import com.lanlalin.businessevent.login.LoginEventReporter

fun trackSendCode(page: Int, code: Int? = null, msg: String? = null, actionName: String = "send_next", extraInfo: Map<String, Any>? = null){
    // Extras are merged after the defaults, so an extraInfo entry named "type" or "action_name"
    // replaces the computed one.
    val map = mutableMapOf<String, Any>(
        "type" to page.getPageName(),
        "action_name" to actionName
    ).also { extraInfo?.let { info-> it.putAll(info) } }
    LoginEventReporter.reportLoginEvent(
        event = "account_email_code_send",
        resultCode = code,
        errorMsg = msg,
        map = map
    )
}

fun trackAuthResult(page: Int, code: Int? = null, msg: String? = null, extraInfo: Map<String, Any>? = null){
    // Uses the same merge rule as trackSendCode, but the map has no action_name entry.
    val map = mutableMapOf<String, Any>(
        "type" to page.getPageName()
    ).also { extraInfo?.let { info-> it.putAll(info) } }
    LoginEventReporter.reportLoginEvent(
        event = "account_email_code_auth_result",
        resultCode = code,
        errorMsg = msg,
        map = map
    )
}
/**
 * Maps a page id to its reported name: 4 gives "enter_email_login" and 200 gives
 * "enter_email_retrieve_password". Any id without a branch, such as -1, gives an empty string.
 */
fun Int.getPageName(): String {
    return when(this){
        0 -> "account_safety"
        1 -> "email_bind"
        2 -> "verify_code_bind"
        3 -> "verify_code_unbind"
        4 -> "enter_email_login"
        5 -> "verify_code_login"
        6 -> "register_selection"
        7 -> "finish_register_selection"
        8 -> "verify_login_selection"
        9 -> "verify_selection"
        10 -> "enter_old_password"
        11 -> "enter_new_password"
        12 -> "enter_email_reg"
        13 -> "verify_email_code_reg"
        14 -> "enter_username_reg"
        15 -> "enter_password_reg"
        16 -> "enter_email_modify_password"
        17 -> "verify_email_modify_password"
        18 -> "enter_username_finish_reg"
        19 -> "enter_password_finish_reg"
        20 -> "enter_email_finish_reg"
        21 -> "verify_email_code_finish_reg"
        22 -> "verify_email_code_verify_login"
        23 -> "verify_email_code_verify_login_without_email_address"
        24 -> "enter_reset_password"
        200 -> "enter_email_retrieve_password"

        100 -> "enter_username_bind_email"

        101 -> "enter_password_bind_email"

        201 -> "verify_email_code_retrieve_password"
        202 -> "enter_password_retrieve_password"
         else -> ""
    }
}
