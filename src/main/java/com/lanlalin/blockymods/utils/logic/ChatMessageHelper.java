/*
 * Checks and rewrites outgoing RongIM chat messages, reports analytics events for them, and runs
 * side effects before and after each send. createMessageInterceptor builds the interceptor that
 * the chat library calls. Before a send, interceptOnSendMessage turns game-share links into test
 * invites, filters sensitive words, diverts private messages to non-friends, throttles repeated
 * group text, adds an @all mention for group owners and admins, and relays chatroom messages to a
 * Messenger channel. After a private message is sent, interceptOnSentMessage forwards a serialized
 * copy through MessageMediator and may refresh the chat-task deadline. The repeat-check state
 * lives in one-element arrays inside each interceptor instance.
 */
package com.lanlalin.blockymods.utils.logic;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.chat.MessageImage;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.entity.chat.MessageVoice;
import com.lanlalin.center.router.manager.RewardRouter;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.utils.SensitiveWordFilter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.imchat.entity.UserMessage;
import com.lanlalin.imchat.listener.IBMSendMessageCallback;
import com.lanlalin.imchat.message.entity.HelpMessage;
import com.lanlalin.imchat.message.entity.InviteGroupChatMesssage;
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage;
import com.lanlalin.imchat.message.entity.UCGTestMessage;
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;
import com.lanlalin.imchat.utils.EmojiUtils;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.repository.friend.FriendRepository;

import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.GIFMessage;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ChatMessageHelper {

    /**
     * SharedUtils key read with a default of true and set to false after the first send, so
     * "chat_mess_first" is reported once for as long as that stored value persists.
     */
    private static final String FIRST_SEND_MESSAGE = "first.send.message";

    /**
     * The one-element arrays are mutable state owned by the caller and updated here. Trace for one
     * text sent repeatedly: the first send sets the count to 0, the next sends raise it to 1, 2
     * and 3, and at 3 the time is recorded. A fifth send within 10 s is blocked with a toast. A
     * send after that window resets the count to 0 and goes through.
     */
    private static boolean isRepeatedTextMessage(TextMessage textMessage, String[] latestMessage, int[] sameMessageNumber, long[] timeStamp) {
        if (latestMessage[0].equals(textMessage.getContent())) {
            sameMessageNumber[0]++;
        } else {
            latestMessage[0] = textMessage.getContent();
            sameMessageNumber[0] = 0;
        }
        // The count starts at 0, so sends 1 to 4 of the same text always pass, and only sends
        // after the fourth are timed.
        if (sameMessageNumber[0] > 2) {
            if (sameMessageNumber[0] == 3) {
                timeStamp[0] = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - timeStamp[0] < 10000) {
                AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), BaseApplication.getContext().getString(R.string.group_cant_send_same_msg));
                return true;
            } else {
                sameMessageNumber[0] = 0;
            }
        }
        return false;
    }

    /**
     * Package-level wrapper that delegates to sendUcgTestMessage.
     */
    static void sendGameTestInvite(Context context, Conversation.ConversationType type, String targetId, String gameId) {
        sendUcgTestMessage(context, type, targetId, gameId);
    }

    /**
     * The event is reported only when the foreground activity is a ConversationActivity, or when
     * the content is a group-chat invite or an image. Other sends from elsewhere go unreported.
     */
    private static void reportConditionalSendEvent(Context context, MessageContent messageContent, String eventId) {
        if (ActivityTracker.getCurrentActivity() instanceof ConversationActivity
            || messageContent instanceof InviteGroupChatMesssage
            || messageContent instanceof ImageMessage) {
            ReportDataAdapter.onEvent(context, eventId);
        }
    }

    /**
     * Package-level wrapper over isRepeatedTextMessage. A true result means the caller must stop
     * the send.
     */
    static boolean isRepeatedMessage(TextMessage textMessage, String[] latestMessage, int[] sameMessageNumber, long[] timeStamp) {
        return isRepeatedTextMessage(textMessage, latestMessage, sameMessageNumber, timeStamp);
    }

    /**
     * Package-level wrapper over reportConditionalSendEvent, which uses the given id as the event
     * id.
     */
    static void reportChatSendEvent(Context context, MessageContent messageContent, String groupEventId) {
        reportConditionalSendEvent(context, messageContent, groupEventId);
    }

    /**
     * Waits one second with an Rx timer and then calls sendHelpMessage on the Android main thread.
     * The timer's single emitted value becomes the count argument, which sendHelpMessage does not
     * read.
     */
    public static void sendHelpMessageDelayed(final long targetId) {
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback -> sendHelpMessage(targetId, callback));
    }

    /**
     * Each call returns a new interceptor with its own repeat-check state. The captured context is
     * used for the friend lookup and the chat-task request, and appContext is used for everything
     * else.
     */
    public static MessageInterceptor createMessageInterceptor(Context context) {
        return new MessageInterceptor() {

            // State of the repeated-message check, kept across sent messages
            private final long[] timeStamp = new long[1];
            private final String[] latestMessage = {""};
            private final int[] sameMessageNumber = {0};
            // Taken from BaseApplication when the interceptor is built and used for strings,
            // preferences and event reporting.
            private Context appContext = BaseApplication.getContext();

            // Steps run in this order: detect a share, rewrite or convert text, apply the friend
            // gate, report the first send, trigger the help message, then report by conversation
            // type. Any step that returns true ends the method before the later steps run.
            @Override
            public boolean interceptOnSendMessage(Message message) {
                MessageContent messageContent = message.getContent();
                boolean isContainShareGame;
                // An extra containing "source_game" marks a game share. Such messages skip the
                // link conversion below and the non-friend gate.
                if (!TextUtils.isEmpty(message.getExtra()) && message.getExtra().contains("source_game")) {
                    //Determine whether it is a share message
                    isContainShareGame = true;
                } else {
                    isContainShareGame = false;
                }
                //Turn game share links into test invites, filter sensitive words otherwise
                if (messageContent instanceof TextMessage
                        && (message.getConversationType() != Conversation.ConversationType.PRIVATE
                        || !"source_game_expression".equals(((TextMessage) messageContent).getExtra()))) {
                    // Private texts whose extra equals "source_game_expression" skip this whole
                    // block, so they are neither converted nor word-filtered.
                    TextMessage tmpTextMessage = (TextMessage) messageContent;
                    String messageStr = tmpTextMessage.getContent();
                    // A text is converted only when it is not already a share, starts with "http"
                    // and carries "messageType=gameshare". Its gameId query parameter then selects
                    // the game.
                    if (!isContainShareGame && !TextUtils.isEmpty(messageStr) && messageStr.startsWith("http") && messageStr.contains("messageType=gameshare")) {
                        try {
                            Uri uri = Uri.parse(messageStr);
                            if (uri != null) {
                                String gameId = uri.getQueryParameter("gameId");
                                if (!TextUtils.isEmpty(gameId)) {
                                    //A sharing game makes chat message
                                    sendGameTestInvite(appContext, message.getConversationType(), message.getTargetId(), gameId);
                                    // The typed link is dropped, and only the test invite goes to
                                    // the same conversation.
                                    return true;
                                }
                            }
                        } catch (Exception e) {
                            // If parsing the link throws, the text is kept and only word-filtered.
                            tmpTextMessage.setContent(SensitiveWordFilter.getInstance().replaceBlackWords(messageStr));
                        }
                    } else {
                        tmpTextMessage.setContent(SensitiveWordFilter.getInstance().replaceBlackWords(messageStr));
                    }

                }

                // The gate applies only to private messages that are not play invites or shares.
                // The target id must be numeric, because Long.parseLong throws on any other text.
                if (!(messageContent instanceof InvitePlayGameMessage) && !isContainShareGame && message.getConversationType() == Conversation.ConversationType.PRIVATE && message.getTargetId() != null) {
                    long targetId = Long.parseLong(message.getTargetId());
                    boolean isTarget = FriendRepository.getInstance(context).isFriend(targetId);
                    // Not my good friend,
                    if (!isTarget) {
                        // For a non-friend, the content goes to
                        // RongMessageSender.insertOutgoingMessage2 instead, and returning true
                        // stops the real send.
                        RongMessageSender.insertOutgoingMessage2(false, targetId, messageContent);
                        return true;
                    }
                }

                // The first send that gets this far reports "chat_mess_first" once and stores
                // false so it is not reported again.
                if (SharedUtils.getBoolean(appContext, FIRST_SEND_MESSAGE, true)) {
                    /*report the first chat message sent*/
                    ReportDataAdapter.onEvent(appContext, "chat_mess_first");
                    SharedUtils.putBoolean(appContext, FIRST_SEND_MESSAGE, false);
                }
                // A non-empty text sent to conversation 32 schedules a help message back to that
                // same id one second later. The typed message itself still goes out.
                if (String.valueOf(32L).equals(message.getTargetId())) {
                    MessageContent content = message.getContent();
                    if (content instanceof TextMessage) {
                        TextMessage textMessage = (TextMessage) content;
                        if (!TextUtils.isEmpty(textMessage.getContent())) {
                            sendHelpMessageDelayed(32L);
                        }
                    }
                }
                switch (message.getConversationType()) {
                    case GROUP:
                        // A group whose id matches the tribe clan id is counted as clan chat, and
                        // any other group as ordinary group chat. Only ordinary groups get the
                        // repeat check and the @all handling.
                        if (message.getTargetId().equals(String.valueOf(TribeCenter.newInstance().tribeClanId.get()))) {
                            ReportDataAdapter.onEvent(appContext, "clan_click_send");
                            // report the amount of tribe chat messages
                            StatisticsReporter.reportEvent("user_clan_chat_num", "user_ordinary_behavior", "android", String.valueOf(1));
                            reportChatSendEvent(appContext, messageContent, "tribe_chat_send_clicked");
                        } else {
                            StatisticsReporter.reportEvent("user_group_chat_num", "user_ordinary_behavior", "android", String.valueOf(1));
                            ReportDataAdapter.onEvent(appContext, "group_click_send");
                            reportChatSendEvent(appContext, messageContent, "group_chat_send_clicked");

                            MessageContent content = message.getContent();
                            if (content instanceof TextMessage) {
                                TextMessage textMessage = (TextMessage) content;
                                // Runs after the group events are reported, so a blocked repeat is
                                // still counted as a click.
                                if (isRepeatedMessage(textMessage, latestMessage, sameMessageNumber, timeStamp)) {
                                    return true;
                                }
                                // The lowercased text is searched for the localized @all string.
                                // The mention is attached only for the group owner or an admin,
                                // and anyone else's message goes out as plain text.
                                if (textMessage.getContent().toLowerCase().contains(appContext.getString(R.string.new_group_at_all))) {
                                    //May be at all group members
                                    boolean isGroupOwner = GroupManager.getInstance().isGroupOwner(Long.valueOf(message.getTargetId()), AccountCenter.newInstance().userId.get().longValue());
                                    boolean isGroupAdmin = GroupManager.getInstance().isGroupAdmin(Long.valueOf(message.getTargetId()), AccountCenter.newInstance().userId.get().longValue());
                                    if (isGroupOwner || isGroupAdmin) {
                                        //如果是群主和管理员则显示
                                        MentionedInfo mentionedInfo = new MentionedInfo(MentionedInfo.MentionedType.ALL, null, null);
                                        ((TextMessage) message.getContent()).setMentionedInfo(mentionedInfo);
                                    }
                                }
                            }
                        }
                        break;
                    // Chatroom messages are copied into a UserMessage and relayed on the
                    // "send.rong.message" channel, and the chat library's send still proceeds.
                    case CHATROOM:
                        ReportDataAdapter.onEvent(appContext, "party_click_send");
                        if (message.getContent() instanceof TextMessage) {
                            TextMessage textMessage = (TextMessage) message.getContent();
                            // Non-private text was already filtered above, so filtering again here
                            // leaves filtered text as it is, unless the filter's output could
                            // itself contain listed words.
                            textMessage.setContent(SensitiveWordFilter.getInstance().replaceBlackWords(textMessage.getContent()));
                            // Emoji are replaced with "[Emoji]" before the text is relayed and
                            // logged as the "send_free_mes" value.
                            String content = EmojiUtils.emojiChange(textMessage.getContent(), "[Emoji]");
                            UserMessage userMessage = new UserMessage();
                            userMessage.setMessage(content);
                            userMessage.setUserId(String.valueOf(AccountCenter.newInstance().userId.get()));
                            // A sent time of 0 means none was set yet, so the current time is used
                            // instead.
                            userMessage.setSentTime(message.getSentTime() == 0 ? System.currentTimeMillis() : message.getSentTime());
                            Messenger.getDefault().send(userMessage, "send.rong.message");
                            ReportDataAdapter.onEvent(appContext, "send_free_mes", content);
                        } else {
                            // Images, voice and GIFs are relayed as localized placeholder labels.
                            // Any other type is reported as "Other" and returns early, so nothing
                            // is relayed for it.
                            String content;
                            if (message.getContent() instanceof ImageMessage) {
                                content = appContext.getString(R.string.imchat_party_image);
                                ReportDataAdapter.onEvent(appContext, "send_free_mes", "[Image]");
                            } else if (message.getContent() instanceof VoiceMessage) {
                                content = appContext.getString(R.string.imchat_party_voice);
                                ReportDataAdapter.onEvent(appContext, "send_free_mes", "[Voice]");
                            } else if (message.getContent() instanceof GIFMessage) {
                                content = appContext.getString(R.string.imchat_party_gif);
                                ReportDataAdapter.onEvent(appContext, "send_free_mes", "[GIF]");
                            } else {
                                ReportDataAdapter.onEvent(appContext, "send_free_mes", "Other");
                                return false;
                            }
                            UserMessage userMessage = new UserMessage();
                            userMessage.setMessage(content);
                            userMessage.setUserId(String.valueOf(AccountCenter.newInstance().userId.get()));
                            userMessage.setSentTime(message.getSentTime() == 0 ? System.currentTimeMillis() : message.getSentTime());
                            Messenger.getDefault().send(userMessage, "send.rong.message");
                        }
                        break;
                    // Private sends only report events here, because the friend gate above has
                    // already run.
                    case PRIVATE:
                        StatisticsReporter.reportEvent("user_chat_num", "user_ordinary_behavior", "android", String.valueOf(1));
                        ReportDataAdapter.onEvent(appContext, "private_click_send");
                        reportChatSendEvent(appContext, messageContent, "friend_chat_send_clicked");
                        break;
                    default:
                        break;
                }
                // Returning false lets the chat library send the message, possibly changed by the
                // filtering and mention steps above.
                return false;
            }

            // Pass-through: inserted outgoing messages are never intercepted.
            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, Message.SentStatus sentStatus, MessageContent messageContent, long sentTime) {
                return false;
            }

            // Pass-through: inserted incoming messages are never intercepted.
            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String targetId, String senderUserId, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long sentTime) {
                return false;
            }

            // Asks RewardRouter to open the chat task and, on success, stores now + interval ×
            // 1000 under a key for each user. For example, an interval of 300 stores a time 300000
            // ms ahead. Errors are ignored, so the stored value stays as it was.
            private void saveChatTaskTime() {
                RewardRouter.openChatTask(context, new OnResponseListener<Long>() {
                    @Override
                    public void onSuccess(Long interval) {
                        SharedUtils.putLong(appContext, "key.handle.chat.task" + String.valueOf(AccountCenter.newInstance().userId.get()), System.currentTimeMillis() + interval * 1000);
                    }

                    @Override
                    public void onError(int code, String message) {

                    }

                    @Override
                    public void onServerError(int code) {

                    }
                });
            }

            // Runs only after private sends. It publishes the sent message to MessageMediator and
            // then decides whether to request the chat task again.
            @Override
            public boolean interceptOnSentMessage(Message message) {
                switch (message.getConversationType()) {
                    case PRIVATE:
                        if (message.getContent() instanceof TextMessage) {
                            // The number passed to each constructor is a type code: 0 for text, 1
                            // for image and 2 for both voice kinds.
                            MessageTxt messageTxt = new MessageTxt(AccountCenter.newInstance().userId.get() + "", message.getTargetId(), ((TextMessage) message.getContent()).getExtra(), 0, ((TextMessage) message.getContent()).getContent(), message.getMessageId());
                            messageTxt.setSentTime(message.getSentTime());
                            android.os.Message msg = android.os.Message.obtain();
                            msg.getData().putSerializable("msg", messageTxt);
                            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_TXT_RECEIVE, msg);
                        } else if (message.getContent() instanceof ImageMessage) {
                            // The thumbnail URI is preferred, and the local URI is used when no
                            // thumbnail is set.
                            MessageImage messageImage = new MessageImage(AccountCenter.newInstance().userId.get() + "", message.getTargetId(), ((ImageMessage) message.getContent()).getExtra(), 1, (((ImageMessage) message.getContent()).getThumUri() != null ? ((ImageMessage) message.getContent()).getThumUri() : ((ImageMessage) message.getContent()).getLocalUri()).toString(), message.getMessageId());
                            messageImage.setSentTime(message.getSentTime());
                            android.os.Message msg = android.os.Message.obtain();
                            msg.getData().putSerializable("msg", messageImage);
                            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_IMG_RECEIVE, msg);
                        } else if (message.getContent() instanceof VoiceMessage) {
                            MessageVoice messageVoice = new MessageVoice(AccountCenter.newInstance().userId.get() + "", message.getTargetId(), ((VoiceMessage) message.getContent()).getExtra(), 2, ((VoiceMessage) message.getContent()).getUri().toString(), ((VoiceMessage) message.getContent()).getDuration(), message.getMessageId());
                            messageVoice.setSentTime(message.getSentTime());
                            android.os.Message msg = android.os.Message.obtain();
                            msg.getData().putSerializable("msg", messageVoice);
                            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE, msg);
                        } else if (message.getContent() instanceof HQVoiceMessage) {
                            // The HQ voice path goes through String.valueOf, so a null local path
                            // is forwarded as the text "null".
                            MessageVoice messageVoice = new MessageVoice(AccountCenter.newInstance().userId.get() + "", message.getTargetId(), ((HQVoiceMessage) message.getContent()).getExtra(), 2, String.valueOf(((HQVoiceMessage) message.getContent()).getLocalPath()), ((HQVoiceMessage) message.getContent()).getDuration(), message.getMessageId());
                            messageVoice.setSentTime(message.getSentTime());
                            android.os.Message msg = android.os.Message.obtain();
                            msg.getData().putSerializable("msg", messageVoice);
                            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE, msg);
                        }
                        // The stored value is the deadline written by saveChatTaskTime. While it
                        // is positive and still in the future, the request is skipped. For
                        // example, with a deadline of now + 300000 the difference is negative, so
                        // the method breaks.
                        long timeStamp = SharedUtils.getLong(appContext, "key.handle.chat.task" + String.valueOf(AccountCenter.newInstance().userId.get()));
                        if (timeStamp > 0 && (System.currentTimeMillis() - timeStamp) < 0) {
                            break;
                        }
                        // Reached when no positive deadline is stored or the deadline has passed.
                        // This happens after every private send of any content type.
                        saveChatTaskTime();
                        break;
                    default:
                        break;
                }
                return false;
            }

            // Pass-through: received messages are never intercepted.
            @Override
            public boolean interceptReceivedMessage(Message message, int left, boolean b, boolean b1) {
                return false;
            }

            // Defers to the interface's default behavior for the variant that takes a callback.
            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String targetId, Message.SentStatus sentStatus, MessageContent messageContent, long sentTime, RongIMClient.ResultCallback resultCallback) {
                return MessageInterceptor.super.interceptOnInsertOutgoingMessage(conversationType, targetId, sentStatus, messageContent, sentTime, resultCallback);
            }
        };
    }

    /**
     * Builds a UCGTestMessage that carries only the game id.
     */
    private static void sendUcgTestMessage(Context context, Conversation.ConversationType type, String targetId, String gameId) {
        UCGTestMessage ucgTestMessage = new UCGTestMessage();
        ucgTestMessage.setGameId(gameId);
        // The invite goes to the given conversation, with the localized test-invite text and
        // "app:ucgTest" as the extra send arguments.
        RongIM.getInstance().sendMessage(type, targetId, ucgTestMessage, context.getString(R.string.game_text_test_invite), "app:ucgTest", new IBMSendMessageCallback());
    }

    /**
     * Sends a HelpMessage to the private conversation with the given id, with an empty push text
     * and "app:help" as the extra send argument. The count parameter is not used.
     */
    private static void sendHelpMessage(long targetId, Long count) {
        HelpMessage helpMessage = new HelpMessage();
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, String.valueOf(targetId), helpMessage, "", "app:help", new IBMSendMessageCallback());
    }

}
