/*
 * Holds the state of the friend list screen: fixed placeholder and empty-state rows, the DiffUtil
 * callback that decides which rows to rebind, and the homestead lobby entry. Construction at once
 * requests the homestead entrance from NewFriendApi, and the success callback fills the observable
 * tipText. onDestroy unregisters this object from the default Messenger.
 */
package com.lanlalin.blockymods.view.fragment.friends

import android.annotation.SuppressLint
import android.content.Context

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.DiffUtil

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.view.fragment.game.GameLauncher
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.businessevent.HomelandEvent
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.HomelandSuspendedEntranceResp
import com.lanlalin.center.utils.EmailMaskUtils
import com.lanlalin.center.web.NewFriendApi
import com.lanlalin.common.base.viewmodel.ViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.command.ReplyCommand
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.greendao.entity.Friend

class FriendListViewModel(val context: Context) : ViewModel() {


    val tipText = ObservableField<String>("")
    val placeholder = FriendItemViewModel()
    val emptyTip = FriendItemViewModel2(context,R.string.chat_friend_is_empty)
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so tipText is
     * already set when this runs; keep tipText above this block, because the request's callback
     * writes to it.
     */
    init {
        loadHomesteadEntrance()
    }

    val diffCallback = object : DiffUtil.ItemCallback<Friend>(){
        // An item's identity is its user id plus showInFamily, so a user listed in both the family
        // section and among friends yields two separate items.
        override fun areItemsTheSame(oldItem: Friend, newItem: Friend): Boolean {
            return oldItem.userId == newItem.userId && oldItem.showInFamily == newItem.showInFamily
        }

        // Only the listed fields are compared, so a change confined to another field, such as msg
        // or region, does not rebind the row.
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Friend, newItem: Friend): Boolean {
            return oldItem.status == newItem.status
                        && EmailMaskUtils.isEqual(oldItem.gameName, newItem.gameName)
                        && EmailMaskUtils.isEqual(oldItem.nickName, newItem.nickName)
                        && EmailMaskUtils.isEqual(oldItem.avatarFrame, newItem.avatarFrame)
                        && EmailMaskUtils.isEqual(oldItem.alias, newItem.alias)
                        && EmailMaskUtils.isEqual(oldItem.colorfulNickName, newItem.colorfulNickName)
                        && oldItem.vip == newItem.vip
                        && EmailMaskUtils.isEqual(oldItem.picUrl, newItem.picUrl)
                        && EmailMaskUtils.isEqual(oldItem.memberName, newItem.memberName)
                        && oldItem.memberType == newItem.memberType
                        && isOnlyTagEqual(oldItem, newItem)
                        && oldItem.personalityItems == newItem.personalityItems

        }
    }

    /**
     * The first three branches settle every case with a null side, so the later branches
     * dereference onlyTag only when both sides have one. Only memberType, memberName and nickName
     * are compared.
     */
    private fun isOnlyTagEqual(oldItem: Friend, newItem: Friend):Boolean{
        return when{
            oldItem.onlyTag == null && newItem.onlyTag == null -> true
            oldItem.onlyTag == null && newItem.onlyTag != null -> false
            oldItem.onlyTag != null && newItem.onlyTag == null -> false
            oldItem.onlyTag.memberType != newItem.onlyTag.memberType -> false
            oldItem.onlyTag.memberName != newItem.onlyTag.memberName -> false
            oldItem.onlyTag.nickName != newItem.onlyTag.nickName -> false
            else -> true
        }
    }

    val lobbyCommand = ReplyCommand<Any>({
        GameLauncher().startHomesteadGame(context, "lobby", null, 6)
        // The reports, with codes 10 and 4, are sent only when a user id exists; the launch
        // happens regardless.
        AccountCenter.newInstance().userId.get()?.let {
            HomelandEvent.reportHomeland(
                10,
                it, 0
            )
            HomelandEvent.reportG2066Click(4)}
    })


    private fun loadHomesteadEntrance() {
        NewFriendApi.getHomesteadEntrance(object : OnResponseListener<HomelandSuspendedEntranceResp>() {
            override fun onSuccess(model: HomelandSuspendedEntranceResp?) {
                // A non-null icon is stored even if it is empty, replacing the initial empty text.
                // The report with code 9 is sent only for non-empty text and a known user id;
                // otherwise the elvis return leaves onSuccess without reporting.
                model?.icon?.let {
                    tipText.set(it)
                    if (it.isNotEmpty()){
                        HomelandEvent.reportHomeland(9,
                            AccountCenter.newInstance().userId.get()?:return,0)
                    }
                }
            }

            // Both failure paths show the same error tip keyed by code and leave tipText
            // unchanged.
            override fun onError(code: Int, message: String?) {
                FriendOnError.showErrorTip(context,code)
            }

            override fun onServerError(code: Int) {
                FriendOnError.showErrorTip(context,code)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        Messenger.getDefault().unregister(this)
    }

}
