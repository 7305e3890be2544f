package com.lanlalin.blockymods.view.fragment.tribechief

import android.app.Activity
import android.content.Context
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo
import com.lanlalin.blockymods.view.fragment.friend.FriendActions
import com.lanlalin.blockymods.web.TribeApi
import com.lanlalin.blockymods.web.error.TribeOnError
import com.lanlalin.center.entity.TribeCenter
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.TribeMember

/**
 * One member on the chief transfer page (item_tribe_chief_member, TribeMemberItemBinding2): a tap
 * asks to confirm, then hands the tribe over (identity 3); the chief becomes an elder.
 */
class TribeChiefItemViewModel(context: Context, member: TribeMember?) : ListItemViewModel<TribeMember>(context, member) {
    val avatarFrame = ObservableField(member?.avatarFrame ?: "")
    val label = ObservableField(
        context.getString(if (member?.role == 10) R.string.tribe_elder else R.string.tribe_member)
    )
    val brand = ObservableField(member?.personalityItems?.nameplate ?: "")

    val itemClickCommand = ReplyCommand<Any?> { confirmTransfer() }
    val avatarClickCommand = ReplyCommand<Any?> {
        FriendActions.startFriendActivity(context, null, FriendActivityIntentInfo(item.userId, 2))
    }

    private fun confirmTransfer() {
        HtmlTwoButtonDialog(context)
            .setTitleText(context.getString(R.string.tribe_move_chief))
            .setDetailsHtml(context.getString(R.string.tribe_sure_move_chief))
            .setSureListener { transfer() }
            .show()
    }

    private fun transfer() {
        TribeApi.setIdentity(context, item.userId, 3, object : OnResponseListener<Any?>() {
            override fun onSuccess(result: Any?) {
                TribeCenter.newInstance().setTribeRole(10)
                AppToastUtils.showShortPositiveTipToast(context, R.string.tribe_set_identity_success)
                Messenger.getDefault().send(RefreshMsg.create(), "token.tribe.member")
                (context as? Activity)?.finish()
            }

            override fun onError(code: Int, message: String?) {
                TribeOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }
        })
    }
}
