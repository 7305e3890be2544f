/*
 * Describes a navigation request and posts it through the default Messenger. forwardTo and backTo
 * both send a NavInfo under the same token, so a receiver tells them apart by goBack. Forward
 * requests carry an optional bundle, and back requests never do. The companion's string constants
 * serve as bundle keys, and the two forward helpers fill PLATFORM, ACTION_TYPE and VERIFY_TYPE
 * before choosing the target page.
 */
package com.lanlalin.login.entity

import android.os.Bundle
import com.lanlalin.common.messenger.Messenger

data class NavInfo(@NavPage val navPage: Int, val bundle: Bundle? = null, val goBack: Boolean = false) {

    companion object {
        const val NAV_PAGE = "NAV_PAGE"
        const val PLATFORM = "platform"
        const val ACTION_TYPE = "action_type"
        const val VERIFY_TYPE = "verify_type"
        const val FROM_SOURCE = "from_source"
        const val USER_ID = "user_id"
        const val EMAIL = "email"
        const val AUTH_CODE = "auth_code"

        const val ACCOUNT_USERNAME: String = "account_username"
        const val ACCOUNT_EMAIL: String = "account_email"
        const val ACCOUNT_PASSWORD: String = "account_password"
        const val ACCOUNT_VERIFY_CODE = "account_verifyCode"

        fun forwardTo(@NavPage navPage: Int, bundle: Bundle? = null) {
            val info = NavInfo(navPage, bundle)
            Messenger.getDefault().send(info, "token.nav.to.fragment")
        }

        fun backTo(@NavPage navPage: Int) {
            val info = NavInfo(navPage, goBack = true)
            Messenger.getDefault().send(info, "token.nav.to.fragment")
        }

        fun backToAccountSafety() {
            backTo(NavPage.ACCOUNT_SAFETY)
        }

        fun forwardToModifyPasswordEnterEmail(platform: String, actionType: String, verifyType: Int) {
            val bundle = Bundle().apply {
                putString(PLATFORM, platform)
                putString(ACTION_TYPE, actionType)
                // VERIFY_TYPE is stored as an Int while the other two keys hold Strings, so a
                // reader must fetch it with getInt.
                putInt(VERIFY_TYPE, verifyType)
            }
            forwardTo(NavPage.ENTER_EMAIL_MODIFY_PASSWORD, bundle)
        }

        fun forwardToVerifySelection(platform: String, actionType: String, verifyType: Int) {
            val bundle = Bundle().apply {
                putString(PLATFORM, platform)
                putString(ACTION_TYPE, actionType)
                putInt(VERIFY_TYPE, verifyType)
            }
            forwardTo(NavPage.VERIFY_SELECTION, bundle)
        }

        fun closeAll() {
            // Uses a separate token and sends no payload, unlike the navigation helpers above.
            Messenger.getDefault().sendNoMsg("token.close.nav.activity")
        }
    }
}
