package com.lanlalin.center.entity

import com.google.gson.Gson
import com.lanlalin.common.messenger.Messenger

/**
 * The friend requests waiting for an answer, newest last. The friend page shows the last five
 * (getList); the request page all of them. Every change tells the friend page to reload
 * ("token.refresh.friend.request").
 */
object FriendRequestMsgManager {
    private const val SHOWN_COUNT = 5
    private val requests = ArrayList<FriendRequestMsg>()

    /**
     * Replaces the requests with the ones the server listed.
     */
    @Synchronized
    fun initGetNewRequest(list: List<FriendRequestMsg>) {
        requests.clear()
        requests.addAll(list)
    }

    /**
     * Adds a request pushed by the IM service (a FriendRequestMsg as JSON); a request from the
     * same user replaces the older one. Text that is no request is ignored.
     */
    fun addNewRequest(message: String?) {
        val request = try {
            Gson().fromJson(message, FriendRequestMsg::class.java)
        } catch (e: Exception) {
            null
        } ?: return
        synchronized(this) {
            requests.removeAll { it.userId == request.userId }
            requests.add(request)
        }
        Messenger.getDefault().sendNoMsg("token.refresh.friend.request")
    }

    fun removeRequest(userId: Long) {
        val removed = synchronized(this) { requests.removeAll { it.userId == userId } }
        if (removed) {
            Messenger.getDefault().sendNoMsg("token.refresh.friend.request")
        }
    }

    @Synchronized
    fun getList(): List<FriendRequestMsg> {
        return ArrayList(requests.takeLast(SHOWN_COUNT))
    }

    @Synchronized
    fun getAllRequests(): List<FriendRequestMsg> {
        return ArrayList(requests)
    }
}
