package com.lanlalin.gamedetail.view.dialog.author

import android.app.AlertDialog
import android.content.Context
import com.lanlalin.center.router.manager.FriendManager
import com.lanlalin.center.web.GameApi
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.HttpUtils
import com.lanlalin.greendao.entity.AuthorInfo

/**
 * The members of a game's author team: show() loads the team's members and lists them; picking
 * one adds them as a friend (isAddFriend) or opens the chat with them.
 */
class TeamAuthorInfoViewModel(
    private val context: Context,
    private val teamId: Long,
    private val isAddFriend: Boolean
) {

    fun show() {
        GameApi.getAuthorList(context, teamId, object : OnResponseListener<List<AuthorInfo>>() {
            override fun onSuccess(data: List<AuthorInfo>?) {
                showMembers(data ?: emptyList())
            }

            override fun onError(code: Int, message: String?) {
                AppToastUtils.showShortNegativeTipToast(context, message ?: return)
            }

            override fun onServerError(code: Int) {
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code))
            }
        })
    }

    private fun showMembers(members: List<AuthorInfo>) {
        val names = members.map { it.nickName ?: it.userId.toString() }.toTypedArray()
        AlertDialog.Builder(context)
            .setItems(names) { dialog, which ->
                val member = members[which]
                if (isAddFriend) {
                    FriendManager.handleFriend(context, null, member.userId, 11)
                } else {
                    FriendManager.openFriendChat(context, member.userId, 11)
                }
                dialog.dismiss()
            }
            .show()
    }
}
