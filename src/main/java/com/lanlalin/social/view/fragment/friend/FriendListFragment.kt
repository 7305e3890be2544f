/*
 * Shows the friend list bound to FriendListVM and keeps it current through MessageMediator
 * broadcasts, all registered under the FriendListFragment class key. Registration happens in
 * bindViewModel. The friend-list broadcast carries an id, an alias and a type in its data bundle.
 * The type picks between updating the alias and deleting the friend, in the local database and in
 * the IM layer. Each handled case then posts a RefreshMsg on the friend-list token. onResume
 * reloads the recycler view directly as well.
 */
package com.lanlalin.social.view.fragment.friend

import android.net.Uri
import android.os.Message
import com.lanlalin.center.extension.createAndroidViewModel
import com.lanlalin.center.router.manager.ImFriendManager
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType
import com.lanlalin.common.base.app.mvvm.MvvmBaseFragment
import com.lanlalin.common.messenger.Messenger
import com.lanlalin.common.widget.rv.msg.RefreshMsg
import com.lanlalin.greendao.entity.Friend
import com.lanlalin.greendao.helper.FriendDaoHelper
import com.lanlalin.messager.MessageMediator
import com.lanlalin.messager.callback.Action1
import com.lanlalin.social.R
import com.lanlalin.social.databinding.FriendListBinding

/**
 * Describe：好友列表界面
 *
 */
class FriendListFragment : MvvmBaseFragment<FriendListVM, FriendListBinding>() {

    private fun registerFriendMessages() {
        MessageMediator.registerMsg1(FriendListFragment::class.java, BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, object : Action1 {
            override fun onCall(message: Message?) {
                message?.apply {
                    val id = data.getLong("friend.id", 0L)
                    val alias = data.getString("friend.alias")
                    val type = data.getInt("friend.type", 0)

                    // Missing keys fall back to 0, so a message without friend.id or friend.type
                    // is dropped here. For example, id 12 with no type gives type 0 and nothing
                    // happens.
                    if (id == 0L || type == 0) return

                    when (type) {
                        1, 2 -> {
                            // Types 1 and 2 act only when an alias is present. A null alias skips
                            // the database update, the IM refresh and the list refresh.
                            alias?.let {
                                val friend: Friend? = FriendDaoHelper.updateFriendAlias(id, it)
                                // updateFriendAlias can return null. In that case the IM user info
                                // is left unchanged, but the list refresh below is still sent.
                                if (friend != null) {
                                    ImFriendManager.refreshUserInfo(friend.userId.toString(), friend.alias, Uri.parse(friend.picUrl))
                                }
                                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list")
                            }
                        }
                        // Type 3 deletes the friend's conversation and type 4 removes it, through
                        // different ImFriendManager calls. Types outside 1 to 4 do nothing.
                        3 -> {
                            // The local row is deleted before the IM conversation is touched, and
                            // the refresh is sent after both steps.
                            FriendDaoHelper.deleteFriend(id)
                            ImFriendManager.deleteFriendConversation(context, id.toString())
                            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list")
                        }
                        4 -> {
                            FriendDaoHelper.deleteFriend(id)
                            ImFriendManager.removeFriendConversation(context, id.toString())
                            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list")
                        }
                    }
                }
            }
        })

        // The friend-apply refresh and enter-game check broadcasts go to separate Action1 classes
        // under the same class key.
        MessageMediator.registerMsg1(FriendListFragment::class.java,
                BroadcastType.BROADCAST_REFRESH_FRIEND_APPLY_LIST,
            FriendRequestRemoveAction()
        )

        MessageMediator.registerMsg1(FriendListFragment::class.java,
        GameBroadcastType.BROADCAST_ENTER_GAME_CHECK, EnterGameCheckAction())
    }

    override fun bindViewModel(binding: FriendListBinding?, viewModel: FriendListVM) {
        binding?.setViewModel(viewModel)
        // Broadcast handlers are registered only after the binding has received its view model.
        registerFriendMessages()
    }

    override fun getLayoutId(): Int = R.layout.social_fragment_friend_list

    override fun getVM(): FriendListVM = createAndroidViewModel(FriendListVM::class.java)

    override fun onResume() {
        super.onResume()
        // Every return to this fragment reloads the list, apart from any broadcast-driven
        // refreshes.
        binding?.recyclerView?.initData()
    }
}
