/*
 * Loads the tribe's member list and exposes it, plus mute and invite-verification settings, as
 * observable fields and reply commands for a tribe management screen. Construction loads members
 * from the tribe repository and then subscribes to refresh messages, and each message triggers a
 * new load. Each load rebuilds `members`, `topMembers`, `headPics` and `memberCount`. Navigation
 * commands check `members` or `memberCount` before opening a management page through
 * `TemplateLauncher`. The all-mute toggle calls `TribeApi`, locks `actionEnabled` while the
 * request runs, and broadcasts a refresh when it succeeds.
 */
package com.lanlalin.blockymods.view.fragment.tribemanage

import android.content.Context
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefTransferFragment
import com.lanlalin.blockymods.view.fragment.tribecreate.TribeCreateFragment
import com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderFragment
import com.lanlalin.blockymods.view.fragment.tribeinvite.TribeInviteFriend
import com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderFragment
import com.lanlalin.blockymods.view.fragment.tribemute.TribeMuteFragment
import com.lanlalin.blockymods.view.fragment.tribesetting.TribeSettingHelper
import com.lanlalin.blockymods.web.TribeApi
import com.lanlalin.blockymods.web.error.TribeOnError
import com.lanlalin.center.entity.TribeCenter
import com.lanlalin.center.utils.TemplateLauncher
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.TribeMember
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.tribe.TribeMemberCallback

/**
 * Every navigation command reads the `members` list or `memberCount` that `loadMembers` last
 * filled, so until the first callback arrives those gates see an empty list and zero.
 */
class TribeManageViewModel(val context: Context) : ViewModel() {
    val headPics = ObservableArrayList<String>()
    val members = mutableListOf<TribeMember>()
    /**
     * Kept in the same order as `headPics`, which is rebuilt from this list on every load.
     */
    val topMembers: ObservableList<TribeMember> = ObservableArrayList<TribeMember>()
    /**
     * Counts only members whose role is 0, not the whole list.
     */
    val memberCount = ObservableField(0)

    private val pendingFlag = ObservableField(false)
    /**
     * Seeded once from the `TribeCenter` value at construction, and afterwards changed only by a
     * successful all-mute toggle.
     */
    val muteStatus = ObservableField(TribeCenter.newInstance().muteStatus.get())
    /**
     * Set to false while an all-mute request is in flight, and set back to true by each of its
     * three callbacks.
     */
    val actionEnabled = ObservableField(true)
    val verificationType = ObservableField(TribeCenter.newInstance().verification.get())
    val inviteEnabled = ObservableField(true)

    val allMuteCommand = ReplyCommand<Any?> { toggleAllMute() }
    val transferCommand = ReplyCommand<Any?> { openTransfer() }
    val leaderCommand = ReplyCommand<Any?> { openLeaderManage() }
    val inviteCommand = ReplyCommand<Any?> { openInvite() }
    val removeCommand = ReplyCommand<Any?> { openRemove() }
    val muteCommand = ReplyCommand<Any?> { openMute() }
    val editCommand = ReplyCommand<Any?> { openEditInfo() }
    val inviteSettingCommand = ReplyCommand<Any?> { toggleInvite() }

    /**
     * The first load starts before the refresh listener is registered, so a refresh message sent
     * during construction is not caught.
     */
    init {
        loadMembers()
        initMessenger()
    }

    private fun loadMembers() {
        RepositoryProvider.getTribeRepository(context)
            .loadMembers(object : TribeMemberCallback {
                override fun onMembersLoaded(result: List<TribeMember>?) {
                    if (result != null) {
                        members?.clear()
                        members?.addAll(result)
                    }
                    // Reset on every callback, so a reload replaces the count instead of adding to
                    // it.
                    var count = 0
                    if (result != null) {
                        // The first three members with role 10 are shown with their avatars
                        val leaders = result
                            .filter { it.role == 10 }
                            .take(3)
                        // Cleared before refilling so that a reload does not append duplicates to
                        // the avatar row.
                        topMembers.clear()
                        topMembers.addAll(leaders)
                        headPics.clear()
                        for (member in topMembers) {
                            headPics.add(member.headPic)
                        }
                    }
                    if (result != null) {
                        for (member in result) {
                            if (member.role == 0) {
                                count++
                            }
                        }
                        // For roles [10, 0, 0, 5], the count is 2. A null result leaves the
                        // previous count in place.
                        memberCount.set(count)
                    }
                }

                // On failure, the lists and count from the previous load stay as they were.
                override fun onError(code: Int, message: String?) {}
            })
    }

    private fun toggleAllMute() {
        // Only an exact 1 turns muting off. A value of 0 or null both give target 1, which turns
        // muting on.
        val targetStatus = if (muteStatus.get() == 1) 0 else 1
        actionEnabled.set(false)
        TribeApi.tribeAllMute(context, targetStatus, object : OnResponseListener<List<TribeMember>?>() {
            override fun onSuccess(result: List<TribeMember>?) {
                if (result != null) {
                    // The new status is stored only when the server returns a non-null list. The
                    // refresh sent under "token.tribe.member" lets pages listening on that token
                    // reload.
                    muteStatus.set(targetStatus)
                    Messenger.getDefault()
                        .send(RefreshMsg.create(), "token.tribe.member")
                }
                actionEnabled.set(true)
            }

            override fun onError(code: Int, message: String?) {
                TribeOnError.showErrorTip(context, code)
                actionEnabled.set(true)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
                actionEnabled.set(true)
            }
        })
        // Reported as soon as the request is sent, whatever the outcome, because the network
        // callbacks do not touch this code.
        val eventName = if (targetStatus == 1) "clan_open_banall" else "clan_close_banall"
        ReportDataAdapter.onEvent(context, eventName)
    }

    private fun openTransfer() {
        val memberList = members ?: return
        // At least two entries are required. With a list of size 1, only a toast appears and
        // nothing is launched or reported.
        if (memberList.size >= 2) {
            TemplateLauncher.startTemplateSimple(
                context,
                TribeChiefTransferFragment::class.java,
                context.getString(R.string.app_tribe_chief_manage)
            )
            ReportDataAdapter.onEvent(context, "clan_master_transfer")
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.tribe_member_exist)
        }
    }

    private fun openLeaderManage() {
        val memberList = members ?: return
        if (memberList.size >= 2) {
            TemplateLauncher.startTemplateSimple(
                context,
                TribeLeaderFragment::class.java,
                context.getString(R.string.app_tribe_elder_manage)
            )
            ReportDataAdapter.onEvent(context, "clan_admin")
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.tribe_member_exist)
        }
    }

    private fun toggleInvite() {
        // A current value of 0 gives 1. Any other value, null included, gives 0.
        val targetValue = if (verificationType.get() == 0) 1 else 0
        // Passes the observable fields themselves, not their values, together with the target
        // value.
        TribeSettingHelper().changeVerification(context, targetValue, verificationType, inviteEnabled)
        val eventName = if (targetValue == 1) "clan_open_invite" else "clan_close_invite"
        ReportDataAdapter.onEvent(context, eventName)
    }

    private fun openMute() {
        val memberList = members ?: return
        if (memberList.size >= 2) {
            TemplateLauncher.startTemplateSimple(
                context,
                TribeMuteFragment::class.java,
                context.getString(R.string.app_tribe_group_silent)
            )
            ReportDataAdapter.onEvent(context, "clan_ban")
        } else {
            AppToastUtils.showShortNegativeTipToast(context, R.string.tribe_member_exist)
        }
    }

    /**
     * Opens the create page in edit mode. "tribe.is.create" is set to false, and the bundle is
     * filled from the current `TribeCenter` head, name, details and tags.
     */
    private fun openEditInfo() {
        val args = Bundle()
        args.putBoolean("tribe.is.create", false)
        args.putString("tribe.ico.url", TribeCenter.newInstance().tribeHead.get())
        args.putString("tribe.name", TribeCenter.newInstance().tribeName.get())
        args.putString(
            "tribe.introduction",
            TribeCenter.newInstance().tribeDetails.get()
        )
        val tribeLabels = TribeCenter.newInstance().tags.get() as ArrayList<String>
        args.putStringArrayList("tribe.labels", tribeLabels)
        TemplateLauncher.startTemplateWithExtras(
            context,
            TribeCreateFragment::class.java,
            context.getString(R.string.app_tribe_info_edit),
            args
        )
        ReportDataAdapter.onEvent(context, "clan_more_edit_data_click")
    }

    /**
     * Unlike the other member pages, this page opens without any check on the member count.
     */
    private fun openInvite() {
        val extras = Bundle()
        extras.putBoolean("tribe.is.finish.invite", false)
        TemplateLauncher.startTemplateWithBundle(
            context,
            TribeInviteFriend::class.java,
            context.getString(R.string.tribe_invite_friend),
            R.drawable.selector_icyes_rounded,
            extras
        )
    }

    private fun openRemove() {
        // Gated on the role-0 count, not on list size. A tribe whose members all have role 10 gets
        // the toast even with several entries.
        if (memberCount.get() == 0) {
            AppToastUtils.showShortNegativeTipToast(context, R.string.tribe_member_exist)
        } else {
            val extras = Bundle()
            extras.putInt(
                "tribe_set_identity_type",
                4
            )
            TemplateLauncher.startTemplateWithBundle(
                context,
                TribeElderFragment::class.java,
                context.getString(R.string.app_tribe_member_remove),
                R.drawable.base_right_delete_button_selector,
                extras
            )
        }
    }

    private fun initMessenger() {
        // Registered with `context` as the receiver, listening on "token.tribe.other.page.list"
        // for `RefreshMsg`.
        Messenger.getDefault().register(context,
            "token.tribe.other.page.list",
            RefreshMsg::class.java
        ) { msg: RefreshMsg? -> onRefreshMessage(msg) }
    }

    /**
     * The message content is ignored. Any refresh triggers a full reload through `loadMembers`.
     */
    private fun onRefreshMessage(msg: RefreshMsg?) {
        loadMembers()
    }
}
