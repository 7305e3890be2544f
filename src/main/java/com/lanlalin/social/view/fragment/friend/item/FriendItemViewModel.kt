/*
 * Backs one friend row in a data-bound list. The init block turns the Friend entity into
 * observable display state: online flag, homestead visibility, family or single tag text, avatar
 * frame and nameplate. Three ReplyCommands send taps to companion handlers, which act by reporting
 * analytics events and posting Messenger messages under string tokens. Ids 32 and -100 are left
 * out of some actions, and the user's own row opens their own detail instead of a friend's.
 */
package com.lanlalin.social.view.fragment.friend.item

import android.content.Context
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.lanlalin.businessevent.FriendEvent
import com.lanlalin.businessevent.friend.FriendGameReporter
import com.lanlalin.businessevent.friend.FriendPartyReporter
import com.lanlalin.center.R
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.AppInfoCenter
import com.lanlalin.center.router.manager.MainServiceManager
import com.lanlalin.center.utils.GameIdUtils
import com.lanlalin.center.utils.decorateinfo.DecorateManager
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.greendao.helper.FriendDbHelper
import com.lanlalin.social.config.FamilyTypeNames

class FriendItemViewModel(context: Context, item: Friend) : ListItemViewModel<Friend>(context, item) {
    /**
     * Each command passes the enclosing view model as this, so the companion handlers can reach
     * private members such as openMyDetail and joinParty.
     */
    val onItemClick = ReplyCommand<Any?> { onItemClick(item, context, this) }
    val onLongClick = ReplyCommand<Any?> { onLongClick(item, context) }
    val joinPartyCommand = ReplyCommand<Any?> { joinPartyFromCommand(this) }
    /**
     * These defaults are overwritten by the init block at the end of the class. That block must
     * stay below the declarations, since Kotlin runs initializers in source order and the fields
     * would still be null.
     */
    private val online = ObservableField(true)
    private val familyTag = ObservableField(false)
    private val showHomestead = ObservableField(true)
    private val familyTips = ObservableField<String?>()
    private val onlyTagVisible = ObservableField(false)
    private val onlyTagBackgroundColor = ObservableField("fd80a8ff-fcce42ff")
    private val onlyTagText = ObservableField<String?>()
    val avatarFrame = ObservableField<String?>()
    private val nameplate = ObservableField<String?>()
    override fun getItem(): Friend {
        return super.getItem()
    }

    /**
     * When the party status has a game id, that id is rewritten in place on the entity. Otherwise,
     * only for status 20 with a game id, an enter-game report is sent with flag 0 for an empty
     * memberName and 1 otherwise. The follow message needs a non-zero userId, while both
     * join-party events are always sent.
     */
    private fun joinParty() {
        if (item == null) return
        val status = item!!.friendPartyStatus
        val userId = item!!.userId
        if (status != null && status.gameId != null) {
            status.gameId = GameIdUtils.getRealGameId(status.gameId)
        } else if (item!!.status == 20) {
            if (item!!.gameId != null) {
                FriendGameReporter.reportEnterGame(item!!.gameId, userId, if (TextUtils.isEmpty(item!!.memberName)) 0 else 1)
            }
        }
        if (userId != 0L) {
            Messenger.getDefault().send(userId, "token.click.follow.enter.game")
        }
        ReportDataAdapter.onEvent(context, "chat_join_party")
        FriendPartyReporter.reportJoinParty(context)
    }

    /**
     * Acts only when logged in. The own user record is read from the local database first and is
     * sent only inside the DecorateManager.ensureReady callback.
     */
    private fun openMyDetail() {
        if (AccountCenter.newInstance().login.get()!!) {
            val myInfo = FriendDbHelper.UserDbHelper.findUser(AccountCenter.newInstance().myInfo.userId)
            DecorateManager.ensureReady {
                Messenger.getDefault().send(myInfo, "token.enter.my.detail")
            }
        }
    }

    companion object {
        private fun onItemClick(item: Friend, context: Context, viewModel: FriendItemViewModel) {
            // For id 32 this only reports the event and refreshes the main screen; no detail page
            // opens.
            if (item.userId == 32L) {
                ReportDataAdapter.onEvent(context, "chat_click_customer_service")
                MainServiceManager.refreshMain(context)
            } else {
                val otherUserId = item.userId
                val myUserId = AccountCenter.newInstance().userId.get()
                // A null own id counts as another user's row. The action is reported with code 2
                // and the userId as text.
                if (myUserId == null || otherUserId != myUserId) {
                    FriendEvent.reportFriendListAction(context, 2, "", "" + item.userId)
                    Messenger.getDefault().sendNoMsg("friend.list.store.position")
                    Messenger.getDefault().send(item, "token.enter.friend.detail")
                } else {
                    viewModel.openMyDetail()
                }
            }
        }

        private fun joinPartyFromCommand(viewModel: FriendItemViewModel) {
            viewModel.joinParty()
        }

        private fun onLongClick(item: Friend, context: Context) {
            // Ids 32 and -100, and the user's own row, get no long-click menu.
            if (item.userId == 32L || item.userId == -100L) return
            val otherUserId = item.userId
            val myUserId = AccountCenter.newInstance().userId.get()
            if (myUserId == null || otherUserId != myUserId) {
                ReportDataAdapter.onEvent(context, "chat_friend_longclick")
                Messenger.getDefault().send(item, "token.click.friend.more")
            }
        }
    }

    init {
        // Forcing status 10 makes id 32 always show as online, because online means status > 0.
        if (item.userId == 32L) {
            item.status = 10
        }
        // Homestead is hidden when the config disables it, for ids 32 and -100, or when
        // isOtherSameRegion rejects the friend's region.
        if (!AppInfoCenter.newInstance().appConfig.isShowHomestead || item.userId == 32L || item.userId == -100L || !AccountCenter.newInstance().isOtherSameRegion(item.region)) {
            showHomestead.set(false)
        }
        online.set(item.status > 0)
        // The family tag takes priority over onlyTag. Member type 5 puts memberName into the tips,
        // and any other type puts in its type name.
        if (item.memberType != 0 && item.showInFamily) {
            familyTag.set(true)
            if (item.memberType == 5) {
                familyTips.set(context.getString(R.string.app_family_tips_56, item.memberName))
            } else {
                familyTips.set(context.getString(R.string.app_family_tips_56, FamilyTypeNames.instance.getTypeName(item.memberType)))
            }
        } else {
            familyTag.set(false)
            if (item.onlyTag != null) {
                onlyTagVisible.set(true)
                val tagName = FamilyTypeNames.instance.getTypeName(item.onlyTag.memberType)
                // When FamilyTypeNames has no name for the tag's member type, the tag's own
                // memberName follows the nickname instead.
                if ("" == tagName) {
                    onlyTagText.set(context.getString(R.string.app_label_compose, item.onlyTag.nickName, item.onlyTag.memberName))
                } else {
                    onlyTagText.set(context.getString(R.string.app_label_compose, item.onlyTag.nickName, tagName))
                }
            }
        }
        // A non-empty pendant replaces the entity's avatar frame; nameplate stays null unless the
        // personality items carry one.
        avatarFrame.set(item.avatarFrame)
        val personalityItems = item.personalityItems
        if (personalityItems != null) {
            if (!TextUtils.isEmpty(personalityItems.pendant)) {
                avatarFrame.set(personalityItems.pendant)
            }
            if (!TextUtils.isEmpty(personalityItems.nameplate)) {
                nameplate.set(personalityItems.nameplate)
            }
        }
    }
}
