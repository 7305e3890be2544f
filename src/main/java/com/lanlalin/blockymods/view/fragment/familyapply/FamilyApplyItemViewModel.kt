/*
 * One applicant row. Agree and refuse both call FriendApi with type 2 and share the Answer
 * listener. On success, Answer writes the new status into the item and the state field, shows a
 * tip, reports the action and sends a RefreshMsg on the list model's refresh token. Tapping the
 * avatar opens the applicant's friend page.
 */
package com.lanlalin.blockymods.view.fragment.familyapply

import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.view.fragment.friend.FriendActions
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.Friend

/**
 * One applicant (FamilyApplyItemBinding): agree or refuse the application (type 2, a family
 * application, as the inbox notices answer it), or open the applicant's profile. The row's state
 * is the application's status: 0 waiting (the buttons show), 1 agreed, 2 refused.
 */
class FamilyApplyItemViewModel(context: Context, item: Friend, private val refreshToken: String) :
    ListItemViewModel<Friend>(context, item) {

    /**
     * Null frames and nameplates become empty strings for the binding.
     */
    val avatarFrame = ObservableField(item.avatarFrame ?: "")
    val brandImage = ObservableField(item.personalityItems?.nameplate ?: "")
    /**
     * Starts from the item's status and is kept equal to it by Answer.onSuccess.
     */
    val state = ObservableField(item.status)

    val avatarClickCommand = ReplyCommand<Any> {
        FriendActions.openFriendActivity(context, item, FriendActivityIntentInfo(item.userId, 2), 0)
    }

    val confirmCommand = ReplyCommand<Any> {
        FriendApi.agreeApply(item.userId, 2, Answer(1, R.string.agree_add_friend, 31))
    }

    val cancelCommand = ReplyCommand<Any> {
        FriendApi.refuseApply(item.userId, 2, Answer(2, R.string.refuse_add_friend, 32))
    }

    /**
     * One listener per tap, carrying what success applies: agree passes status 1 and refuse passes
     * status 2, each with its own tip and report code.
     */
    private inner class Answer(private val status: Int, private val tip: Int, private val report: Int) :
        OnResponseListener<Any>() {
        override fun onSuccess(o: Any?) {
            item.status = status
            state.set(status)
            AppToastUtils.showShortPositiveTipToast(context, tip)
            FamilyReport.reportFamilyAction(report)
            Messenger.getDefault().send(RefreshMsg.create(), refreshToken)
        }

        /**
         * A failure only shows a tip; status and state stay as they were, so the buttons remain.
         */
        override fun onError(code: Int, message: String?) {
            FriendOnError.showErrorTip(context, code)
        }

        override fun onServerError(code: Int) {
            ServerOnError.showOnServerError(context, code)
        }
    }
}
