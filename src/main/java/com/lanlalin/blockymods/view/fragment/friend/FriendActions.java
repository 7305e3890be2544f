/*
 * Static helpers that wrap FriendApi calls for loading, adding and accepting a friend, and then
 * report each outcome as a MessageMediator broadcast. Every broadcast Message carries the friend
 * id under "game.friend.id.back", so a receiver can match the reply to the request it made. API
 * failures also show a tip through FriendOnError or ServerOnError. openFriendActivity rewrites the
 * intent type from the friendship state before it hands off to FriendNavigator.
 */
package com.lanlalin.blockymods.view.fragment.friend;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.lanlalin.blockymods.client.FriendNavigator;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.entity.FriendRequestAdd;
import com.lanlalin.blockymods.utils.logic.RongMessageSender;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.utils.FriendCacheManager;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.messager.MessageMediator;

public class FriendActions {

    /**
     * Only success is broadcast, as ENTER_GAME_CHECK_BACK with the id and the isFriend flag, and
     * the Friend is then cached. Both error paths only log and show a tip, so a receiver waiting
     * for the check gets no message on failure.
     */
    public static void loadFriendDetails(Context context, final long friendId) {

        FriendApi.friendDetails(context, friendId, new OnResponseListener<Friend>() {
            @Override
            public void onError(int code, String s) {
                Log.e("EchoesGLSurfaceView", code + s);
                FriendOnError.showErrorTip(context, code);

            }

            @Override
            public void onServerError(int code) {
                Log.e("EchoesGLSurfaceView", String.valueOf(code));
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Friend friend) {
                Message m = Message.obtain();
                m.getData().putLong("game.friend.id.back", friendId);
                m.getData().putBoolean("game.is.friend.back", friend.isFriend());
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_ENTER_GAME_CHECK_BACK, m);
                FriendCacheManager.getInstance().saveFriend(friend);
            }
        });
    }


    /**
     * intentInfo is changed in place, so it must be non-null whenever item is non-null. A null
     * item skips the rewrite and goes straight to the navigator.
     */
    public static void openFriendActivity(Context context, Friend item, FriendActivityIntentInfo intentInfo, int defaultAction) {

            if (null != item) {
                if (item.isFriend()) {
                    // For a friend, types 1 and 2 both become 0 and any other type is kept; for
                    // example, type 2 leads to navigation with type 0.
                    if (intentInfo.getType() == 2 || intentInfo.getType() == 1)
                        intentInfo.setType(0);
                } else {
                    // The rewrite is skipped when the item is the signed-in account. For another
                    // non-friend, types 0 and 3 become 2; for example, type 3 becomes 2.
                    if (item.getUserId() != AccountCenter.newInstance().userId.get()) {
                        if (intentInfo.getType() == 0 || intentInfo.getType() == 3) {
                            intentInfo.setType(2);
                        }
                    }
                }

            }
            FriendNavigator.navigate(context, intentInfo, item, defaultAction);
    }

    /**
     * The request always goes out with an empty message and type 7. Both failure callbacks
     * broadcast the same ADD_FRIEND_ERROR_BACK, so receivers cannot tell a client error from a
     * server error.
     */
    public static void sendFriendRequest(Context context, final long friendId) {

        final FriendRequestAdd friendRequest = new FriendRequestAdd();
        friendRequest.setMsg("");
        friendRequest.setFriendId(friendId);
        friendRequest.setType(7);

        FriendApi.friendAdd(context, friendRequest, new OnResponseListener() {
            @Override
            public void onError(int code, String s) {
                Message m = Message.obtain();
                m.getData().putLong("game.friend.id.back", friendId);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_REQUEST_ADD_FRIEND_ERROR_BACK, m);
                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
                Message m = Message.obtain();
                m.getData().putLong("game.friend.id.back", friendId);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_REQUEST_ADD_FRIEND_ERROR_BACK, m);
            }

            @Override
            public void onSuccess(Object o) {
                Message m = Message.obtain();
                m.getData().putLong("game.friend.id.back", friendId);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_REQUEST_ADD_FRIEND_BACK, m);
                // The analytics event is reported only after the server has accepted the request.
                ReportDataAdapter.onEvent(context, "chat_add_friend", "GAME");
            }
        });
    }

    public static void acceptFriendRequest(final Context context, final long friendId) {
        // The third argument is always 1 here. The success path does more than the other helpers,
        // because accepting also changes the local friend list.
        FriendApi.friendAgreeAdd(context, friendId, 1, new OnResponseListener() {
            @Override
            public void onError(int code, String s) {
                Message m = Message.obtain();
                m.getData().putLong("game.friend.id.back", friendId);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_AGREE_ADD_FRIEND_ERROR_BACK, m);
                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                Message m = Message.obtain();
                m.getData().putLong("game.friend.id.back", friendId);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_AGREE_ADD_FRIEND_ERROR_BACK, m);
                ServerOnError.showOnServerError(context, code);
            }

            @Override
            public void onSuccess(Object o) {
                Message m = Message.obtain();
                m.getData().putLong("game.friend.id.back", friendId);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_AGREE_ADD_FRIEND_BACK, m);
                // The new friend is told through RongMessageSender, after the broadcast has gone
                // out.
                RongMessageSender.sendFriendAgreeMessage(context, friendId);
                // This is the same token that FriendListModel.getRefreshToken returns, so the
                // friend list reloads and shows the new friend.
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
                ReportDataAdapter.onEvent(context, "chat_accept", "GAME");
                Messenger.getDefault().send("makeFriendNum", "token.check.guide.blockman.app");
            }
        });
    }

    /**
     * Shorthand for openFriendActivity with defaultAction 0.
     */
    public static void startFriendActivity(Context context, Friend item, FriendActivityIntentInfo intentInfo) {
        openFriendActivity(context, item, intentInfo, 0);
    }
}
