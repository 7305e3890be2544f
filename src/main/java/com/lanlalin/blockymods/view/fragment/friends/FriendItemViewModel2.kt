package com.lanlalin.blockymods.view.fragment.friends

import android.content.Context

import androidx.databinding.ObservableField

import com.lanlalin.blockymods.R
import com.lanlalin.blockymods.entity.FamilyLabel
import com.lanlalin.blockymods.entity.FriendFactory
import com.lanlalin.blockymods.entity.RecruitStatus
import com.lanlalin.blockymods.view.fragment.friend.FriendMemberTypes
import com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel as FriendRowViewModel
import com.lanlalin.blockymods.view.fragment.social.UnreadCounter
import com.lanlalin.blockymods.web.FriendApi
import com.lanlalin.blockymods.web.error.FriendOnError
import com.lanlalin.center.entity.AccountCenter
import com.lanlalin.center.entity.FriendStatus
import com.lanlalin.center.web.error.ServerOnError
import com.lanlalin.common.base.app.BaseApplication
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.utils.InProcessSharedUtils
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.friend.FriendCallbacks

class FriendItemViewModel2(context: Context, type: Int) : DataListModel<Friend>(context, type) {
    val friendList = mutableListOf<Friend>()
    var showOnlineGroup = true
    var showOfflineGroup = false
    val familyCountText = ObservableField<String>()
    val friendCountText = ObservableField<String>()
    val familyNewTag = ObservableField(true)
    val recruiting = ObservableField(false)
    val familyApplyCount = ObservableField(0)
    val friendRequestCount = ObservableField(0)
    val groupApplyCount = ObservableField(0)
    val hasNewGroupMessage = ObservableField(false)
    val onlyTagText = ObservableField<String>()
    val hasOnlyTag = ObservableField(false)
    init {
        friendCountText.set(context.getString(R.string.chat_friend_list, "0", "0"))
        familyCountText.set(context.getString(R.string.app_family_count, "0", "0"))
        registerMessages()
        reloadFamilyData()
    }

    var needRefresh = false

    private fun reloadFamilyData() {
        loadRecruitStatus()
        loadOnlyTag()
    }

    private fun registerMessages() {
        Messenger.getDefault().registerByObject(this,
            "token.friend.total.size",
            FriendStatus::class.java
        ) { friendStatus: FriendStatus ->
            friendCountText.set(context!!.getString(
                R.string.chat_friend_list,
                friendStatus.curFriendCount.toString(),
                friendStatus.maxFriendCount.toString()))
            familyCountText.set(context.getString(
                R.string.app_family_count,
                friendStatus.familyCount.toString(),
                friendStatus.maxFriendCount.toString()))
        }

        Messenger.getDefault().registerByObject(this, "token.refresh.unread.friend.requests", Int::class.javaObjectType) { data: Int ->
            loadUnreadCounts()
        }

        Messenger.getDefault().registerByObject(this, "token.reduce.family.unread") {
            familyApplyCount.set(familyApplyCount.get()!! - 1)
            friendRequestCount.set(friendRequestCount.get()!! - 1)
        }

        Messenger.getDefault().registerByObject(this, "refresh.count.with.family", String::class.java) { s ->
            val finalCount = friendRequestCount.get()!!
            friendRequestCount.set(finalCount - familyApplyCount.get()!! + s.toInt())
            familyApplyCount.set(s.toInt())
        }

        Messenger.getDefault().registerByObject(this, "token.login.register.success", Int::class.javaObjectType) { d: Int ->
            if (d == 1 || d == 2) {
                friendRequestCount.set(0)
            }
        }

        Messenger.getDefault().registerByObject(this, "token.get.group.invite.apply.message", Int::class.javaObjectType) { data ->
            loadUnreadCounts()
        }

        Messenger.getDefault().registerByObject(this, "token.refresh.friend.request") { loadUnreadCounts() }

        Messenger.getDefault().registerByObject(this, "cancel.publish", String::class.java) { code ->
            recruiting.set(code.toInt() == -1)
        }

        Messenger.getDefault().registerByObject(this, "token.reload.only.tag") {
            loadOnlyTag()
        }

        Messenger.getDefault().registerByObject(this, "token.refresh.friend.title") {
            reloadFamilyData()
        }

        Messenger.getDefault().registerByObject(this, "token.refresh.friend.title.family.status") {
            loadRecruitStatus()
        }
    }

    override fun onDestroy() {
        Messenger.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Friend>?) {
        val friend = item?.item ?: return
        // 259 is the item's binding variable id; negative user ids mark the title and group header rows
        when (friend.userId) {
            -1001L -> itemBinder.bindItem(259,
                R.layout.item_friend_title)
            -1003L, -1002L -> itemBinder.bindItem(259, R.layout.item_friend_count)
            else -> itemBinder.bindItem(259, R.layout.item_friend)
        }
    }

    override fun onLoadData(listener: OnResponseListener<List<Friend>>) {
        if (needRefresh) {
            needRefresh = false
            listener.onSuccess(buildList(friendList))
            return
        }
        RepositoryProvider.getFriendRepository(context)
            .loadFriends(object : FriendCallbacks.FriendsLoadListener {
                override fun onFriendsLoaded(friends: List<Friend>) {
                    friendList.clear()
                    friendList.addAll(friends)
                    listener.onSuccess(buildList(friends))
                    Messenger.getDefault()
                        .sendNoMsg("token.refresh.social.red.point")
                    loadOnlyTag()
                    loadRecruitStatus()
                }

                override fun onError(code: Int, message: String) {
                    FriendOnError.showErrorTip(BaseApplication.getContext(), code)
                }
            })
    }

    private fun buildList(friends: List<Friend>): List<Friend> {
        val friendList = mutableListOf<Friend>()
        // 标题栏
        friendList.add(0, FriendFactory.getFriendTitleItem())
        // 家族数量
        friendList.add(1, FriendFactory.getFamilyCountItem())
        // 在线和离线栏

        if (showOnlineGroup) {
            FriendListBuilder.getOnlineFriends(friends).let {
                friendList.addAll(it)
            }
        }

        friendList.add(FriendFactory.getFriendCountItem())
        if (showOfflineGroup) {
             FriendListBuilder.getOfflineFriends(friends).let {
                 friendList.addAll(it)
             }
        }
        return friendList
    }

    private fun loadRecruitStatus() {
        FriendApi.getRecruitStatus(object : OnResponseListener<RecruitStatus>() {
            override fun onError(code: Int, message: String?) {
                FriendOnError.showErrorTip(context, code)
            }

            override fun onServerError(code: Int) {
                ServerOnError.showOnServerError(context, code)
            }

            override fun onSuccess(status: RecruitStatus?) {
                recruiting.set(status != null && status.status == -1)
            }
        })
    }

    private fun loadOnlyTag() {
        FriendApi.getUserOnlyTag(object : OnResponseListener<FamilyLabel>() {
            override fun onError(code: Int, message: String?) {}
            override fun onSuccess(familyLabel: FamilyLabel?) {
                if (familyLabel == null) {
                    hasOnlyTag.set(false)
                } else {
                    hasOnlyTag.set(true)
                    onlyTagText.set(context.getString(
                        R.string.app_label_compose,
                        familyLabel.nickName,
                        if (FriendMemberTypes.getMemberTypeName(familyLabel.memberType) == "") {
                            familyLabel.memberName
                        } else {
                            FriendMemberTypes.getMemberTypeName(familyLabel.memberType)
                        }
                    ))
                }
            }

            override fun onServerError(code: Int) {}
        })
    }

    private fun loadUnreadCounts() {
        friendRequestCount.set(UnreadCounter.getSocialUnreadCount())
        familyApplyCount.set(InProcessSharedUtils.getInt(BaseApplication.getContext(),
            "${AccountCenter.newInstance().userId.get()}family.unread.apply",
            0))
        groupApplyCount.set(InProcessSharedUtils.getInt(BaseApplication.getContext(),
            "${AccountCenter.newInstance().userId.get()}group.unread.apply",
            0))
        familyNewTag.set(InProcessSharedUtils.getBoolean(context,
            "${AccountCenter.newInstance().userId.get()}family.new.tag",
            true))
    }

    override fun getRefreshToken(): String {
        return "token.refresh.friend.list"
    }

    override fun getItemViewModel(item: Friend): ListItemViewModel<Friend> {
        return when (item.userId) {
            -1001L -> {
                FriendItemViewModel3(
                    context,
                    item,
                    familyNewTag,
                    recruiting,
                    friendRequestCount,
                    hasNewGroupMessage,
                    onlyTagText,
                    hasOnlyTag
                )
            }
            -1003L, -1002L -> {
                FriendViewModel(context, item, this)
            }
            else -> {
                FriendRowViewModel(context, item)
            }
        }
    }
}
