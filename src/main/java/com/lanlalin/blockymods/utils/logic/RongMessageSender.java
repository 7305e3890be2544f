/*
 * Builds chat message contents and sends them through RongIM to private, group or public-service
 * conversations. The contents cover text, image, voice, help requests, game and team invites, beta
 * invites, group cards and label changes. Most senders first call blockDifferentRegion. For a
 * private target in another region, that call stores the message locally as sent and suppresses
 * the network send. In the text, image and voice senders, an extra containing "source_game" makes
 * the region check use regionUrl. A blocked message from those senders is also pushed to in-game
 * chat through dispatchReceivedMessage. The region gate is bypassed in beta builds. The play-game
 * invites, service messages and insertOutgoingMessage2 never consult it. Sender identity is read
 * from AccountCenter at send time.
 */
package com.lanlalin.blockymods.utils.logic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.chat.MessageImage;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.entity.chat.MessageVoice;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.imchat.listener.IBMSendMessageCallback;
import com.lanlalin.imchat.message.entity.BetaGameDetailMessage;
import com.lanlalin.imchat.message.entity.ChangeLabelMessage;
import com.lanlalin.imchat.message.entity.InviteBetaMessage;
import com.lanlalin.imchat.message.entity.InviteGroupChatMesssage;
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage;
import com.lanlalin.imchat.message.entity.InviteTeamMessage;
import com.lanlalin.imchat.message.entity.ScrapAskHelpMessage;
import com.lanlalin.imchat.message.entity.ScrapHelpMessage;
import com.lanlalin.imchat.utils.PartyEventLogic;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.repository.RepositoryProvider;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.List;

public class RongMessageSender {

    private static final String TAG = "com.lanlalin.blockymods.utils.logic.j";

    /**
     * 发送求助消息
     */
    public static void sendScrapHelp(Context context, ScrapHelpMessage message, String targetId, boolean isPrivate) {
        // isPrivate picks the conversation type. It also decides whether the region check can
        // block at all, since only private targets are ever blocked.
        Conversation.ConversationType conversationType = isPrivate ? Conversation.ConversationType.PRIVATE : Conversation.ConversationType.GROUP;
        if (blockDifferentRegion(context, targetId, message, isPrivate, false, "")) return;
        RongIM.getInstance().sendMessage(conversationType
                , targetId
                , message
                , context.getString(R.string.scrap_help_tips) + message.getScrapName()
                , "app:scrapHelp",
                new IBMSendMessageCallback());
    }

    /**
     * 发送图片消息
     */
    public static void sendImageMessage(Context context, String friendUserId, String imageLocalPath, String extra, String regionUrl) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        // The image is created with a null thumbnail URI and the parsed local path. SDK callbacks
        // below only log progress and results.
        MessageContent messageContent = ImageMessage.obtain(null, Uri.parse(imageLocalPath));
        messageContent.setExtra(extra);
        Message message = Message.obtain(friendUserId, conversationType, messageContent);
        // When extra is non-empty and contains "source_game", the region comes from regionUrl
        // rather than the friend repository.
        if (blockDifferentRegion(context, friendUserId, messageContent, true, !TextUtils.isEmpty(extra) && extra.contains("source_game"), regionUrl)) {
            // The blocked path rebuilds the Message and sets extra on it before handing it to
            // in-game chat; the content already carries the same extra.
            message = Message.obtain(friendUserId, conversationType, messageContent);
            message.setExtra(extra);
            dispatchReceivedMessage(message);
            return;
        }
        RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
                SandboxLogUtils.tag(getTag()).d("sendImageMessage onAttached ");
            }

            @Override
            public void onSuccess(Message message) {
                SandboxLogUtils.tag(getTag()).d("sendImageMessage onSuccess ");
            }

            @Override
            public void onProgress(Message message, int progress) {
                SandboxLogUtils.tag(getTag()).d("sendImageMessage onProgress :" + progress);
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                SandboxLogUtils.tag(getTag()).d("sendImageMessage onError :" + errorCode.getValue());
            }

            @Override
            public void onCanceled(Message message) {
                SandboxLogUtils.tag(getTag()).d("sendImageMessage onCanceled ");
            }
        });
    }

    /**
     * 发送求助
     */
    public static void sendScrapAskHelp(Context context, ScrapAskHelpMessage message, String targetId) {
        // This is always a private send. The push text is formatted from the current nickname and
        // the scrap name.
        if (blockDifferentRegion(context, targetId, message, true, false, "")) return;
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE
                , targetId
                , message
                , context.getString(R.string.scrap_ask_help_summery_2
                        , AccountCenter.newInstance().nickName.get()
                        , message.getScrapName())
                , "app:scrapAskHelp",
                new IBMSendMessageCallback() {
                });
    }

    //发送家族同意消息
    public static void sendFamilyAgreeMessage(Context context, long senderUserId) {
        String agreeStr = context.getString(R.string.app_family_agree_rong_msg);
        // This goes through sendTextMessage, so the cross-region block applies to the agree notice
        // too.
        sendTextMessage(senderUserId, agreeStr);
    }

    /**
     * This stores the content locally as already SENT, without a network send. The target is
     * senderUserId as a string. Because InsertMessageCallback deletes the message on success, a
     * successful insert is removed again.
     */
    public static void insertOutgoingMessage2(boolean isGroupMsg, long senderUserId, MessageContent messageContent) {
        Conversation.ConversationType converType = isGroupMsg ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        RongIM.getInstance().insertOutgoingMessage(converType
                , String.valueOf(senderUserId)
                , Message.SentStatus.SENT
                , messageContent, new InsertMessageCallback());
    }

    /**
     * Insert errors are ignored. On success, the just-inserted message's id is passed to
     * RongIMLogic.deleteMessageById. blockDifferentRegion and insertOutgoingMessage2 both use this
     * callback.
     */
    static class InsertMessageCallback extends RongIMClient.ResultCallback<Message> {
        @Override
        public void onError(RongIMClient.ErrorCode errorCode) {
        }

        @Override
        public void onSuccess(Message message) {
            if (message != null) {
                //删除插入的消息
                RongIMLogic.deleteMessageById(message.getMessageId());
            }
        }
    }

    private static void sendBetaGameDetail(BetaGameDetailMessage message, String pushContent, long chatTarget, boolean isGroupMsg) {
        Conversation.ConversationType conversationType = isGroupMsg ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // For groups, !isGroupMsg is false, so group targets are never blocked here. Private
        // targets in another region are inserted locally instead.
        if (blockDifferentRegion(BaseApplication.getContext(), String.valueOf(chatTarget), message, !isGroupMsg, false, ""))
            return;
        RongIM.getInstance().sendMessage(conversationType, String.valueOf(chatTarget), message, pushContent, "app:invitetest", null);
    }

    /**
     * 发送游戏邀请消息
     */
    private static void sendInvitePlayGameMessage(Context context, String targetId, InvitePlayGameMessage message) {
        // No region check happens on this path, so cross-region private targets still get the
        // invite.
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE
                , targetId
                , message
                , "invitePlayGame"
                , AccountCenter.newInstance().nickName.get() + context.getString(R.string.invite_join_play_game)
                , new IBMSendMessageCallback());
    }

    /**
     * Concatenating with an empty string turns a null user id or nickname into the text "null". A
     * null avatar URL is replaced by the string "null" so that Uri.parse always gets a non-null
     * string.
     */
    private static UserInfo currentUserInfo() {
        return new UserInfo("" + String.valueOf(AccountCenter.newInstance().userId.get()),
                "" + AccountCenter.newInstance().nickName.get(),
                Uri.parse(AccountCenter.newInstance().picUrl.get() == null ? "null" : AccountCenter.newInstance().picUrl.get()));
    }

    /**
     * 向家族成员发送标签变更消息
     */
    public static void sendFamilyModify(Context context, ChangeLabelMessage message) {
        // The friend id inside the message serves both as the region-check key and as the private
        // target.
        if (blockDifferentRegion(context, String.valueOf(message.getFriendId()), message, true, false, ""))
            return;
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE
                , String.valueOf(message.getFriendId())
                , message
                , context.getString(R.string.app_family_tips_55)
                , "cu:familyModify",
                new IBMSendMessageCallback());
    }

    /**
     * 发送文本消息
     */
    public static void sendTextMessage(long friendUserId, String text) {
        TextMessage message = TextMessage.obtain(text);
        Message sendMessage = Message.obtain(String.valueOf(friendUserId), Conversation.ConversationType.PRIVATE, message);
        // The check uses only the content. The already-built Message is simply discarded when the
        // send is blocked.
        if (blockDifferentRegion(BaseApplication.getContext(), String.valueOf(friendUserId), message, true, false, ""))
            return;
        RongIM.getInstance().sendMessage(sendMessage, null, null, new IBMSendMessageCallback());
    }

    /**
     * 发送组队邀请
     */
    public static void sendInviteTeam(Context context, boolean isGroup, String targetId, GameMassage gameMassage) {
        // The method returns quietly if the IM instance is not available.
        if (RongIM.getInstance() == null) return;
        // The engine version is derived by EngineEnv from the new-engine flag, the UGC flag and
        // the start params, then stored in the invite.
        long engineVersion = EngineEnv.getEngineVersion(gameMassage.getIsNewEngine(), gameMassage.getIsUgc(), gameMassage.getStartParams());
        MessageContent messageContent = new InviteTeamMessage(gameMassage.getGameName(),
                gameMassage.getGameId(),
                gameMassage.getGamePic(),
                AccountCenter.newInstance().picUrl.get(),
                gameMassage.getCaptainId(),
                gameMassage.getCaptainName(),
                gameMassage.getChatRoomId(),
                gameMassage.getTeamId(),
                engineVersion,
                gameMassage.getRoomName(),
                gameMassage.getMaxMember(),
                gameMassage.getMemberCount(),
                gameMassage.getTeamCount(),
                gameMassage.getTeamType(),
                gameMassage.getPsid(),
                gameMassage.getIsNewEngine(),
                gameMassage.getIsUgc(),
                gameMassage.getStartParams(),
                gameMassage.getAvatarFrame(),
                gameMassage.getColorfulNickName(),
                gameMassage.getTeamMem(),
                gameMassage.getUserId(),
                gameMassage.getPassword(),
                gameMassage.getLanguage()
        );
        // Attaching the current user's info lets receivers render the sender without a separate
        // lookup.
        messageContent.setUserInfo(currentUserInfo());
        // The party event is reported before the region check, so it is counted even when the
        // invite is blocked and only stored locally.
        PartyEventLogic.reportEvent(2, 2, gameMassage);
        Conversation.ConversationType conversationType = isGroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        // Only a non-group invite can be blocked; group invites always go out.
        if (blockDifferentRegion(context, targetId, messageContent, !isGroup, false, ""))
            return;
        RongIM.getInstance().sendMessage(conversationType
                , targetId
                , messageContent
                , "inviteTeamMsg"
                , AccountCenter.newInstance().nickName.get() + context.getString(R.string.invite_join_team)
                , new IBMSendMessageCallback());
    }

    /**
     * 发送语音消息
     */
    public static void sendVoiceMessage(Context mContext, String friendUserId, String voiceUriStr, int duration, String extra, String regionUrl) {
        // The voice is sent as a high-quality voice message built from the parsed URI and
        // duration. On the blocked path, dispatchReceivedMessage therefore takes its
        // HQVoiceMessage branch.
        MessageContent messageContent = HQVoiceMessage.obtain(Uri.parse(voiceUriStr), duration);
        messageContent.setExtra(extra);
        Message message = Message.obtain(friendUserId, Conversation.ConversationType.PRIVATE, messageContent);
        // The extra is set on both the content and the Message, so either one carries it to the
        // SDK and to in-game chat.
        message.setExtra(extra);
        if (blockDifferentRegion(mContext, friendUserId, messageContent, true, !TextUtils.isEmpty(extra) && extra.contains("source_game"), regionUrl)) {
            dispatchReceivedMessage(message);
            return;
        }

        RongIM.getInstance().sendMediaMessage(message, null, null, new IRongCallback.ISendMediaMessageCallback() {
            @Override
            public void onAttached(Message message) {
                SandboxLogUtils.tag(getTag()).d("SendVoiceMessage onAttached ");
            }

            @Override
            public void onSuccess(Message message) {
                SandboxLogUtils.tag(getTag()).d("SendVoiceMessage onSuccess ");

            }

            @Override
            public void onProgress(Message message, int progress) {
                SandboxLogUtils.tag(getTag()).d("SendVoiceMessage onProgress :" + progress);

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                SandboxLogUtils.tag(getTag()).d("SendVoiceMessage onError :" + errorCode.getValue());
            }

            @Override
            public void onCanceled(Message message) {
                SandboxLogUtils.tag(getTag()).d("SendVoiceMessage onCanceled ");

            }
        });
    }

    /**
     * 私聊对象不同服时，只插入本地消息并屏蔽发送
     */
    private static boolean blockDifferentRegion(Context context, String friendUserId, MessageContent message, boolean isPrivate, boolean checkRegionFromGame, String regionUrl) {
        // Beta builds never block, whatever the region.
        if (BaseModuleApp.getIsBeta()) {
            return false;
        }
        try {
            boolean isSameRegion;
            // checkRegionFromGame picks the region source: the game-supplied regionUrl, or the
            // stored friend record for the numeric user id.
            if (checkRegionFromGame) {
                isSameRegion = AccountCenter.newInstance().isOtherSameRegion(regionUrl);
            } else {
                // Long.parseLong runs before isPrivate is looked at. A non-numeric target id,
                // group or private, lands in the NumberFormatException catch. That catch reports
                // the id and returns false, so the message is sent normally.
                isSameRegion = RepositoryProvider.getFriendRepository(context).isSameRegion(Long.parseLong(friendUserId));
            }
            if (isPrivate && !isSameRegion) {
                // A blocked message always lands in a PRIVATE conversation marked SENT, and the
                // method returns true so the caller skips the real send.
                RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE
                        , friendUserId
                        , Message.SentStatus.SENT
                        , message, new InsertMessageCallback());
                return true;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ReportDataAdapter.onEvent(context, "shouldBlockDifferentRegion", friendUserId);
        }
        return false;
    }

    /**
     * 给好友发送同意你的好友申请
     */
    public static void sendFriendAgreeMessage(Context context, long senderUserId) {
        String agreeStr = BaseApplication.getContext().getString(R.string.friend_agree_friend_message);
        sendTextMessage(senderUserId, agreeStr);
    }

    /**
     * 发送群聊分享卡片
     */
    public static void sendGroupChatCard(Context context, GroupInfo groupInfo, String targetId, boolean isPrivate) {
        try {
            InviteGroupChatMesssage messsage = new InviteGroupChatMesssage();
            messsage.setGroupId(groupInfo.getGroupId());
            // A non-numeric targetId throws here. The catch then prints it and nothing is sent.
            messsage.setUserId(Long.parseLong(targetId));
            messsage.setMsg(context.getString(R.string.welcome_in, groupInfo.getGroupName()));

            Conversation.ConversationType conversationType = isPrivate ? Conversation.ConversationType.PRIVATE : Conversation.ConversationType.GROUP;
            if (blockDifferentRegion(context, targetId, messsage, isPrivate, false, "")) return;
            RongIM.getInstance().sendMessage(conversationType,
                    targetId,
                    messsage,
                    context.getString(R.string.welcome_in, groupInfo.getGroupName()),
                    "app:groupChatCard",
                    new IBMSendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            // The host Activity closes after either success or failure. On the
                            // region-blocked path, neither callback runs, so it stays open.
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode code) {
                            // Calling super keeps the shared error handling of
                            // IBMSendMessageCallback before the Activity closes.
                            super.onError(message, code);
                            if (context instanceof Activity) {
                                ((Activity) context).finish();
                            }
                        }
                    });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送测试邀请
     */
    public static void sendInviteBeta(Context context, boolean isGroup, String targetId, GameMassage gameMassage) {
        if (RongIM.getInstance() == null) return;
        // This builds the same kind of payload as sendInviteTeam, plus the game type but without
        // the user id, password and language fields. It is sent under the same "inviteTeamMsg"
        // label.
        MessageContent messageContent = new InviteBetaMessage(
                gameMassage.getGameId(),
                gameMassage.getGameName(),
                gameMassage.getGameType(),
                gameMassage.getGamePic(),
                AccountCenter.newInstance().picUrl.get(),
                gameMassage.getCaptainId(),
                gameMassage.getCaptainName(),
                gameMassage.getChatRoomId(),
                gameMassage.getTeamId(),
                EngineEnv.getEngineVersion(gameMassage.getIsNewEngine(), gameMassage.getIsUgc(), gameMassage.getStartParams()),
                gameMassage.getRoomName(),
                gameMassage.getMaxMember(),
                gameMassage.getMemberCount(),
                gameMassage.getTeamCount(),
                gameMassage.getTeamType(),
                gameMassage.getPsid(),
                gameMassage.getIsNewEngine(),
                gameMassage.getIsUgc(),
                gameMassage.getStartParams(),
                gameMassage.getAvatarFrame(),
                gameMassage.getColorfulNickName(),
                gameMassage.getTeamMem()
        );
        messageContent.setUserInfo(currentUserInfo());

        Conversation.ConversationType conversationType = isGroup ? Conversation.ConversationType.GROUP : Conversation.ConversationType.PRIVATE;
        if (blockDifferentRegion(context, targetId, messageContent, !isGroup, false, ""))
            return;
        RongIM.getInstance().sendMessage(conversationType
                , targetId
                , messageContent
                , "inviteTeamMsg"
                , AccountCenter.newInstance().nickName.get() + context.getString(R.string.invite_join_team)
                , new IBMSendMessageCallback());
    }

    static String getTag() {
        return TAG;
    }

    /**
     * One message object is reused for every target, and groups are sent before users. Each user
     * gets the game card, then the optional pushContent as a separate text message, which goes
     * through its own region check. The share event is reported even when both lists are null.
     */
    public static void shareGame(Game game, @Nullable List<Long> groupIds, @Nullable List<Long> userIds, String pushContent) {
        BetaGameDetailMessage message = new BetaGameDetailMessage(game.getGameId(), game.getGameTitle(), game.getGameCoverPic());
        String pushMessageContent = AccountCenter.newInstance().nickName.get();
        // The push text is formatted from the current nickname and the game title, and is shared
        // by all recipients.
        String pushContent2 = BaseApplication.getContext().getString(R.string.invite_push_msg, pushMessageContent, game.getGameTitle());
        if (groupIds != null) {
            for (int i = 0; i < groupIds.size(); i++) {
                sendBetaGameDetail(message, pushContent2, groupIds.get(i), true);
            }
        }
        if (userIds != null) {
            for (int k = 0; k < userIds.size(); k++) {
                sendBetaGameDetail(message, pushContent2, userIds.get(k), false);
                if (!TextUtils.isEmpty(pushContent)) {
                    sendTextMessage(userIds.get(k), pushContent);
                }
            }
        }
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "create_sharesuc", game.getGameId());
    }

    /**
     * 发送游戏邀请
     */
    public static void sendInvitePlayGame(Context context, String targetId, Game game, long engineVersion) {
        // Unlike most senders here, play-game invites skip the region check.
        if (RongIM.getInstance() == null) return;
        sendInvitePlayGameMessage(context,
                targetId,
                new InvitePlayGameMessage(AccountCenter.newInstance().userId.get(),
                        AccountCenter.newInstance().picUrl.get(),
                        AccountCenter.newInstance().nickName.get(),
                        game.getGameId(),
                        game.getGameTitle(),
                        game.getGameCoverPic(),
                        engineVersion,
                        game.getIsNewEngine(),
                        game.getIsUgc(),
                        game.getStartParams(),
                        AccountCenter.newInstance().avatarFrame.get(),
                        AccountCenter.newInstance().colorfulNickName.get())
        );
    }

    /**
     * Hands a message to in-game chat as if received, with the current user as sender. Type codes
     * are 0 text, 1 image and 2 voice (plain or high-quality). Null content, or content of any
     * other class, is dropped silently.
     */
    private static void dispatchReceivedMessage(Message message) {
        if (message == null || message.getContent() == null) {
            return;
        }
        if (message.getContent() instanceof TextMessage) {
            String content = ((TextMessage) message.getContent()).getContent();
            MessageTxt msg = new MessageTxt(
                    "" + String.valueOf(AccountCenter.newInstance().userId.get()),
                    message.getTargetId(), ((TextMessage) message.getContent()).getExtra(), 0, content, message.getMessageId());
            android.os.Message msgSend = android.os.Message.obtain();
            // Receivers read the payload from the bundle under the key "msg", so the model object
            // must be Serializable.
            msgSend.getData().putSerializable("msg", msg);
            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_TXT_RECEIVE, msgSend);
        } else if (message.getContent() instanceof ImageMessage) {
            MessageImage messageImg = new MessageImage(
                    "" + String.valueOf(AccountCenter.newInstance().userId.get()),
                    message.getTargetId(), ((ImageMessage) message.getContent()).getExtra(), 1, (((ImageMessage) message.getContent()).getThumUri() != null ? ((ImageMessage) message.getContent()).getThumUri() : ((ImageMessage) message.getContent()).getLocalUri()).toString(), message.getMessageId());
            android.os.Message msgSend = android.os.Message.obtain();
            msgSend.getData().putSerializable("msg", messageImg);
            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_IMG_RECEIVE, msgSend);
        } else if (message.getContent() instanceof VoiceMessage) {
            MessageVoice messageVoice = new MessageVoice(
                    "" + String.valueOf(AccountCenter.newInstance().userId.get()),
                    message.getTargetId(), ((VoiceMessage) message.getContent()).getExtra(), 2, ((VoiceMessage) message.getContent()).getUri().toString(),
                    ((VoiceMessage) message.getContent()).getDuration(), message.getMessageId());
            android.os.Message msgSend = android.os.Message.obtain();
            msgSend.getData().putSerializable("msg", messageVoice);
            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE, msgSend);
        } else if (message.getContent() instanceof HQVoiceMessage) {
            HQVoiceMessage hqVoice = (HQVoiceMessage) message.getContent();
            MessageVoice messageVoice = new MessageVoice(
                    "" + String.valueOf(AccountCenter.newInstance().userId.get()),
                    message.getTargetId(), hqVoice.getExtra(), 2, String.valueOf(hqVoice.getLocalPath()),
                    hqVoice.getDuration(), message.getMessageId());
            android.os.Message msgSend = android.os.Message.obtain();
            msgSend.getData().putSerializable("msg", messageVoice);
            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE, msgSend);
        }
    }

    /**
     * 发送公众服务消息
     */
    public static void sendServiceMessage(long friendUserId, String text) {
        // Public-service messages skip the region check and ignore the send results.
        TextMessage message = TextMessage.obtain(text);
        Message sendMessage = Message.obtain(String.valueOf(friendUserId), Conversation.ConversationType.PUBLIC_SERVICE, message);
        RongIM.getInstance().sendMessage(sendMessage, null, null, new IBMSendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }
        });
    }

    /**
     * 发送文本消息，带扩展参数
     */
    public static void sendTextMessageWithExtra(Context context, String textFriendUserId, String text, String extra, String regionUrl) {
        MessageContent textMessage = TextMessage.obtain(text);
        textMessage.setExtra(extra);
        Message shelfMessage = Message.obtain(textFriendUserId, Conversation.ConversationType.PRIVATE, textMessage);
        shelfMessage.setExtra(extra);
        // The check and the in-game dispatch use the same "source_game" rule as the image and
        // voice senders. Only blocked messages reach dispatchReceivedMessage.
        if (blockDifferentRegion(context, textFriendUserId, textMessage, true, !TextUtils.isEmpty(extra) && extra.contains("source_game"), regionUrl)) {
            dispatchReceivedMessage(shelfMessage);
            return;
        }
        RongIM.getInstance().sendMessage(shelfMessage, null, null, new IBMSendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {

            }
        });
    }

    public static void sendInvitePlayGameWithExtra(Context context, String clickTargetId, Game game, long engineVersion, String extra) {
        if (RongIM.getInstance() == null) return;
        InvitePlayGameMessage invitePlayGameMessage = new InvitePlayGameMessage(AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().picUrl.get(),
                AccountCenter.newInstance().nickName.get(),
                game.getGameId(),
                game.getGameTitle(),
                game.getGameCoverPic(),
                engineVersion,
                game.getIsNewEngine(),
                game.getIsUgc(),
                game.getStartParams(),
                AccountCenter.newInstance().avatarFrame.get(),
                AccountCenter.newInstance().colorfulNickName.get());
        // Here the extra is set only on the invite content. The invite is then sent without any
        // region check.
        invitePlayGameMessage.setExtra(extra);
        sendInvitePlayGameMessage(context, clickTargetId, invitePlayGameMessage);
    }
}
