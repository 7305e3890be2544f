// Stand-in for RongCloud IM (io.rong.*), which no registry serves: a plain stand-in of the IM
// service with no network. It never connects, so every call that needs the server answers on the
// main thread with ErrorCode.IPC_DISCONNECT.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.typingmessage.TypingStatus;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String naviServer;
    private static String fileServer;
    private static TypingStatusListener typingStatusListener;
    private String appKey;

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

    /** Where the service would be found; kept, though nothing is ever fetched from there. */
    public static void setServerInfo(String naviServer, String fileServer) {
        RongIMClient.naviServer = naviServer;
        RongIMClient.fileServer = fileServer;
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public void switchAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        notConnected(callback);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        notConnected(callback);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        notConnected(callback);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        notConnected(callback);
    }

    public void getConversationListByPage(ResultCallback<List<Conversation>> callback, long timeStamp, int count,
                                          Conversation.ConversationType... types) {
        notConnected(callback);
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
