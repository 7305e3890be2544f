/*
 * Backs the header row of the friend list. Its clicks open the family, friend search,
 * verification, group chat, label editing and homestead lobby destinations, and send analytics
 * reports. The badge and tag flags arrive as ObservableField objects owned by the creator and are
 * stored as those same references, so setting one here also updates any other binding that holds
 * it. The two "new" tags are stored per user in InProcessSharedUtils, keyed by the user id
 * followed by a fixed suffix. A click clears the stored value and the observable together, so the
 * tag stays hidden after a reload.
 */
package com.lanlalin.blockymods.view.fragment.friends

import android.content.Context
import android.content.Intent

import androidx.databinding.ObservableField

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.utils.NavigationUtils
import com.lanlalin.blockymods.view.fragment.editlabel.EditLabelFragment
import com.lanlalin.blockymods.view.fragment.familylist.FamilyMainFragment
import com.lanlalin.blockymods.view.fragment.game.GameLauncher
import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatFragment
import com.lanlalin.blockymods.view.fragment.verification.VerificationFragment
import com.lanlalin.businessevent.FriendEvent
import com.lanlalin.businessevent.HomelandEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.utils.PlatformClickReporter
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.greendao.entity.Friend

class FriendItemViewModel3(context:Context,item : Friend,showFamilyNewTag: ObservableField<Boolean>, showFamilyTimeOutTips: ObservableField<Boolean>, unreadFriendRequestCount: ObservableField<Int>,
                           hasNewGroupMessage: ObservableField<Boolean>,onlyTag: ObservableField<String>,isShowOnlyTag: ObservableField<Boolean>): ListItemViewModel<Friend>(context,item){
    val familyNewTag:ObservableField<Boolean> = showFamilyNewTag
    val familyTimeOutTips:ObservableField<Boolean> = showFamilyTimeOutTips
    val unreadFriendRequestCount: ObservableField<Int> = unreadFriendRequestCount
    val hasNewGroupMessage: ObservableField<Boolean> = hasNewGroupMessage
    val onlyTagText = onlyTag
    val showOnlyTag:ObservableField<Boolean> = isShowOnlyTag
    /**
     * Not passed in by the creator. It starts false and is loaded from storage in init, with a
     * default of true so that a user with no stored value sees the lobby tag.
     */
    val lobbyNewTag:ObservableField<Boolean> = ObservableField(false)
    val itemKey = "fd80a8ff-fcce42ff"
    init {
        // The value is read once, while the item is built, so the tag reflects storage at that
        // moment; for example, user 42 reads the key "42homestead.lobby.new.tag".
        lobbyNewTag.set(InProcessSharedUtils.getBoolean(context, "${AccountCenter.newInstance().userId.get()}" + "homestead.lobby.new.tag",true))
    }

    val familyClickCommand = ReplyCommand<Any>({
        TemplateLauncher.startTemplateSimple(
            context,
            FamilyMainFragment::class.java,
            context.getString(R.string.app_family_add_tips)
        )

        // Storage is written only while the tag is showing, so repeat clicks skip the write; this
        // key ends in "family.new.tag" and is separate from the lobby key read in init.
        if (familyNewTag.get() == true) {
            InProcessSharedUtils.putBoolean(context,"${AccountCenter.newInstance().userId.get()}" + "family.new.tag",false)
            familyNewTag.set(false)
        }
        FamilyReport.reportFamilyAction(1)
    })
    val addFriendCommand = ReplyCommand<Any>({

        //埋点
        FriendEvent.reportFriendListAction(
            context, 1,
            "friend_list", ""
        )

        //跳转至好友搜索界面
        NavigationUtils.openDefaultSearch(context)
        ReportDataAdapter.onEvent(context, "chat_add_friend_click")
        PlatformClickReporter.reportAction(39)
    })

    val verificationCommand = ReplyCommand<Any>{ context.startActivity(Intent(context, VerificationFragment::class.java)) }

    val myGroupChatCommand = ReplyCommand<Any>({

        ReportDataAdapter.onEvent(context, "click_my_group_chat")
        TemplateLauncher.startTemplateSimple(context,
                GroupChatFragment::class.java, context.getString(R.string.my_group))
    })

    val editLabelCommand = ReplyCommand<Any>({

        TemplateLauncher.startTemplateSimple(
            context,
            EditLabelFragment::class.java,
            context.getString(R.string.app_person_tips_2)
        )
    })

    val lobbyCommand = ReplyCommand<Any>({
        GameLauncher().startHomesteadGame(context,"lobby",null, 6)
        if (lobbyNewTag.get() == true) {
            InProcessSharedUtils.putBoolean(context,"${AccountCenter.newInstance().userId.get()}" + "homestead.lobby.new.tag",false)
            lobbyNewTag.set(false)
        }
        // The reports are sent only when a user id is present, while the launch above happens
        // either way; this header sends codes 11 and 3, whereas FriendListViewModel.lobbyCommand
        // sends 10 and 4 for the same launch.
        AccountCenter.newInstance().userId.get()?.let {
            HomelandEvent.reportHomeland(
                11,
                it, 0
            )
            HomelandEvent.reportG2066Click(3)}

    })

}
