/*
 * Loads friends through the FriendRepository from RepositoryProvider, keeps a full copy in
 * friendList, and publishes rows with a placeholder search row first. onLoadData refills
 * friendList, clears the reload flag and passes the rows to the listener. search filters
 * friendList locally and sends the result as a ReplaceMsg on the replace token, so filtering never
 * reaches the repository. Rows with userId SEARCH_ROW get the search item model and layout; all
 * others get the friend row.
 */
package com.lanlalin.social.view.fragment.friend

import android.content.Context
import com.lanlalin.common.base.viewmodel.ItemBinder
import com.lanlalin.common.base.viewmodel.ListItemViewModel
import com.lanlalin.common.base.web.OnResponseListener
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.datarv.DataListModel
import com.lanlalin.common.widget.rv.msg.ReplaceMsg
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.repository.RepositoryProvider
import com.lanlalin.repository.friend.FriendCallbacks
import com.lanlalin.social.BindingVariables
import com.lanlalin.social.R
import com.lanlalin.social.view.fragment.friend.item.FriendItemViewModel
import com.lanlalin.social.view.fragment.friend.item.FriendSearchItemViewModel
import com.lanlalin.social.web.error.FriendOnError

/**
 * The friend list: a search row (userId SEARCH_ROW) over the friends the repository loads.
 * friendList keeps every loaded friend unfiltered, the source of the local search.
 */
class FriendListModel(context: Context, emptyTextId: Int) : DataListModel<Friend>(context, emptyTextId) {
    val friendList: MutableList<Friend> = ArrayList()
    /**
     * Only set and read through the two accessors below; loading does not look at it.
     */
    private var includeFriends = true
    /**
     * Set from outside; every successful load clears it.
     */
    private var needsReload = false

    val isIncludeFriends: Boolean get() = includeFriends

    fun setIncludeFriends(include: Boolean) {
        includeFriends = include
    }

    fun setNeedsReload(reload: Boolean) {
        needsReload = reload
    }

    override fun getRefreshToken(): String = "token.refresh.friend.list"

    override fun getReplaceToken(): String = "token.friend.list.replace.data"

    override fun getItemViewModel(item: Friend): ListItemViewModel<Friend> =
        if (item.userId == SEARCH_ROW) FriendSearchItemViewModel(context, item) else FriendItemViewModel(context, item)

    override fun onItemBind(itemBinder: ItemBinder, position: Int, item: ListItemViewModel<Friend>?) {
        // A missing row model or item leaves the slot unbound.
        val friend = item?.item ?: return
        itemBinder.bindItem(BindingVariables.viewModel,
            if (friend.userId == SEARCH_ROW) R.layout.social_friend_list_item_search else R.layout.social_friend_list_item)
    }

    override fun onLoadData(listener: OnResponseListener<List<Friend>>?) {
        RepositoryProvider.getFriendRepository(context).loadFriends(object : FriendCallbacks.FriendsLoadListener {
            override fun onFriendsLoaded(friends: List<Friend>) {
                // Refilled before the listener runs, so a search started from the new rows filters
                // the same friends.
                friendList.clear()
                friendList.addAll(friends)
                needsReload = false
                listener?.onSuccess(withSearchRow(friends))
            }

            override fun onError(code: Int, message: String?) {
                // The tip is shown here by code, and the listener still receives the error
                // afterwards.
                FriendOnError.showErrorTip(context, code)
                listener?.onError(code, message)
            }
        })
    }

    /**
     * Friends whose name, alias or id holds the query; an empty query shows them all again.
     */
    fun search(query: String) {
        // Name and alias match ignoring case, and the id matches by its decimal digits, so "12"
        // finds user 3120. An empty query reuses friendList itself, which withSearchRow then
        // copies.
        val found = if (query.isEmpty()) friendList else friendList.filter {
            it.nickName.orEmpty().contains(query, true) || it.alias.orEmpty().contains(query, true) ||
                it.userId.toString().contains(query)
        }
        Messenger.getDefault().send(ReplaceMsg.create(withSearchRow(found)), replaceToken)
    }

    private fun withSearchRow(friends: List<Friend>): MutableList<Friend> {
        val rows: MutableList<Friend> = ArrayList()
        // A new placeholder with only its userId set heads even a search with no matches, so the
        // search row never drops out of the list.
        rows.add(Friend().apply { userId = SEARCH_ROW })
        rows.addAll(friends)
        return rows
    }

    companion object {
        /**
         * Any friend whose userId equals this value would be drawn as the search row.
         */
        const val SEARCH_ROW = -1001L
    }
}
