/*
 * Turns one TribeMember into bindable fields for a row in the mute-management list. The role
 * label, mute flag, avatar frame, nameplate and VIP flag are all filled once, at construction.
 * Tapping the row opens the friend screen for anyone except the signed-in user. The mute command
 * hands off to TribeMuteHelper, which flips isMuted only after the server answers.
 */
package com.lanlalin.blockymods.view.fragment.tribemute

import android.content.Context
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo
import com.lanlalin.blockymods.view.fragment.friend.FriendActions
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.greendao.entity.TribeMember

import rx.functions.Action0

/**
 * 帮派成员
 */
class TribeMemberViewModel(
    private val context: Context,
    item: TribeMember?,
    private val fragmentManager: FragmentManager?,
) : ListItemViewModel<TribeMember>(context, item) {

    val roleName: ObservableField<String>
    val clickCommand: ReplyCommand<Any?> = ReplyCommand<Any?>(Action0 {
        this.openChat(
            item
        )
    })
    val isMuted: ObservableField<Boolean> = ObservableField(false)
    private val helper = TribeMuteHelper()
    val avatarFrame: ObservableField<String> = ObservableField("")
    val nameplate: ObservableField<String> = ObservableField("")
    /**
     * Any positive vip value counts as VIP; a null item or a vip of 0 gives false.
     */
    val vip: ObservableField<Boolean> = ObservableField((item?.vip ?: 0) > 0)

    init {
        // Role code 20 picks the chief label; every other role, and a null item, falls back to the
        // elder label.
        val roleRes = if (item?.role == 20) R.string.tribe_chief else R.string.tribe_elder
        roleName = ObservableField(context.getString(roleRes))

        if (item != null) {
            isMuted.set(item.mute == 1)

            // The plain avatar frame is the default. A non-empty pendant in personalityItems
            // overrides it, and the nameplate stays empty unless personalityItems supplies one.
            avatarFrame.set(item.avatarFrame)
            val strings = item.personalityItems
            if (strings != null) {
                if (!TextUtils.isEmpty(strings.pendant)) {
                    avatarFrame.set(strings.pendant)
                }
                if (!TextUtils.isEmpty(strings.nameplate)) {
                    nameplate.set(strings.nameplate)
                }
            }
        }
    }

    private fun openChat(item: TribeMember?) {
        val userId = item!!.userId
        // Comparing with the signed-in account id means tapping your own row opens nothing; any
        // other user opens the friend screen, with 2 passed in FriendActivityIntentInfo.
        if (userId != AccountCenter.newInstance().userId.get()) {
            FriendActions.startFriendActivity(
                context,
                null,
                FriendActivityIntentInfo(item.userId, 2)
            )
        }
    }

    /**
     * The current state picks the dialog: a muted member gets the remove-mute menu and an unmuted
     * one gets the duration picker. Either way isMuted is passed along, so the helper can update
     * this row after a successful call.
     */
    private fun toggleMute() {
        if (isMuted.get()!!) {
            helper.showRemoveMuteDialog(context, item, isMuted)
        } else {
            helper.showMuteDurationPicker(context, fragmentManager, item, isMuted)
        }
    }

    val muteCommand: ReplyCommand<Any?> = ReplyCommand<Any?>(Action0 { this.toggleMute() })
}
