/*
 * Holds the mute and pin state of a private conversation with one user, and exposes the commands
 * the view binds to. At construction, the mute flag is read from shared preferences keyed by the
 * user id. The pin state is shown first from account storage and then replaced by the chat SDK's
 * own value when its query returns. Pinning asks the SDK to flip the state, and only on success
 * writes the new value to storage and to the observable. Reporting opens the report screen with
 * this user's id.
 */
package com.lanlalin.blockymods.view.fragment.friendinfo

import android.content.Context
import android.os.Bundle

import androidx.databinding.ObservableField

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.utils.logic.RongIMLogic
import com.lanlalin.blockymods.view.fragment.report.ReportFragment
import com.lanlalin.center.utils.AccountStorage
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.SharedUtils

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import rx.functions.Action1

class FriendInfoViewModel(
    private val context: Context,
    private val userId: Long
) : ViewModel() {
    val isMuted = ObservableField(false)
    val isTop = ObservableField(false)

    /**
     * Property initializers and init blocks run in declaration order, so this block must stay
     * below isMuted and isTop. If it came before them, it would run while they are still null.
     */
    init {
        isMuted.set(SharedUtils.getBoolean(context, userId.toString(), false))
        loadTopState()
    }

    /**
     * The boolean sent by the view goes straight to the SDK helper, with the user id as the
     * conversation target.
     */
    val muteCommand = ReplyCommand<Boolean>(Action1 {
        RongIMLogic.setConversationMuted(Conversation.ConversationType.PRIVATE, userId.toString(), it)
    })

    // 置顶会话
    val topCommand = ReplyCommand<Any?> {
        // Reads the state once at click time, and the callbacks flip from that value. For example,
        // if isTop is false, true is requested, and on success both storage and isTop become true.
        // A null value skips the request.
        isTop.get()?.let { isTopValue ->
            RongIMLogic.setConversationToTop2(Conversation.ConversationType.PRIVATE, userId.toString(), !isTopValue, object : RongIMClient.ResultCallback<Boolean?>() {
                override fun onSuccess(aBoolean: Boolean?) {
                    AccountStorage.getInstance().setConversationTop(userId, !isTopValue)
                    isTop.set(!isTopValue)
                }

                // On failure, storage and isTop stay as they were and only the SDK's error message
                // is shown.
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    AppToastUtils.showShortNegativeTipToast(context, errorCode.message)
                }
            })
        }
    }

    val reportCommand = ReplyCommand<Any> {
        val bundle = Bundle()
        // These extras travel with the report screen that is opened below under the report title.
        bundle.putInt("report.location", 1)
        bundle.putLong("report.user.id", userId)
        TemplateLauncher.startTemplateWithExtras(context,
            ReportFragment::class.java,
            context.getString(R.string.report),
            bundle)
    }

    private fun loadTopState() {
        // The cached value is shown at once while the asynchronous query runs. On success it is
        // overwritten in both places, but a null conversation keeps the cached value.
        isTop.set(AccountStorage.getInstance().isConversationTop(userId))
        RongIM.getInstance().getConversation(Conversation.ConversationType.PRIVATE, userId.toString(), object : RongIMClient.ResultCallback<Conversation?>() {
            override fun onSuccess(conversation: Conversation?) {
                conversation?.let {
                    val isTopValue = it.isTop
                    AccountStorage.getInstance().setConversationTop(userId, isTopValue)
                    isTop.set(isTopValue)
                }
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                AppToastUtils.showShortNegativeTipToast(context, errorCode.message)
            }
        })
    }
}
