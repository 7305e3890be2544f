/*
 * Turns one inbox notice into observable fields for a list row, and turns the row's agree and
 * refuse taps into the server call that fits its msgType: 1, 2 or 3. The init block reads the
 * NoticeInfo once to fill the type label, time, title, subtitle, recommend tags, status and avatar
 * decorations. Taps go through companion helpers that pick the private agree or refuse method by
 * msgType and then report the click. Most success callbacks set status, lower an unread counter,
 * show a toast and call requestRedPointRefresh, which broadcasts a fresh flag. Because status
 * changes only inside those asynchronous callbacks, the row updates after the server answers, not
 * on the tap.
 */
package com.lanlalin.blockymods.view.fragment.inbox

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo
import com.lanlalin.blockymods.entity.JoinGroupRequest
import com.lanlalin.blockymods.entity.NoticeInfo
import com.lanlalin.blockymods.utils.AppUtils
import com.lanlalin.blockymods.utils.FamilyReport
import com.lanlalin.blockymods.utils.logic.RongMessageSender
import com.lanlalin.blockymods.view.fragment.friend.FriendActions
import com.lanlalin.blockymods.view.fragment.groupinfo.GroupInfoFragment
import com.lanlalin.blockymods.view.fragment.social.UnreadCounter
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.GroupChatApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.blockymods.web.error.GroupOnError
import com.lanlalin.businessevent.NoticeEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.GroupInfo
import com.lanlalin.center.router.manager.AppBridgeManager
import com.lanlalin.center.utils.ActivityLauncher
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationHelper
import com.lanlalin.center.view.widget.homenavigation.HomeNavigationTabs
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.utils.ColorTextHelper
import com.lanlalin.common.utils.TimeUtil
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.repository.RepositoryProvider

class NoticeItemViewModel(context: Context, item: NoticeInfo) : ListItemViewModel<NoticeInfo>(context, item) {
    /**
     * Starting value of status, which init replaces at once with item.status.
     */
    private var defaultStatus = 0
    /**
     * Pattern given to TimeUtil.getDateToString along with createTime converted to Long.
     */
    private val dateFormat: String = "yyyy/MM/dd HH:mm"
    /**
     * Written into status when an agree succeeds; agreeGroupApply writes the literal 1, which is
     * the same value.
     */
    private val agreedStatus = 1
    /**
     * Written into status when a refuse succeeds, in every refuse path.
     */
    private val refusedStatus = 2

    /**
     * Row state bound by the layout; set from item.status in init and afterwards changed only by
     * the API callbacks below.
     */
    val status = ObservableField(defaultStatus)
    val typeText = ObservableField("")
    val time = ObservableField("")
    /**
     * Nullable CharSequence so that group notices can carry the coloured text built in init, while
     * other types carry the plain nickname.
     */
    val title = ObservableField<CharSequence?>("")
    val subtitle = ObservableField("")
    val recommendText = ObservableField<CharSequence?>("")
    val avatarFrame = ObservableField("")
    /**
     * Private, and set only in init, when the personality items carry a non-empty nameplate.
     */
    private val nameplate = ObservableField("")

    /**
     * The commands capture the constructor's context and item, because the companion helpers they
     * call have no instance of their own.
     */
    val openFriendCommand: ReplyCommand<Any> = ReplyCommand { openFriendInfo(context, item) }
    val openGroupCommand: ReplyCommand<Any> = ReplyCommand { openGroupInfo(item, context) }
    /**
     * Passes this so that the static helper can reach the private instance methods of this view
     * model.
     */
    val refuseCommand: ReplyCommand<Any> = ReplyCommand { onRefuseClick(item, this) }
    val agreeCommand: ReplyCommand<Any> = ReplyCommand { onAgreeClick(item, this) }
    /**
     * Ignores the notice and only switches the home navigation tab.
     */
    val homeCommand: ReplyCommand<Any> = ReplyCommand {
        openHome()
    }

    init {
        // Any msgType other than 1, 2 or 3 gets an empty label, so typeText stays blank for it.
        val type = when (item.msgType) {
            1 -> context.resources.getString(R.string.app_notice_friend_apply)
            2 -> context.resources.getString(R.string.app_notice_family_apply)
            3 -> context.resources.getString(R.string.app_notice_group_apply)
            else -> ""
        }
        typeText.set(type)
        // A null createTime leaves time as the empty string.
        item.createTime?.let {
            time.set(TimeUtil.getDateToString(dateFormat, it.toLong()))
        }

        // For group notices (msgType 3) the title has three parts: the nickname in blue, an action
        // phrase, then the group name in blue. groupType 1 picks the invite wording; 0, null and
        // any other value fall back to the apply wording.
        var titleString = if (item.msgType == 3) {
            var typeTip = when (item.groupType) {
                0 -> context.getString(R.string.new_group_apply_to_group)
                1 -> context.getString(R.string.new_group_invite_to_group)
                else -> context.getString(R.string.new_group_apply_to_group)
            }
            ColorTextHelper.Builder(context).appendText(
                item.nickName,
                R.color.app_notice_text_blue
            ).appendText(typeTip, R.color.textColorPrimary).appendText(
                item.groupName, R.color.app_notice_text_blue
            ).create().getColorText()
        } else {
            // Friend and family notices show only the bare nickname.
            item.nickName
        }
        title.set(titleString)
        // Only family notices (msgType 2) get a subtitle; the other types keep the empty string.
        if (item.msgType == 2) {
            val age = item.age?.toInt()
            // Age shows only when it is 9 or more. For example, age 12 gives the tips_7 text
            // followed by " 12", while age 8 or null gives "".
            var subString = when (age) {
                null -> ""
                in 9..Int.MAX_VALUE -> context.getString(R.string.app_family_tips_7) + " " + age
                else -> ""
            }
            // sex 1 or 2 appends " | " plus tips_6 and the gender word; 0 or any other value
            // appends nothing. With a null age and sex 2, the subtitle therefore begins with " |
            // ".
            item.sex?.toInt()?.let {
                subString += when (it) {
                    0 -> ""
                    1 -> " | " + context.getString(R.string.app_family_tips_6) + " " + context.getString(R.string.account_male)
                    2 -> " | " + context.getString(R.string.app_family_tips_6) + " " + context.getString(R.string.account_female)
                    else -> ""
                }
            }
            subtitle.set(subString)
        }
        // Recommend tags apply only to msgType 1; a null aiInfoList yields null, which this
        // nullable field accepts.
        val recommendString = if (item.msgType == 1) {
            item.aiInfoList?.let {
                AppUtils.buildRecommendTags(context, it, item.userId)
            }
        } else {
            ""
        }
        recommendText.set(recommendString)

        status.set(item.status)
        avatarFrame.set(item.avatarFrame)

        // A non-empty pendant overrides item.avatarFrame; an empty or null pendant keeps the frame
        // set just above.
        item.personalityItems?.let {
            if (!TextUtils.isEmpty(it.pendant)) {
                avatarFrame.set(it.pendant)
            }
            if (!TextUtils.isEmpty(it.nameplate)) {
                nameplate.set(it.nameplate)
            }
        }
    }

    /**
     * Handles agree for family notices (msgType 2). On failure it only shows an error tip, so
     * status is not changed.
     */
    private fun agreeFriendApply() {
        FriendApi.agreeApply(
            item.userId, 2,
            object : OnResponseListener<Any>() {
                override fun onError(code: Int, message: String?) {
                    FriendOnError.showErrorTip(context, code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(context, code)
                }

                // On success it marks the row agreed, sends the agree message, reloads the friend
                // repository and broadcasts a friend-list refresh. It then lowers the family
                // unread count, shows a toast, refreshes the red point and reports action 31.
                override fun onSuccess(o: Any?) {
                    status.set(agreedStatus)
                    RongMessageSender.sendFamilyAgreeMessage(
                        context, item.userId
                    )
                    RepositoryProvider.getFriendRepository(context).refreshFriendList()
                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list")
                    UnreadCounter.reduceFamilyUnread()
                    AppToastUtils.showShortPositiveTipToast(
                        context, R.string.agree_add_friend
                    )
                    requestRedPointRefresh()
                    FamilyReport.reportFamilyAction(31)
                }
            }
        )
    }

    /**
     * Refuse counterpart of agreeFriendApply. On success it broadcasts a notice refresh instead of
     * a friend-list refresh and reports action 32.
     */
    private fun refuseFriendApply() {
        FriendApi.refuseApply(
            item.userId, 2,
            object : OnResponseListener<Any>() {
                override fun onError(code: Int, message: String?) {
                    FriendOnError.showErrorTip(context, code)
                }

                override fun onServerError(code: Int) {
                    ServerOnError.showOnServerError(context, code)
                }

                override fun onSuccess(o: Any?) {
                    this@NoticeItemViewModel.status.set(refusedStatus)
                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.notice")
                    UnreadCounter.reduceFamilyUnread()
                    AppToastUtils.showShortPositiveTipToast(
                        context, R.string.refuse_add_friend
                    )
                    requestRedPointRefresh()
                    FamilyReport.reportFamilyAction(32)
                }
            }
        )
    }

    /**
     * Handles agree for friend requests (msgType 1).
     */
    private fun agreeFriendRequest() {
        FriendApi.friendAgreeAdd(
            context,
            item.userId,
            2,
            object : OnResponseListener<Any>() {
                override fun onError(errorCode: Int, msg: String) {
                    FriendOnError.showErrorTip(context, errorCode)
                    // Error 3001 still marks the row agreed and lowers the friend-request count,
                    // after the error tip; any other code leaves status unchanged.
                    if (errorCode == 3001){
                        this@NoticeItemViewModel.status.set(agreedStatus)
                        UnreadCounter.decrementFriendRequests()
                    }
                }

                override fun onServerError(errorCode: Int) {
                    ServerOnError.showOnServerError(context, errorCode)
                }

                // Besides the usual updates, success may show the password-setting screen and
                // sends "makeFriendNum" on the guide-check token.
                override fun onSuccess(o: Any?) {
                    status.set(agreedStatus)
                    RongMessageSender.sendFriendAgreeMessage(context, item.userId)
                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list")
                    UnreadCounter.decrementFriendRequests()
                    AppToastUtils.showShortPositiveTipToast(context, R.string.agree_add_friend)
                    ReportDataAdapter.onEvent(context, "chat_accept", "APP")
                    requestRedPointRefresh()
                    ActivityLauncher.showPasswordSettingIfNeeded(context, false)
                    Messenger.getDefault().send("makeFriendNum", "token.check.guide.blockman.app")
                }
            }
        )
    }

    /**
     * Looks up the requester first. If they are already a friend, the request is deleted instead
     * of refused and the toast says so; otherwise friendRefuseAdd is called. Both branches set the
     * row to refused.
     */
    private fun refuseFriendRequest() {
        FriendApi.searchFriendById(context, item.userId, object : OnResponseListener<Friend?>() {
            override fun onSuccess(friend: Friend?) {
                val requestId = item.requestId
                // A null lookup result, or a user who is not a friend, takes the refuse branch
                // below.
                if (friend != null && friend.isFriend) {
                    FriendApi.deleteFriendRequest(
                        requestId,
                        object : OnResponseListener<Any>() {
                            override fun onError(errorCode: Int, msg: String?) {
                                FriendOnError.showErrorTip(context, errorCode)
                            }

                            override fun onServerError(errorCode: Int) {
                                ServerOnError.showOnServerError(context, errorCode)
                            }

                            override fun onSuccess(o: Any?) {
                                this@NoticeItemViewModel.status.set(refusedStatus)
                                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.notice")
                                UnreadCounter.decrementFriendRequests()
                                AppToastUtils.showShortPositiveTipToast(context, R.string.is_friend_already)
                                requestRedPointRefresh()
                                ReportDataAdapter.onEvent(context, "chat_refuse")
                            }
                        }
                    )
                } else {
                    FriendApi.friendRefuseAdd(
                        context,
                        item.userId,
                        2,
                        object : OnResponseListener<Any>() {
                            override fun onError(errorCode: Int, message: String?) {
                                FriendOnError.showErrorTip(context, errorCode)
                            }

                            override fun onServerError(errorCode: Int) {
                                ServerOnError.showOnServerError(context, errorCode)
                            }

                            override fun onSuccess(o: Any?) {
                                status.set(refusedStatus)
                                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.notice")
                                UnreadCounter.decrementFriendRequests()
                                AppToastUtils.showShortPositiveTipToast(context, R.string.refuse_add_friend)
                                requestRedPointRefresh()
                                ReportDataAdapter.onEvent(context, "chat_refuse")
                            }
                        }
                    )
                }
            }

            // If the lookup fails, only the error tip is shown: no refuse or delete call is made
            // and status stays as it was.
            override fun onError(errorCode: Int, httpMsg: String?) {
                FriendOnError.showErrorTip(context, errorCode)
            }

            override fun onServerError(errorCode: Int) {
                ServerOnError.showOnServerError(context, errorCode)
            }
        })
    }

    /**
     * Handles agree for group notices (msgType 3), using the request built by
     * buildJoinGroupRequest.
     */
    private fun agreeGroupApply() {
        GroupChatApi.putGroupRequest(
            context,
            buildJoinGroupRequest(),
            object : OnResponseListener<GroupInfo>() {
                override fun onSuccess(groupInfo: GroupInfo?) {
                    // A null groupInfo does nothing at all. A non-null one with no members skips
                    // the status change but still refreshes the red point below.
                    if (groupInfo != null) {
                        if (groupInfo.groupMembers != null && !groupInfo.groupMembers.isEmpty()) {
                            status.set(1)
                            RongMessageSender.sendServiceMessage(
                                item.groupId ?: 0,
                                context.getString(R.string.app_group_apply_success)
                            )
                            UnreadCounter.decrementGroupApply()
                            AppToastUtils.showShortPositiveTipToast(context, R.string.new_group_join_group_success)
                            // Reports a different event for groupType 0 and 1; any other value
                            // reports nothing.
                            when (item.groupType) {
                                0 -> {
                                    ReportDataAdapter.onEvent(context, "group_agree_entergroup")
                                }
                                1 -> {
                                    ReportDataAdapter.onEvent(context, "group_agree_joingroup")
                                }
                                else-> {}
                            }
                        }
                        requestRedPointRefresh()
                    }
                }

                override fun onError(code: Int, message: String) {
                    GroupOnError.showErrorTip(
                        context,
                        code
                    )
                }

                // Server errors show the refuse-failed toast here, rather than going through
                // ServerOnError as the friend methods do.
                override fun onServerError(code: Int) {
                    AppToastUtils.showShortPositiveTipToast(
                        context,
                        R.string.refuse_add_friend_failed
                    )
                }
            })
    }

    /**
     * Handles refuse for group notices with the same request body as agreeGroupApply.
     */
    private fun refuseGroupApply() {
        GroupChatApi.putRefuseGroupRequest(
            context,
            buildJoinGroupRequest(),
            object : OnResponseListener<Any>() {
                override fun onError(code: Int, message: String) {
                    GroupOnError.showErrorTip(
                        context,
                        code
                    )
                }

                override fun onServerError(code: Int) {
                    AppToastUtils.showShortPositiveTipToast(
                        context,
                        R.string.refuse_add_friend_failed
                    )
                }

                override fun onSuccess(o: Any?) {
                    status.set(refusedStatus)
                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.notice")
                    UnreadCounter.decrementGroupApply()
                    AppToastUtils.showShortPositiveTipToast(
                        context,
                        R.string.new_group_refuse_group_success
                    )
                    requestRedPointRefresh()
                }
            })
    }

    /**
     * Asks AppBridgeManager for the current flag and broadcasts it on the red-point token. Errors
     * are ignored, and a null result broadcasts nothing.
     */
    private fun requestRedPointRefresh() {
        AppBridgeManager.queryFlag(object : OnResponseListener<Boolean>() {
            override fun onError(code: Int, message: String?) {
                // not used here
            }

            override fun onServerError(code: Int) {
                // not used here
            }

            override fun onSuccess(b: Boolean?) {
                b?.let {
                    Messenger.getDefault().send(
                        b,
                        "token.refresh.notice.redpoint"
                    )
                }
            }
        })
    }

    /**
     * The null groupId and groupType default to 0. operateId is the user who sent the notice and
     * userId is the signed-in account, and the !! throws if the account's userId holds null.
     */
    private fun buildJoinGroupRequest(): JoinGroupRequest {
        val request = JoinGroupRequest()
        request.groupId = item.groupId ?: 0
        request.operateId = item.userId
        request.type = item.groupType ?: 0
        request.userId = AccountCenter.newInstance().userId.get()!!.toLong()
        return request
    }

    companion object {
        /**
         * Picks the agree method by msgType. An unknown type calls nothing but is still reported
         * with action 4.
         */
        private fun onAgreeClick(
            item: NoticeInfo,
            vm: NoticeItemViewModel
        ) {
            when (item.msgType) {
                1 -> {
                    vm.agreeFriendRequest()
                }
                2 -> {
                    vm.agreeFriendApply()
                }
                3 -> {
                    vm.agreeGroupApply()
                }
            }
            NoticeEvent.reportNoticeClick(
                4,
                item.msgType
            )
        }

        /**
         * Selects home tab 3, passing the first tab's string form as its parameter.
         */
        private fun openHome() {
            HomeNavigationHelper.selectTabWithParam(3, HomeNavigationTabs.getFirstTab().toString())
        }

        /**
         * Picks the refuse method by msgType. An unknown type calls nothing but is still reported
         * with action 5.
         */
        private fun onRefuseClick(
            item: NoticeInfo,
            vm: NoticeItemViewModel
        ) {
            when (item.msgType) {
                1 -> {
                    vm.refuseFriendRequest()
                }
                2 -> {
                    vm.refuseFriendApply()
                }
                3 -> {
                    vm.refuseGroupApply()
                }
            }
            NoticeEvent.reportNoticeClick(
                5,
                item.msgType
            )
        }

        /**
         * Acts only for group notices; a null groupId is passed as the text "null".
         */
        private fun openGroupInfo(item: NoticeInfo, context: Context) {
            if (item.msgType == 3) {
                val bundle = Bundle()
                bundle.putString("key.group.id", item.groupId.toString())
                TemplateLauncher.startTemplateWithExtras(
                    context,
                    GroupInfoFragment::class.java,
                    context.getString(R.string.group_info),
                    bundle
                )
            }
        }

        /**
         * Opens the requester's page, passing 1 for friend notices and 2 for every other type.
         */
        private fun openFriendInfo(context: Context, item: NoticeInfo) {
            FriendActions.startFriendActivity(
                context,
                null,
                FriendActivityIntentInfo(
                    item.userId,
                    if (item.msgType == 1) {
                        1
                    } else {
                        2
                    }
                )
            )
        }
    }
}
