// Stand-in for RongCloud IM (io.rong.*), which no registry serves: a plain stand-in of the IM
// service with no network. Connecting with a token signs this machine's user in; from then on the
// conversations and their messages are kept here, in memory: a message the user sends is delivered
// to its conversation on this machine. Before connecting (and after logout) every call that needs
// the service answers on the main thread with ErrorCode.IPC_DISCONNECT.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typingmessage.TypingStatus;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String naviServer;
    private static String fileServer;
    private static TypingStatusListener typingStatusListener;
    private static final List<OnReceiveMessageWrapperListener> receiveListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private String appKey;
    /** The signed-in user's id while connected, else null. */
    private String userId;
    /** The conversations by type and target, each with its messages, oldest first. */
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new LinkedHashMap<>();
    private int lastMessageId;

    public enum ErrorCode {
        /** The stand-in is never connected to the IM service. */
        IPC_DISCONNECT(-2, "IPC is not connected");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public enum ConnectionErrorCode {
        RC_NET_UNAVAILABLE, RC_CONN_TOKEN_INCORRECT, RC_CONNECTION_EXIST
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, UNCONNECTED
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    /** Told each message received; left is how many are still to come. */
    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Where the service's navigation and file servers would be found. This stand-in is both, in
     * this process on this machine: the hosts are kept and never contacted, so no run reaches an
     * outside host (RongCloudInit names RongCloud's own).
     */
    public static void setServerInfo(String naviServer, String fileServer) {
        RongIMClient.naviServer = naviServer;
        RongIMClient.fileServer = fileServer;
    }

    /** Told of each message another user sends to this machine's user. */
    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        receiveListeners.add(listener);
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public void switchAppKey(String appKey) {
        this.appKey = appKey;
    }

    /** Signs userId in (null signs out, dropping what was kept). */
    public synchronized void connected(String userId) {
        if (userId == null) {
            conversations.clear();
            messages.clear();
        }
        this.userId = userId;
    }

    public synchronized boolean isConnected() {
        return userId != null;
    }

    /**
     * Keeps message in its conversation (made on first use), as sent by the signed-in user now,
     * and answers true; false when not connected.
     */
    public synchronized boolean store(Message message, Message.SentStatus status) {
        if (userId == null) {
            return false;
        }
        message.setMessageId(++lastMessageId);
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(status);
        String key = key(message.getConversationType(), message.getTargetId());
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = Conversation.obtain(message.getConversationType(), message.getTargetId(), "");
            conversations.put(key, conversation);
        }
        conversation.setLatest(message);
        messages.computeIfAbsent(key, k -> new ArrayList<>()).add(message);
        return true;
    }

    /**
     * What the service does when another user (senderUserId) sends message to this machine's user:
     * it is kept in its conversation as received and unread, and each receive listener is told on
     * the main thread. False when not connected (the message then waits with no one to take it).
     */
    public boolean receive(Message message, String senderUserId) {
        synchronized (this) {
            if (!store(message, Message.SentStatus.SENT)) {
                return false;
            }
            message.setSenderUserId(senderUserId);
            message.setMessageDirection(Message.MessageDirection.RECEIVE);
            Conversation conversation = conversation(message.getConversationType(), message.getTargetId());
            conversation.setLatest(message);
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        MAIN.post(() -> {
            for (OnReceiveMessageWrapperListener listener : receiveListeners) {
                listener.onReceived(message, 0, false, false);
            }
        });
        return true;
    }

    /** The kept conversation, else null; called by synchronized members. */
    private Conversation conversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    public synchronized void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        answer(callback, conversation(type, targetId));
    }

    public synchronized void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        Conversation conversation = conversation(type, targetId);
        answer(callback, conversation == null ? 0 : conversation.getUnreadMessageCount());
    }

    public synchronized void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        Conversation conversation = conversation(type, targetId);
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
        answer(callback, true);
    }

    public synchronized void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        for (List<Message> list : messages.values()) {
            list.removeIf(message -> Arrays.stream(messageIds).anyMatch(id -> id == message.getMessageId()));
        }
        answer(callback, true);
    }

    public synchronized void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        List<Message> list = messages.get(key(type, targetId));
        if (list != null) {
            list.clear();
        }
        answer(callback, true);
    }

    /** Removes the conversation and its messages. */
    public synchronized void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed = conversations.remove(key(type, targetId)) != null;
        messages.remove(key(type, targetId));
        answer(callback, removed);
    }

    /** Pins the conversation (made if needCreate and absent); true when there is one to pin. */
    public synchronized void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                                  boolean needCreate, ResultCallback<Boolean> callback) {
        Conversation conversation = conversation(type, targetId);
        if (conversation == null && needCreate && userId != null) {
            conversation = Conversation.obtain(type, targetId, "");
            conversations.put(key(type, targetId), conversation);
        }
        if (conversation != null) {
            conversation.setTop(isTop);
        }
        answer(callback, conversation != null);
    }

    public synchronized void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                               Conversation.ConversationNotificationStatus status,
                                                               ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation conversation = conversation(type, targetId);
        if (conversation != null) {
            conversation.setNotificationStatus(status);
        }
        answer(callback, status);
    }

    /** The count messages before oldestMessageId (-1: the latest), newest first. */
    public synchronized void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                                ResultCallback<List<Message>> callback) {
        List<Message> page = new ArrayList<>();
        List<Message> list = messages.getOrDefault(key(type, targetId), new ArrayList<>());
        for (int i = list.size() - 1; i >= 0 && page.size() < count; i--) {
            if (oldestMessageId < 0 || list.get(i).getMessageId() < oldestMessageId) {
                page.add(list.get(i));
            }
        }
        answer(callback, page);
    }

    /** The conversations of the types sent before timeStamp (0: any), pinned first, then newest first. */
    public synchronized void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                                       Conversation.ConversationType... types) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (Arrays.asList(types).contains(conversation.getConversationType())
                    && (timeStamp == 0 || conversation.getSentTime() < timeStamp)) {
                list.add(conversation);
            }
        }
        list.sort((a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1) : Long.compare(b.getSentTime(), a.getSentTime()));
        answer(callback, new ArrayList<>(list.subList(0, Math.min(count, list.size()))));
    }

    /** Answers value on the main thread when connected, else IPC_DISCONNECT. */
    private <T> void answer(ResultCallback<T> callback, T value) {
        if (userId == null) {
            notConnected(callback);
        } else if (callback != null) {
            MAIN.post(() -> callback.onSuccess(value));
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    /** Answers callback, if any, with IPC_DISCONNECT on the main thread. */
    public static void notConnected(ResultCallback<?> callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(ErrorCode.IPC_DISCONNECT));
        }
    }

    /** Answers callback, if any, with IPC_DISCONNECT on the main thread. */
    public static void notConnected(OperationCallback callback) {
        if (callback != null) {
            MAIN.post(() -> callback.onError(ErrorCode.IPC_DISCONNECT));
        }
    }
}
