/*
 * Drives a screen where the user picks tribe members and submits one batch action on them, chosen
 * by type: type 4 removes the picked members, and any other type sends them with that type to a
 * batch identity call. The picked user ids live in selectedIds, and the enabled flag tracks
 * whether any are picked. Both objects are handed to the member list model, which passes them to
 * each row, and rows update them as checkboxes change. A callback on enabled mirrors it onto the
 * host's right button. Search text flows from searchCommand to the list model, and onDestroy
 * detaches the enabled callback.
 */
package com.lanlalin.blockymods.view.fragment.tribeelder

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.web.TribeApi
import com.lanlalin.blockymods.web.error.TribeOnError
import com.lanlalin.center.download.interfaces.DownloadCallback2
import com.lanlalin.center.view.activity.TemplateActivity
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.interfaces.ReportDataAdapter
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.AppToastUtils
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.greendao.helper.TribeMemberCache
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.friend.FriendCallbacks
import rx.functions.Action1

class TribeElderViewModel(val activity: Activity, val type: Int) : ViewModel() {
    /**
     * Starts false, so the right button begins disabled; rows set it to whether selectedIds is
     * non-empty.
     */
    val enabled = ObservableField(false)
    val selectedIds = ObservableArrayList<Long>()

    private var enabledCallback: Observable.OnPropertyChangedCallback? = null

    val listLayout = TribeMemberListLayout()

    val searchCommand: ReplyCommand<String> = ReplyCommand(Action1 { s: String -> this.onSearchCommand(s) })

    /**
     * Scratch list reused by applyRoleChange for the friend records it rewrites.
     */
    val friends: MutableList<Friend> = ArrayList()

    /**
     * Gets the same selectedIds and enabled instances as this view model, so the selections made
     * in rows are what submitSelection sends.
     */
    val memberList = TribeMemberListModel(activity, R.string.app_search_no_results, type, selectedIds, enabled)

    init {
        // Syncs the button once up front, since the callback below only fires on later changes.
        setRightButtonEnabled(enabled.get()!!)
        enabledCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val isEnabled: Boolean = enabled.get()!!
                setRightButtonEnabled(isEnabled)
            }
        }
        enabled.addOnPropertyChangedCallback(enabledCallback!!)
    }

    /**
     * Looks up ibTemplateRight in the host layout; when the host is not a TemplateActivity or the
     * view is missing, nothing happens.
     */
    private fun setRightButtonEnabled(value: Boolean) {
        val activityObj: Activity? = activity
        if (activityObj is TemplateActivity) {
            val button: View? = activityObj.findViewById<ImageButton>(R.id.ibTemplateRight)
            if (button != null) {
                button.isEnabled = value
            }
        }
    }

    private fun onSearchCommand(query: String) {
        search(query)
    }

    private fun search(query: String) {
        memberList.search(query)
    }

    /**
     * Makes one server call for all selected ids. On either error path it only shows a tip and
     * leaves the screen open. Both success paths first post a refresh message on the tribe member
     * token.
     */
    fun submitSelection() {
        if (type == 4) {
            TribeApi.removeBatchMember(activity, selectedIds,
                object : OnResponseListener<Any?>() {
                    override fun onError(code: Int, message: String?) {
                        TribeOnError.showErrorTip(activity, code)
                    }

                    override fun onServerError(code: Int) {
                        ServerOnError.showOnServerError(activity, code)
                    }

                    override fun onSuccess(datas: Any?) {
                        Messenger.getDefault().send<Any>(RefreshMsg.create(), "token.tribe.member")
                        AppToastUtils.showShortPositiveTipToast(activity, R.string.tribe_remove_member_success)

                        // Drops the removed users from the member cache; the screen finishes only
                        // when applyRoleChange calls back.
                        TribeMemberCache.removeByUserIds(selectedIds)

                        applyRoleChange { activity.finish() }
                    }
                })
        } else {
            TribeApi.setBatchIdentity(activity, selectedIds, type,
                object : OnResponseListener<Any?>() {
                    override fun onError(code: Int, message: String?) {
                        TribeOnError.showErrorTip(activity, code)
                    }

                    override fun onServerError(code: Int) {
                        ServerOnError.showOnServerError(activity, code)
                    }

                    override fun onSuccess(datas: Any?) {
                        Messenger.getDefault().send<Any>(RefreshMsg.create(), "token.tribe.member")
                        // Type 1 shows the become-elder text; every other type that reaches this
                        // branch shows the delete text.
                        AppToastUtils.showShortPositiveTipToast(activity,
                            if (type == 1) R.string.tribe_become_elder else R.string.delete_success
                        )

                        // Unlike the remove path, the activity finishes right away, and the report
                        // event is sent afterwards with the same activity.
                        activity.finish()
                        if (type == 1) {
                            ReportDataAdapter.onEvent(activity, "clan_admin_suc")
                        } else {
                            ReportDataAdapter.onEvent(activity, "clan_admin_desuc")
                        }
                    }
                })
        }
    }

    // Clears the clan data of removed members in the local friend list before completing
    private fun applyRoleChange(onComplete: DownloadCallback2) {
        // Cleared first so that records from an earlier run are not written again.
        friends.clear()

        // Resets the clan fields of friends whose userId is in selectedIds and saves them. A null
        // or empty friend list or a load error calls onComplete directly, so the caller's finish
        // still runs.
        RepositoryProvider.getFriendRepository(activity).loadFriends(object : FriendCallbacks.FriendsLoadListener {
            override fun onFriendsLoaded(friendList: List<Friend>?) {
                if (friendList.isNullOrEmpty()) {
                    onComplete.call()
                    return
                }
                // For example, with selectedIds [7, 9] and friends with userIds 7 and 8, only
                // friend 7 is reset and collected.
                for (friend in friendList) {
                    if (selectedIds.contains(friend.userId)) {
                        friend.clanId = 0L
                        friend.clanName = ""
                        friend.role = 0
                        friends.add(friend)
                    }
                }

                // onComplete is handed to the repository update rather than called here.
                RepositoryProvider.getFriendRepository(activity)
                    .updateFriends(friends, onComplete)
            }
            override fun onError(code: Int, message: String?) {
                onComplete.call()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // enabledCallback is assigned in init, so the non-null assertion holds here.
        enabled.removeOnPropertyChangedCallback(enabledCallback!!) // Remove listener
    }
}
