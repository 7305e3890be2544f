/*
 * Hosts the friend list screen and registers three message-mediator handlers that react to friend
 * changes broadcast from elsewhere. bindViewModel sets the view model on the binding and then
 * registers the handlers under this fragment's class, and onDestroy unregisters everything under
 * that same class key, so both sides must keep using getClass(). The list-refresh handler reads a
 * friend id, an alias and a change type from the message bundle, applies the change to the local
 * database and the RongIM layer, then tells listeners on the friend-list token to reload. The
 * apply-list handler drops a handled request and refreshes both lists, and the enter-game check
 * loads friend details when several account conditions hold.
 */
package com.lanlalin.blockymods.view.fragment.friend;

import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.FriendListBinding;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.FriendRequestMsgManager;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.greendao.helper.FriendDbHelper;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.callback.Action1;

@Deprecated
public class FriendFragment extends BaseFragment<FriendListViewModel, FriendListBinding> {

    /**
     * All three handlers are keyed by getClass(), which is exactly what unRegisterMsg in onDestroy
     * removes; registering under any other key would leave handlers behind after the fragment is
     * destroyed.
     */
    private void registerMessages() {

        MessageMediator.INSTANCE.registerMsg1(FriendFragment.this.getClass(),
                BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, new Action1() {
                    @Override
                    public void onCall(Message msg) {
                        // Missing keys fall back to 0 for id and type and to null for the alias; a
                        // zero id or a zero type skips the whole handler, including the refresh
                        // send at the end.
                        long friendId = msg.getData().getLong("friend.id", 0L);
                        String alias = msg.getData().getString("friend.alias");
                        int type = msg.getData().getInt("friend.type", 0);
                        if (friendId != 0 && type != 0) {
                            // The type codes match the senders in FriendItemViewModel: 1 comes
                            // from addAlias, 2 from clearAlias, 3 from deleteFriend and 4 from
                            // both blacklist paths.
                            switch (type) {
                                //set note
                                case 1: {
                                    if (!TextUtils.isEmpty(alias)) {
                                        // updateAlias returns a Friend or null, and RongIM's
                                        // cached user info is only refreshed when a row comes
                                        // back, using the user id as a decimal string and the
                                        // picture URL parsed into a Uri.
                                        Friend friend = FriendDbHelper.UserDbHelper.updateAlias(friendId, alias);
                                        if (friend != null) {
                                            RongIMLogic.refreshUserInfo(String.valueOf(friend.getUserId()), friend.getAlias(), Uri.parse(friend.getPicUrl()));
                                        }
                                    }
                                    break;
                                }
                                //clear note
                                case 2: {
                                    if (!TextUtils.isEmpty(alias)) {
                                        Friend friend = FriendDbHelper.UserDbHelper.updateAlias(friendId, alias);
                                        if (friend != null) {
                                            RongIMLogic.refreshUserInfo(String.valueOf(friend.getUserId()), friend.getAlias(), Uri.parse(friend.getPicUrl()));
                                        }
                                    }
                                    break;
                                }
                                //delete friend
                                case 3: {
                                    // The local row is removed first, then RongIM is told with the
                                    // id converted to its decimal string, e.g. 12345 becomes
                                    // "12345".
                                    FriendDbHelper.UserDbHelper.deleteFriend(friendId);
                                    RongIMLogic.deleteFriend(context, String.valueOf(friendId));
                                    break;
                                }
                                //add to blacklist
                                case 4: {
                                    // Blacklisting also deletes the local friend row before the id
                                    // is added to RongIM's blacklist.
                                    FriendDbHelper.UserDbHelper.deleteFriend(friendId);
                                    RongIMLogic.addBlacklist(context, String.valueOf(friendId));
                                    break;
                                }
                                default:
                                    break;
                            }
                            // Sent for every nonzero id and type, including unknown types that
                            // fall through to default, so the list reloads even when no case above
                            // changed anything.
                            Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
                        }

                    }
                });

        //remove a handled friend request
        MessageMediator.INSTANCE.registerMsg1(FriendFragment.this.getClass(),
                BroadcastType.BROADCAST_REFRESH_FRIEND_APPLY_LIST, new Action1() {
                    @Override
                    public void onCall(Message msg) {
                        // A missing id defaults to 0 and is passed on to removeRequest unchanged,
                        // since this handler has no zero check.
                        long friendId = msg.getData().getLong("friend.info.activity.friend.id", 0L);
                        FriendRequestMsgManager.INSTANCE.removeRequest(friendId);
                        // Both tokens are sent so that listeners of the apply list and of the
                        // friend list each reload.
                        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.apply.list");
                        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
                    }
                });

        //check before entering a friend's game
        MessageMediator.INSTANCE.registerMsg1(FriendFragment.this.getClass(), GameBroadcastType.BROADCAST_ENTER_GAME_CHECK, new Action1() {
            @Override
            public void onCall(Message msg) {
                long friendUid = msg.getData().getLong("game.friend.id", 0L);
                // All four checks must pass: a nonzero id, a logged-in account, isLowBitsSpecial
                // true for the id, and the id differing from the current user's own; because &&
                // short-circuits, isLowBitsSpecial is never called for a zero id or when logged
                // out.
                if (friendUid != 0 && AccountCenter.newInstance().login.get() && DeviceInfoUtils.isLowBitsSpecial(friendUid) && AccountCenter.newInstance().userId.get() != friendUid) {
                    FriendActions.loadFriendDetails(context, friendUid);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    protected void bindViewModel(final FriendListBinding binding, FriendListViewModel viewModel) {
        binding.setViewModel(viewModel);
        // Handlers are registered only after the view model has been set on the binding, once per
        // bindViewModel call.
        registerMessages();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every handler registered under this class key, undoing registerMessages.
        MessageMediator.INSTANCE.unRegisterMsg(FriendFragment.this.getClass());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected FriendListViewModel getViewModel() {
        // Builds a fresh view model on each call, passing the fragment's context and its binding.
        return new FriendListViewModel(context, binding);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
