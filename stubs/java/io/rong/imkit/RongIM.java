// Stand-in for RongCloud IMKit (io.rong.imkit), which no registry serves: a plain stand-in of the
// IM service with no network. A token names its user (the server stand-in gives each user its id
// as the token): connect signs that user in, an empty token is refused (RC_CONN_TOKEN_INCORRECT).
// Once connected a send runs the message interceptor and then delivers the message to its
// conversation on this machine (RongIMClient keeps them); before that sends fail with
// IPC_DISCONNECT. Answers come on the main thread. The user and group caches work locally.
package io.rong.imkit;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.UserDataProvider;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.publicservice.model.PublicServiceProfile;

/**
 * Singleton that forwards the kit's calls to the in-process RongIMClient, RongUserInfoManager and
 * RongConfigCenter, posting its answers to the main looper instead of calling them inline.
 */
public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private MessageInterceptor messageInterceptor;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String appKey) {
        init(application, appKey, true);
    }

    public static void init(Application application, String appKey, boolean enablePush) {
        // Only appKey is used here; application and enablePush are ignored, unlike IMKit, which
        // initialises the SDK with the application's context and sets up push.
        RongIMClient.getInstance().switchAppKey(appKey);
    }

    /** Signs in the user the token names; an empty token answers RC_CONN_TOKEN_INCORRECT. */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        boolean valid = token != null && !token.isEmpty();
        if (valid) {
            RongIMClient.getInstance().connected(token);
        }
        if (callback != null) {
            MAIN.post(() -> {
                if (valid) {
                    callback.onSuccess(token);
                } else {
                    callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
            });
        }
    }

    public static void setUserInfoProvider(UserDataProvider.UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setUserInfoProvider(provider, isCacheUserInfo);
    }

    public static void setGroupInfoProvider(UserDataProvider.GroupInfoProvider provider, boolean isCacheGroupInfo) {
        RongUserInfoManager.getInstance().setGroupInfoProvider(provider, isCacheGroupInfo);
    }

    public static void setGroupUserInfoProvider(UserDataProvider.GroupUserInfoProvider provider, boolean isCache) {
        RongUserInfoManager.getInstance().setGroupUserInfoProvider(provider, isCache);
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        RongConfigCenter.conversationConfig().setConversationClickListener(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        RongConfigCenter.conversationListConfig().setBehaviorListener(listener);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        // Only CONNECTED or UNCONNECTED can come back here, whereas IMKit also reports states such
        // as CONNECTING and NETWORK_UNAVAILABLE.
        return RongIMClient.getInstance().isConnected() ? RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                : RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    }

    public void logout() {
        RongIMClient.getInstance().connected(null);
        RongUserInfoManager.getInstance().setCurrentUserInfo(null);
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        messageInterceptor = interceptor;
    }

    public void sendMessage(Conversation.ConversationType type, String targetId, MessageContent content,
                            String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        sendMessage(Message.obtain(targetId, type, content), pushContent, pushData, callback);
    }

    /**
     * Lets the interceptor see (and stop) the message, then delivers it to its conversation and
     * answers attached and sent; not connected, it answers IPC_DISCONNECT.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        // pushContent and pushData are ignored in this stub, while IMKit uses them for the push
        // notification an offline receiver gets.
        if (messageInterceptor != null && messageInterceptor.interceptOnSendMessage(message)) {
            return;
        }
        boolean stored = RongIMClient.getInstance().store(message, Message.SentStatus.SENT);
        if (callback != null) {
            MAIN.post(() -> {
                if (stored) {
                    callback.onAttached(message);
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, RongIMClient.ErrorCode.IPC_DISCONNECT);
                }
            });
        }
        if (stored && messageInterceptor != null) {
            MAIN.post(() -> messageInterceptor.interceptOnSentMessage(message));
        }
    }

    public void sendMediaMessage(Message message, String pushContent, String pushData,
                                 IRongCallback.ISendMediaMessageCallback callback) {
        // Nothing is uploaded here and the callback gets no progress, unlike IMKit, which uploads
        // the media before sending it.
        sendMessage(message, pushContent, pushData, callback);
    }

    /** Lets the interceptor see (and stop) the message, then keeps it in its conversation without sending. */
    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        long sentTime = System.currentTimeMillis();
        if (messageInterceptor != null
                && (messageInterceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime)
                || messageInterceptor.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, sentTime, callback))) {
            return;
        }
        Message message = Message.obtain(targetId, type, content);
        if (!RongIMClient.getInstance().store(message, sentStatus)) {
            RongIMClient.notConnected(callback);
        } else if (callback != null) {
            MAIN.post(() -> callback.onSuccess(message));
        }
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
    }

    public void refreshGroupInfoCache(Group group) {
        RongUserInfoManager.getInstance().refreshGroupInfoCache(group);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo groupUserInfo) {
        RongUserInfoManager.getInstance().refreshGroupUserInfoCache(groupUserInfo);
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        RongUserInfoManager.getInstance().setCurrentUserInfo(userInfo);
    }

    public void setGroupMembersProvider(RongMentionManager.IGroupMembersProvider provider) {
        RongMentionManager.getInstance().setGroupMembersProvider(provider);
    }

    public void getConversation(Conversation.ConversationType type, String targetId,
                                RongIMClient.ResultCallback<Conversation> callback) {
        RongIMClient.getInstance().getConversation(type, targetId, callback);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId,
                               RongIMClient.ResultCallback<Integer> callback) {
        RongIMClient.getInstance().getUnreadCount(type, targetId, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, needCreate, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    /** No notifications are shown here, so quiet hours need only a connection. */
    public void setNotificationQuietHours(String startTime, int spanMinutes, RongIMClient.OperationCallback callback) {
        whenConnected(callback);
    }

    public void removeNotificationQuietHours(RongIMClient.OperationCallback callback) {
        whenConnected(callback);
    }

    /** A chat room is a conversation like the others here: joining needs only a connection. */
    public void joinChatRoom(String chatRoomId, int defMessageCount, RongIMClient.OperationCallback callback) {
        // chatRoomId and defMessageCount are ignored, so no earlier messages are fetched, unlike
        // IMKit, which pulls that many recent messages on joining.
        whenConnected(callback);
    }

    private static void whenConnected(RongIMClient.OperationCallback callback) {
        if (!RongIMClient.getInstance().isConnected()) {
            RongIMClient.notConnected(callback);
        } else if (callback != null) {
            MAIN.post(callback::onSuccess);
        }
    }

    public void getPublicServiceProfile(Conversation.PublicServiceType type, String publicServiceId,
                                        RongIMClient.ResultCallback<PublicServiceProfile> callback) {
        // Takes the not-connected path whatever the connection state, whereas IMKit fetches the
        // profile from the server.
        RongIMClient.notConnected(callback);
    }
}
