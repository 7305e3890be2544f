/*
 * Checks that the local engine version matches the requested one, then requests party
 * authorization, asking for the room password first when one is set.
 * verifyPartyPasswordAndGetPartyAuth is the entry point. On a version mismatch it shows a toast,
 * calls cancelListener and stops. Otherwise getPartyAuthTest either calls ChatGameApi directly or
 * shows a password dialog. The dialog's confirm action makes the same call, and its cancel action
 * invokes cancelListener. The authorization result reaches the caller only through listener.
 */
package com.lanlalin.imchat.utils

import android.content.Context
import android.text.TextUtils

import com.lanlalin.center.entity.PartyAuthInfo
import com.lanlalin.center.router.moduleInfo.game.EngineEnv
import com.lanlalin.center.view.dialog.BaseDialog2
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.ToastUtils
import com.lanlalin.imchat.R
import com.lanlalin.imchat.ui.dialog.PartyRoomPasswordDialog
import com.lanlalin.imchat.web.ChatGameApi

import rx.functions.Action0

object PartyVerifyLogic {

    private fun getPartyAuthTest(
        context: Context,
        isBetaTesting: Boolean,
        userId: Long,
        psid: String?,
        isNewEngine: Boolean,
        password: String? = "",
        gameId: String? = "",
        maxLength: Int,
        listener: OnResponseListener<PartyAuthInfo>?,
        cancelListener: Action0
    ) {
        // A null password and an empty password both mean there is no password, so the request
        // goes out without a dialog.
        if (!TextUtils.isEmpty(password)) {
            val dialog: BaseDialog2 = PartyRoomPasswordDialog(
                context, password?: "", maxLength,
                {
                    ChatGameApi.getPartyAuthTest(
                        context,
                        isBetaTesting,
                        userId,
                        psid,
                        isNewEngine,
                        gameId,
                        listener
                    )
                },
                {
                    cancelListener.call()
                }
            )
            dialog.show()
        } else {
            ChatGameApi.getPartyAuthTest(
                context,
                isBetaTesting,
                userId,
                psid,
                isNewEngine,
                gameId,
                listener
            )
        }
    }

    fun verifyPartyPasswordAndGetPartyAuth(
        context: Context,
        isBetaTesting: Boolean,
        userId: Long,
        psid: String?,
        password: String? = "",
        gameId: String = "",
        maxLength: Int,
        extra: Long,
        isNewEngine: Boolean,
        targetType: Int,
        version: String? = "",
        currentVersion: Long,
        listener: OnResponseListener<PartyAuthInfo>?,
        cancelListener: Action0
    ) {
        // Maps the flag onto EngineEnv's main type. For example, isNewEngine true gives 1 and
        // false gives 0.
        val mainType = if (isNewEngine) 1 else 0

        // Compares the caller's currentVersion with the engineVersion that EngineEnv returns for
        // this main type, target type and version string.
        if (currentVersion != EngineEnv.getEngine(
                mainType,
                targetType,
                version
            ).engineVersion
        ) {
            ToastUtils.showShortToast(context, R.string.party_version_different)
            // The caller is told through cancelListener, the same callback a dismissed password
            // dialog uses, so both outcomes end one way.
            cancelListener.call()
            return
        }
        getPartyAuthTest(
            context,
            isBetaTesting,
            userId,
            psid,
            isNewEngine,
            password,
            gameId,
            maxLength,
            listener,
            cancelListener
        )
    }
}
