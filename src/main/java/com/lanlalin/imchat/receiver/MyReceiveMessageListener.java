/*
 * Handles incoming messages delivered by the RongCloud IM client. onReceived maps each message's
 * object name to a small index and then dispatches on that index. Chat content (text, voice,
 * image, GIF) is turned into app message objects and pushed to in-app listeners through Messenger
 * or the MessageMediator broadcast bus, followed by a throttled ringtone and vibration from
 * songOrShake. Contact notifications are split again by their operation string to update friend,
 * family and group counters or refresh lists. Custom message types update account, party, exchange
 * and red-point state, and the only state held on the listener itself is the last alert time used
 * by songOrShake.
 */
package com.lanlalin.imchat.receiver;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.FriendRequestMsgManager;
import com.lanlalin.center.entity.TribeJoinInfo;
import com.lanlalin.center.entity.chat.MessageBase;
import com.lanlalin.center.entity.chat.MessageImage;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.entity.chat.MessageVoice;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.utils.CollectExchangeHelper;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.InProcessSharedUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.helper.FriendDbHelper;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.center.PartyCenter;
import com.lanlalin.imchat.entity.CampaignRedPointPush;
import com.lanlalin.imchat.entity.UserMessage;
import com.lanlalin.imchat.message.entity.BetaGameDetailMessage;
import com.lanlalin.imchat.message.entity.ChangeChipStatusMessage;
import com.lanlalin.imchat.message.entity.ChangeLabelMessage;
import com.lanlalin.imchat.message.entity.CollectExchangeMessage;
import com.lanlalin.imchat.message.entity.InviteBetaMessage;
import com.lanlalin.imchat.message.entity.InvitePlayGameMessage;
import com.lanlalin.imchat.message.entity.InviteTeamMessage;
import com.lanlalin.imchat.message.entity.StarCodeUserMessage;
import com.lanlalin.imchat.message.entity.SubVipMessage;
import com.lanlalin.imchat.utils.EmojiUtils;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.repository.RepositoryProvider;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

//这个是接收消息的监听器，
public class MyReceiveMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    /**
     * Log tag shared by the debug output in onReceived and the sandbox log of game invitations.
     */
    private final static String TAG = "BMRongMsg";

    /**
     * Object names compared against Message.getObjectName(); each one maps to a fixed index in the
     * first switch of onReceived, and a name not listed there leaves the index at -1 so no handler
     * runs.
     */
    private static final String RC_TXTMSG = "RC:TxtMsg";
    private static final String RC_VCMSG = "RC:VcMsg";
    private static final String RC_IMGMSG = "RC:ImgMsg";
    private static final String RC_GIFMSG = "RC:GIFMsg";
    private static final String RC_CONTACTNTF = "RC:ContactNtf";
    private static final String RC_INFO_NTF = "RC:InfoNtf";
    /**
     * From here the constants mix operation strings of contact notifications (clan, family,
     * friend, task and reward operations) with further object names such as NOTIFY_GROUP and
     * FAMILY_CHANGE_LABEL; the switch that uses each one decides its meaning.
     */
    private static final String REQUEST_INTO_CLAN = "RequestIntoClan";
    private static final String FAMILY_APPLY = "familyApply";
    private static final String NOTIFY_GROUP = "RC:GrpNtf";
    private static final String FAMILY_AGREE = "familyAgree";
    private static final String REMOVE_FROM_CLAN = "RemoveFromClan";
    private static final String AGREE_INTO_CLAN = "AgreeIntoClan";
    private static final String DELETE_FRIEND = "Delete";
    private static final String FAMILY_CHANGE_LABEL = "cu:familyModify";
    private static final String JOIN_GROUP_CHAT = "joinGroupChat";
    private static final String TASK_FINISHED = "taskFinished";
    private static final String BET_UPDATE_RESULT = "betUpdateResult";
    private static final String INTEGRAL_REWARD = "integralReward";
    /**
     * Custom object names; most of their handlers check the content class with instanceof before
     * casting, so a name paired with another payload type does nothing.
     */
    private static final String SUB_NOTIFY = "cu:SubNotify";
    private static final String STAR_CODE = "cu:videoStar";
    private static final String COLLECT_EXCHANGE = "cu:collectExchange";
    private static final String APP_TEAM = "app:team";
    private static final String INVITE_TEST = "app:invitetest";
    private static final String BETA_DETAIL = "app:betagamedetail";
    private static final String FIRST_RECHARGE = "cu:firstPunchRewardActivity";
    private static final String APP_INVITE_PLAY_GAME = "app:invitePlayGame";
    private static final String CHANGE_CHIP_STATUS = "cu:newYearGoods";
    private static final String UPDATE_HOME_PAGE_RED_POINT = "cu:updateHomePageRedPoint";
    private static final String UPDATE_ACTIVITY_HOME_PAGE_RED_POINT = "cu:updateActivityHomePageRedPoint";

    /**
     * 存放上次播放提示音的时间，防止在短时间内重复播放
     */
    private long lastPlayTime;

    /**
     * 收到消息后的响铃、震动提示
     */
    private void songOrShake() {
        // 消息提醒
        if (System.currentTimeMillis() - lastPlayTime > 1000) {
            // The timestamp is stored before the settings are read, so even with sound and
            // vibration both off a message still opens a new one-second window. Example: with
            // alerts due at T, T+600 and T+1200, the second is skipped because 600 is not above
            // 1000 and the third sounds; T+1000 exactly would also be skipped since the test is
            // strict. Because lastPlayTime starts at 0, the first call always passes.
            lastPlayTime = System.currentTimeMillis();
            // Sound plays unless the stored "is_sound" flag is false; the default of true means
            // the alert sounds when the setting was never saved.
            if (SharedUtils.getBoolean(BaseApplication.getContext(), "is_sound", true)) {
                Ringtone ring = null;
                // The system default notification sound is used; with no default URI there is
                // nothing to play and the sound step is skipped.
                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                if (uri != null) {
                    try {
                        // Any Throwable from building the ringtone is reported through
                        // ReportDataAdapter and leaves ring null, so the play check below does
                        // nothing.
                        ring = RingtoneManager.getRingtone(BaseApplication.getContext(), uri);
                    } catch(Throwable e) {
                        ReportDataAdapter.onError(BaseApplication.getContext(), e);
                    }
                    // A ringtone that is already playing is not restarted.
                    if (ring != null && !ring.isPlaying()) {
                        ring.play();
                    }
                }
            }
            // Vibration follows the "is_shake" flag, also true by default, and is checked
            // independently of sound, so either can run without the other.
            if (SharedUtils.getBoolean(BaseApplication.getContext(),"is_shake", true)) {
                Vibrator vibrator = (Vibrator) BaseApplication.getContext().getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator != null) {
                    // 后台服务消息，震动、响铃提示
                    if (vibrator.hasVibrator()) {
                        // Vibrates for 500 ms, only on devices that report a vibrator.
                        vibrator.vibrate(500);
                    }
                }
            }
        }
    }

    /**
     * Runs for each delivered message; left is only logged, and hasPackage and offline are not
     * read. The result is always true. Only NumberFormatException, which the delete-friend handler
     * can raise, is caught, so any other exception leaves this method.
     */
    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        try {
            Log.d(TAG, "onReceived：" + message.toString() + " left:" + left);

            // Messages without an object name are skipped entirely; a String switch throws
            // NullPointerException on null, so this guard is needed before the first switch.
            if (message.getObjectName() != null) {
                int index = -1;
                // First stage: map the object name to an index 0 to 17 so the second switch can
                // group text, voice, image and GIF under one handler. Example: "RC:VcMsg" becomes
                // 1 and falls into the shared chat branch; an unknown name stays -1 and matches no
                // case.
                switch (message.getObjectName()) {
                    case RC_TXTMSG://文本消息
                        index = 0;
                        break;
                    case RC_VCMSG: //语音消息
                        index = 1;
                        break;
                    case RC_IMGMSG://图片消息
                        index = 2;
                        break;
                    case RC_GIFMSG://gif摇一摇消息
                        index = 3;
                        break;
                    case APP_TEAM://邀请加入派对
                        index = 4;
                        break;
                    case INVITE_TEST://邀请加入测试
                        index = 5;
                        break;
                    case BETA_DETAIL:
                        index = 6;
                        break;
                    case RC_CONTACTNTF: //好友消息的接收
                        index = 7;
                        break;
                    case FAMILY_CHANGE_LABEL:
                        index = 8;
                        break;
                    case NOTIFY_GROUP:
                        index = 9;
                        break;
                    case RC_INFO_NTF:
                        index = 10;
                        break;
                    case STAR_CODE:
                        index = 11;
                        break;
                    case COLLECT_EXCHANGE:
                        index = 12;
                        break;
                    case SUB_NOTIFY:
                        index = 13;
                        break;
                    case APP_INVITE_PLAY_GAME:
                        index = 14;
                        break;
                    case CHANGE_CHIP_STATUS:
                        index = 15;
                        break;
                    case UPDATE_HOME_PAGE_RED_POINT:
                        index = 16;
                        break;
                    case UPDATE_ACTIVITY_HOME_PAGE_RED_POINT:
                        index = 17;
                        break;
                }
                // Second stage: dispatch on the index; each case that reads the content casts it
                // only after an instanceof check.
                switch (index) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        // 使用文本，语音等消息时，会收到消息
                        if (!SharedUtils.getBoolean(BaseApplication.getContext(), message.getTargetId(), false)) {
                            // Chatroom messages become UserMessage objects holding a short display
                            // string and are sent on "send.rong.message".
                            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {
                                // The current user's own chatroom messages are not forwarded, but
                                // they still reach songOrShake after this block.
                                if (!TextUtils.equals(message.getSenderUserId(), String.valueOf(AccountCenter.newInstance().userId.get()))) {
                                    UserMessage userMessage = new UserMessage();
                                    userMessage.setUserId(message.getSenderUserId());
                                    // A send time of 0 is replaced with the local clock; private
                                    // messages below copy the value as it is, including 0.
                                    userMessage.setSentTime(message.getSentTime() == 0 ? System.currentTimeMillis() : message.getSentTime());
                                    if (message.getContent() instanceof TextMessage) {//消息的类型--文本消息
                                        // Text is passed through EmojiUtils.emojiChange with the
                                        // imchat_party_emoji string before it is shown.
                                        userMessage.setMessage(EmojiUtils.emojiChange(
                                                ((TextMessage) message.getContent()).getContent(), BaseApplication.getContext().getString(R.string.imchat_party_emoji)));
                                        Messenger.getDefault().send(userMessage, "send.rong.message");
                                    } else if (message.getContent() instanceof ImageMessage) {//消息的类型--图片消息
                                        // Image, voice and GIF content is shown as a fixed
                                        // localized placeholder rather than its data.
                                        userMessage.setMessage(BaseApplication.getContext().getString(R.string.imchat_party_image));
                                        Messenger.getDefault().send(userMessage, "send.rong.message");
                                    } else if (message.getContent() instanceof VoiceMessage) {//消息的类型--语音消息
                                        userMessage.setMessage(BaseApplication.getContext().getString(R.string.imchat_party_voice));
                                        Messenger.getDefault().send(userMessage, "send.rong.message");
                                    } else if (message.getContent() instanceof GIFMessage) {//消息的类型--表情消息
                                        userMessage.setMessage(BaseApplication.getContext().getString(R.string.imchat_party_gif));
                                        Messenger.getDefault().send(userMessage, "send.rong.message");
                                    } else {
                                        //其他类型的消息：不提醒，也不计数
                                        break;
                                    }
                                }
                            } else {
                                // Private messages are rebuilt as MessageTxt, MessageImage or
                                // MessageVoice with the sender, the current user id as receiver,
                                // the extra field, a type code (0 text, 1 image, 2 voice) and the
                                // Rong message id. Other conversation types, such as group chat,
                                // are not forwarded here but still trigger the alert and counter.
                                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                                    MessageBase msg = null;
                                    if (message.getContent() instanceof TextMessage) {//消息的类型--文本消息
                                        //消息的内容
                                        String content = ((TextMessage) message.getContent()).getContent();
                                        msg = new MessageTxt(message.getSenderUserId(), "" + String.valueOf(AccountCenter.newInstance().userId.get()), ((TextMessage) message.getContent()).getExtra(), 0, content, message.getMessageId());
                                        msg.setSentTime(message.getSentTime());
                                        // The message object goes into the Bundle of a pooled
                                        // android.os.Message under the key "msg"; receivers tell
                                        // text, image and voice apart by the broadcast type, since
                                        // the key is the same for all three.
                                        android.os.Message msgHave = android.os.Message.obtain();
                                        Bundle b = msgHave.getData();
                                        b.putSerializable("msg", msg);
                                        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_TXT_RECEIVE, msgHave);
                                    } else if (message.getContent() instanceof ImageMessage) {//消息的类型--图片消息
                                        Uri uri = ((ImageMessage) message.getContent()).getThumUri();
                                        // The thumbnail URI, not the full image, is forwarded; a
                                        // null thumbnail becomes an empty string.
                                        msg = new MessageImage(message.getSenderUserId(), "" + String.valueOf(AccountCenter.newInstance().userId.get()), ((ImageMessage) message.getContent()).getExtra(), 1, uri != null ? uri.toString() : "", message.getMessageId());
                                        msg.setSentTime(message.getSentTime());
                                        android.os.Message msgHave = android.os.Message.obtain();
                                        Bundle b = msgHave.getData();
                                        b.putSerializable("msg", msg);
                                        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_IMG_RECEIVE, msgHave);
                                    } else if (message.getContent() instanceof VoiceMessage) {//消息的类型--语音消息
                                        Uri uri = ((VoiceMessage) message.getContent()).getUri();
                                        // Voice messages also carry their duration from
                                        // VoiceMessage.getDuration(); a null audio URI becomes an
                                        // empty string.
                                        msg = new MessageVoice(message.getSenderUserId(), "" + String.valueOf(AccountCenter.newInstance().userId.get()), ((VoiceMessage) message.getContent()).getExtra(), 2, uri != null ? uri.toString() : "", ((VoiceMessage) message.getContent()).getDuration(), message.getMessageId());
                                        msg.setSentTime(message.getSentTime());
                                        android.os.Message msgHave = android.os.Message.obtain();
                                        Bundle b = msgHave.getData();
                                        b.putSerializable("msg", msg);
                                        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE,msgHave);
                                    }
                                }
                            }
                            // Runs for every chat message not suppressed above, including private
                            // content of another class for which msg stays null; its own
                            // one-second throttle limits bursts.
                            songOrShake();
                        }
                        // Sent with the target id for each chat message, whether the conversation
                        // flag suppressed the alert or not.
                        Messenger.getDefault().send(message.getTargetId(), "token.add.outside.num");
                        break;
                    case 4:
                        //消息的类型--邀请加入派对
                        if (message.getContent() instanceof InviteTeamMessage) {
                            // A party invite is forwarded only when three checks pass: the
                            // "is_receiver_party_invite" setting (default true), an invite team id
                            // different from the current PartyCenter team, and a game version
                            // equal to the engine version EngineEnv computes from the invite's
                            // engine, UGC and start-param fields. When any check fails, including
                            // the setting being off, the else branch sends
                            // "receiveMismatchVersionPartyRequest" instead.
                            InviteTeamMessage inviteTeamMessage = (InviteTeamMessage) message.getContent();
                            //自己的队伍与受邀组队id不同，和游戏版本相同
                            if (SharedUtils.getBoolean(BaseApplication.getContext(), "is_receiver_party_invite", true)
                                    && !PartyCenter.newInstance().teamId.get().equals(inviteTeamMessage.getTeamId())
                                    && inviteTeamMessage.getGameVersion() == EngineEnv.getEngineVersion(inviteTeamMessage.getIsNewEngine(), inviteTeamMessage.getIsUgcGame(), inviteTeamMessage.getStartParams())) {
                                // The whole Rong Message, not just the invite content, is sent to
                                // listeners.
                                Messenger.getDefault().send(message, "token.party.invite.friend");
                            } else {
                                Messenger.getDefault().send("receiveMismatchVersionPartyRequest", "token.check.guide.blockman.app");
                            }
                        }
                        break;
                    case 5:
                        //消息的类型--邀请加入测试
                        if (message.getContent() instanceof InviteBetaMessage) {
                            InviteBetaMessage inviteBetaMessage = (InviteBetaMessage) message.getContent();
                            // Test invites use the same setting, team and version checks as party
                            // invites, but a failed check sends nothing.
                            if (SharedUtils.getBoolean(BaseApplication.getContext(), "is_receiver_party_invite", true)) {

                                //自己的队伍与受邀组队id不同，和游戏版本相同
                                if (!PartyCenter.newInstance().teamId.get().equals(inviteBetaMessage.getTeamId())
                                        && inviteBetaMessage.getGameVersion() == EngineEnv.getEngineVersion(inviteBetaMessage.getIsNewEngine(), inviteBetaMessage.getIsUgc(), inviteBetaMessage.getStartParams())) {
                                    Messenger.getDefault().send(message, "token.party.invite.test");
                                }
                            }
                        }
                        break;
                    // Game-detail messages reach this case and are consumed; no state changes and
                    // nothing is sent.
                    case 6:
                        //消息的类型--游戏详情
                        if (message.getContent() instanceof BetaGameDetailMessage) {
                        }
                        break;
                    case 7:
                        //消息的类型--好友消息
                        if (message.getContent() instanceof ContactNotificationMessage) {
                            ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) message.getContent();
                            // Second-level dispatch for contact notifications: the operation
                            // string maps to an index, and an unknown operation keeps -1 so only
                            // the JSON broadcast at the end runs. The String switch needs a
                            // non-null operation.
                            int operationIndex = -1;
                            String operation = contactNotificationMessage.getOperation();
                            switch (operation) {
                                case REQUEST_INTO_CLAN:
                                    operationIndex = 7;
                                    break;
                                case "Request":
                                    operationIndex = 0;
                                    break;
                                case FAMILY_AGREE:
                                    operationIndex = 1;
                                    break;
                                case FAMILY_APPLY:
                                    operationIndex = 2;
                                    break;
                                case "AcceptResponse":
                                    operationIndex = 3;
                                    break;
                                case DELETE_FRIEND:
                                    operationIndex = 4;
                                    break;
                                case AGREE_INTO_CLAN:
                                    operationIndex = 5;
                                    break;
                                case REMOVE_FROM_CLAN:
                                    operationIndex = 6;
                                    break;
                                case TASK_FINISHED:
                                    operationIndex = 8;
                                    break;
                                case INTEGRAL_REWARD:
                                    operationIndex = 9;
                                    break;
                                case BET_UPDATE_RESULT:
                                    operationIndex = 10;
                                    break;
                                case JOIN_GROUP_CHAT:
                                    operationIndex = 11;
                                    break;
                            }

                            switch (operationIndex) {
                                case 0:
                                    //收到“好友请求”
                                    Log.d(TAG, "收到" + "：" + contactNotificationMessage.getMessage());
                                    FriendRequestMsgManager.INSTANCE.addNewRequest(contactNotificationMessage.getMessage());

                                    // The unread count is kept per user in SharedUtils, under the
                                    // user id followed by "unread.friend.request.count"; it rises
                                    // by one and the new value is broadcast, so a stored 2 becomes
                                    // 3 and listeners get 3. Among these operations only friend
                                    // requests also play the alert.
                                    int unreadCount = SharedUtils.getInt(BaseApplication.getContext(), AccountCenter.newInstance().userId.get().toString() + "unread.friend.request.count");
                                    unreadCount++;
                                    SharedUtils.putInt(BaseApplication.getContext(), AccountCenter.newInstance().userId.get().toString() + "unread.friend.request.count", unreadCount);
                                    Messenger.getDefault().send(unreadCount, "token.refresh.unread.friend.requests");
                                    songOrShake();
                                    break;
                                case 1:
                                    //收到“家族同意”
                                    RepositoryProvider.getFriendRepository(BaseApplication.getContext()).refreshFriendList();
                                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
                                    break;
                                case 2:
                                    //收到“家族审核”
                                    int unreadFamily = InProcessSharedUtils.getInt(BaseApplication.getContext(), AccountCenter.newInstance().userId.get().toString() + "family.unread.apply", 0);
                                    InProcessSharedUtils.putInt(BaseApplication.getContext(), AccountCenter.newInstance().userId.get().toString() + "family.unread.apply", unreadFamily + 1);
                                    Messenger.getDefault().sendNoMsg("add.one.family.count");
                                    break;
                                case 3: //好友 服务器返回，接受某人的请求，刷新列表数据而已
                                    //收到“服务器响应”
                                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
                                    break;
                                case 4: //删除好友
                                    // The notification text must be the numeric id of the removed
                                    // friend; otherwise Long.parseLong throws
                                    // NumberFormatException, the outer catch takes it, and both
                                    // the friend-list refresh and the JSON broadcast after this
                                    // switch are skipped.
                                    FriendDbHelper.UserDbHelper.deleteFriend(Long.parseLong(contactNotificationMessage.getMessage()));
                                    Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.list");
                                    break;
                                case 5: //服务器返回，被某个族同意进族，则刷新家族信息
                                    //收到“家族进族”
                                    Messenger.getDefault().send(new TribeJoinInfo(), "token.tribe.join.or.exit");
                                    break;
                                case 6: //服务器返回，被某个族踢出，退出家族狂
                                    //收到“家族移除”
                                    Messenger.getDefault().sendNoMsg("token.tribe.exit.or.kick");
                                    break;
                                case 7:
                                    // Join requests only raise a signal; unlike family and group
                                    // applications no count is kept.
                                    Messenger.getDefault().sendNoMsg("token.tribe.request.join");
                                    break;
                                case 8 :
                                    // Task finished, integral reward and bet result map to
                                    // CampaignRedPointPush(1, 1), (2, 1) and (3, 1) respectively,
                                    // all on one shared token.
                                    Messenger.getDefault().send(new CampaignRedPointPush(1, 1), "token.campaign.red.point");
                                    break;
                                case 9 :
                                    Messenger.getDefault().send(new CampaignRedPointPush(2, 1), "token.campaign.red.point");
                                    break;
                                case 10 :
                                    Messenger.getDefault().send(new CampaignRedPointPush(3, 1), "token.campaign.red.point");
                                    break;
                                case 11 :
                                    //收到“群组邀请审核”
                                    int groupUnreadApply = InProcessSharedUtils.getInt(BaseApplication.getContext(), AccountCenter.newInstance().userId.get().toString() + "group.unread.apply", 0);
                                    groupUnreadApply++;
                                    InProcessSharedUtils.putInt(BaseApplication.getContext(), AccountCenter.newInstance().userId.get().toString() + "group.unread.apply", groupUnreadApply);
                                    Messenger.getDefault().send(groupUnreadApply, "token.get.group.invite.apply.message");
                                    break;
                            }
                            //收到好友消息
                            android.os.Message message1 = android.os.Message.obtain();
                            Bundle b = message1.getData();
                            b.putString("message", JSON.toJSONString(contactNotificationMessage));
                            MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_RECEIVE_NOTIFY, message1);
                        }
                        break;
                    case 8:
                        if (message.getContent() instanceof ChangeLabelMessage) {
                            // Stores the label operation as an int under the message uuid followed
                            // by "key.store.status", overwriting any earlier value for that uuid;
                            // nothing is broadcast.
                            InProcessSharedUtils.putInt(BaseApplication.getContext(), ((ChangeLabelMessage) message.getContent()).getUuid() + "key.store.status", ((ChangeLabelMessage) message.getContent()).getOperation());
                        }
                        break;
                    case 9:
                        // Group notifications trigger a group-info refresh keyed by the target id
                        // only in GROUP conversations; other conversation types are ignored.
                        if (message.getConversationType() == Conversation.ConversationType.GROUP) {
                            //消息的类型--Rong通知消息
                            Messenger.getDefault().send(message.getTargetId(), "token.refresh.group.info");
                        }
                        break;
                    // RC:InfoNtf messages are accepted and consumed with no action.
                    case 10:
                        break;
                    case 11:
                        if (message.getContent() instanceof StarCodeUserMessage) {
                            StarCodeUserMessage starCodeUserMessage = (StarCodeUserMessage) message.getContent();
                            // The star code and its disable flag are written to AccountCenter
                            // before the update signal, so listeners read the new values.
                            AccountCenter.newInstance().setStarCode(starCodeUserMessage.getStarCode());
                            AccountCenter.newInstance().setStarCodeUserDisable(starCodeUserMessage.getDisable());
                            Messenger.getDefault().sendNoMsg("update.star.code.config");
                        }
                        break;
                    case 12:
                        if (message.getContent() instanceof CollectExchangeMessage) {
                            CollectExchangeMessage collectExchangeMessage = (CollectExchangeMessage) message.getContent();
                            // Exchange status derives from the operation: 0 maps to status 1 and
                            // any other value to 2, so 5 gives 2. The receiving user id is saved
                            // under the same uuid before the message list is told to refresh.
                            CollectExchangeHelper.getInstance().setExchangeStatus(BaseApplication.getContext(),
                                    collectExchangeMessage.getUuid(), collectExchangeMessage.getOperation() == 0 ? 1 : 2);
                            CollectExchangeHelper.getInstance().setReceiveUserId(BaseApplication.getContext(),
                                    collectExchangeMessage.getUuid(), collectExchangeMessage.getReceiveUserId());
                            MessageMediator.INSTANCE.sendMsg0("token.refresh.message.list");
                        }
                        break;
                    case 13:
                        if (message.getContent() instanceof SubVipMessage) {
                            SubVipMessage subVipMessage = (SubVipMessage) message.getContent();
                            // Only the notify type is forwarded to VIP subscription listeners.
                            Messenger.getDefault().send(subVipMessage.getNotifyType(), "update.vip.sub.info");
                        }
                        break;
                    case 14:
                        if (message.getContent() instanceof InvitePlayGameMessage) {
                            InvitePlayGameMessage invitePlayGameMessage = (InvitePlayGameMessage) message.getContent();
                            // A play invite is forwarded only when its game version matches the
                            // engine version EngineEnv computes from the invite; unlike party
                            // invites there is no setting or team check. The log line below runs
                            // in both cases.
                            if (invitePlayGameMessage != null && invitePlayGameMessage.getGameVersion() == EngineEnv.getEngineVersion(invitePlayGameMessage.getIsNewEngine(), invitePlayGameMessage.getIsUgc(),
                                    invitePlayGameMessage.getStartParams())) {
                                Messenger.getDefault().send(invitePlayGameMessage, "token.invite.play.game");
                            }
                            SandboxLogUtils.tag(TAG).d("invitePlayGameMessage:" + invitePlayGameMessage.toString());
                        }
                        break;
                    case 15:
                        if (message.getContent() instanceof ChangeChipStatusMessage) {
                            ChangeChipStatusMessage chipStatusMessage = (ChangeChipStatusMessage) message.getContent();
                            // The mapping here differs from case 12: operation 2 gives status 2
                            // and every other value gives 1, so 0 gives 1. Message-list and
                            // activity-task reward listeners are both notified afterwards.
                            CollectExchangeHelper.getInstance().setExchangeStatus(BaseApplication.getContext(), chipStatusMessage.getUuid(), chipStatusMessage.getOperation() == 2 ? 2 : 1);
                            MessageMediator.INSTANCE.sendMsg0("token.refresh.message.list");
                            Messenger.getDefault().sendNoMsg("token.redeem.receive.activity.task.reward");
                        }
                        break;
                    case 16 :
                        // Both red-point cases ignore the content and only signal; case 17 sends
                        // true as its payload.
                        Messenger.getDefault().sendNoMsg("token.update.home.page.red.point");
                        break;
                    case 17 :
                        Messenger.getDefault().send(true, "token.update.home.page.float.button.red.point");
                }
            }
        } catch (NumberFormatException e) {
            // Only the stack trace is printed; the method then still returns true.
            e.printStackTrace();
        }
        return true;
    }
}
