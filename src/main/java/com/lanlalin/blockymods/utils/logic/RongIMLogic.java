/*
 * Connects the app to the RongIM chat kit and supplies the kit with app data. It registers
 * providers for group info, group user info, group members and user info, and it registers
 * conversation listeners. It connects with a token and asks for a new token after incorrect-token
 * errors. It opens conversation screens through Intents that carry string extras. Requests from
 * the game side arrive through MessageMediator: registerMessageHandlers maps each broadcast type
 * to a handler that unpacks the Message Bundle and calls a send, record, playback, history or
 * voice-room helper. History and conversation-list results are turned into JSON and sent back
 * through MessageMediator as ACK broadcasts. The only shared mutable state is the static
 * retryCount, which is set back to 0 on a successful connect.
 */
package com.lanlalin.blockymods.utils.logic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.interfaces.QuietHoursCallback;
import com.lanlalin.blockymods.utils.NavigationUtils;
import com.lanlalin.blockymods.utils.TribeMemberManager;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.view.fragment.chat.ChatTokenManager;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.TribeCenter;
import com.lanlalin.center.entity.chat.GameConversation;
import com.lanlalin.center.entity.chat.MessageImage;
import com.lanlalin.center.entity.chat.MessageTransferFactory;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.entity.chat.MessageVoice;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.greendao.entity.TribeMember;
import com.lanlalin.imchat.message.entity.InviteTeamMessage;
import com.lanlalin.imchat.ui.acitivity.ConversationActivity;
import com.lanlalin.imchat.ui.acitivity.ConversationPartyActivity;
import com.lanlalin.imchat.utils.AudioPlayManager;
import com.lanlalin.imchat.utils.AudioRecordManager;
import com.lanlalin.imchat.utils.ChatDbHelper;
import com.lanlalin.imchat.utils.IAudioRecordListener;
import com.lanlalin.messager.MessageMediator;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.manager.IAudioPlayListener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import io.rong.push.notification.PushNotificationMessage;

import java.util.ArrayList;
import java.util.List;

public class RongIMLogic {

    /**
     * Counts consecutive RC_CONN_TOKEN_INCORRECT connect failures. A new token is fetched only
     * while the count is below 5, and a successful connect sets it back to 0.
     */
    private static int retryCount = 0;

    /**
     * Unpacks the bed-war invite broadcast: targetId is used as the group id and content as a uuid
     * (an empty string when absent). These go with the serialized Game and the engine version,
     * which is 0 when the key is absent, to sendInvitePlayGameWithExtra.
     */
    private static void handleInviteBedWar(Context context, Message msg) {
        String groupId = msg.getData().getString("targetId");
        String uuid = msg.getData().getString("content", "");
        Game game = (Game) msg.getData().getSerializable("game");
        long engineVersion = msg.getData().getLong("engineVersion");
        RongMessageSender.sendInvitePlayGameWithExtra(context, groupId, game, engineVersion, uuid);
    }

    private static void handlePlayAudio(Context context, Message msg) {
        String uri = msg.getData().getString("uri", "");
        playAudio(context, uri);
    }

    /**
     * Supplies group members for @-mention lookups. The tribe clan id is compared as a string with
     * groupId. Any other id is treated as a regular group and answered at once from GroupManager.
     * The clan id is answered through TribeMemberManager and GroupMembersCallback. A null clan id
     * becomes the string "null", so it matches no numeric id. Any exception, such as a
     * NumberFormatException from Long.valueOf on a non-numeric groupId, is printed, and the
     * callback is then never called.
     */
    private static void getGroupMembers(String groupId, RongMentionManager.IGroupMemberCallback callback) {
        try {
            Long TribeClanId = TribeCenter.newInstance().tribeClanId.get();
            if (!String.valueOf(TribeClanId).equals(groupId)) {
                callback.onGetGroupMembersResult(GroupManager.getInstance().getGroupUsers(Long.valueOf(groupId)));
            } else {
                TribeMemberManager.getInstance().loadUserInfos(new GroupMembersCallback(callback));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the Group the kit shows for a target, chosen by the int that
     * GroupManager.checkTargetType returns. 0 gives the tribe clan, 1 gives a known group from
     * GroupManager's name and picture, 2 starts a fetch and returns a bare Group, and any other
     * value returns null.
     */
    private static Group getGroupInfo(String groupId) {
        int tagetType = GroupManager.getInstance().checkTargetType(groupId);
        switch (tagetType) {
            // The Group's id is the clan id, not the requested groupId. The portrait is null when
            // tribeHead holds null.
            case 0:
                //军团
                return new Group(String.valueOf(TribeCenter.newInstance().tribeClanId.get()), TribeCenter.newInstance().getTribeNameText(), TribeCenter.newInstance().tribeHead.get() != null ? Uri.parse(TribeCenter.newInstance().tribeHead.get()) : null);
            case 1:
                // The picture is parsed into a Uri only when it is neither null nor empty;
                // otherwise the portrait is null. A non-numeric groupId makes Long.valueOf throw
                // here.
                return new Group(groupId, GroupManager.getInstance().getGroupName(Long.valueOf(groupId)), (GroupManager.getInstance().getGroupPic(Long.valueOf(groupId)) != null) && !"".equals(GroupManager.getInstance().getGroupPic(Long.valueOf(groupId))) ? Uri.parse(GroupManager.getInstance().getGroupPic(Long.valueOf(groupId))) : null);
            case 2:
                // Asks GroupManager to fetch this group's info, then returns a Group with an empty
                // name and a null portrait.
                GroupManager.getInstance().fetchGroupInfo(Long.valueOf(groupId));
                return new Group(groupId, "", null);
            default:
                break;
        }
        return null;
    }

    /**
     * Gives a member's display name inside a group. For type 0 the name comes from
     * TribeMemberManager, falling back to an empty name. For any other type it comes from
     * GroupManager.getMemberName, falling back to the userId string itself.
     */
    private static GroupUserInfo getGroupUserInfo(String groupId, String userId) {

        int tagetType = GroupManager.getInstance().checkTargetType(groupId);

        if (tagetType == 0) {
            // Stays 0 when userId does not parse, so the member lookup runs with id 0 instead of
            // throwing.
            Long tribeMemberUserId = 0L;
            try {
                tribeMemberUserId = Long.valueOf(userId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            TribeMember tribeMember = TribeMemberManager.getInstance().findMember(tribeMemberUserId);
            if (tribeMember != null && tribeMember.getNickName() != null) {
                return new GroupUserInfo(groupId, userId, tribeMember.getNickName());
            } else {
                return new GroupUserInfo(groupId, userId, "");
            }
        } else {
            // Same parse-or-0 rule as the tribe branch, applied to the GroupManager lookup.
            Long GameMemberUserId = 0L;
            try {
                GameMemberUserId = Long.valueOf(userId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            String groupUserNickName = GroupManager.getInstance().getMemberName(GameMemberUserId);

            // Example: if getMemberName returns null or "" for user "123", the GroupUserInfo shows
            // "123" as the nickname.
            if (TextUtils.isEmpty(groupUserNickName)) {
                return new GroupUserInfo(groupId, userId, userId);
            } else {
                return new GroupUserInfo(groupId, userId, groupUserNickName);
            }
        }
    }

    public static void logout2() {
        RongIM.getInstance().logout();
    }

    /**
     * Logs the uri and starts playback through AudioPlayManager. The listener's start, complete
     * and stop callbacks have empty bodies, so no playback state is sent back to the broadcaster.
     */
    private static void playAudio(Context context, String uri) {
        SandboxLogUtils.tag("BMRong").d("playAudio uri :" + uri);
        AudioPlayManager.getInstance().startPlay(context, Uri.parse(uri), new IAudioPlayListener() {
            @Override
            public void onStart(Uri uri) {

            }

            @Override
            public void onComplete(Uri uri) {

            }

            @Override
            public void onStop(Uri uri) {

            }
        });
    }

    /**
     * Refreshes the kit's cached user only when picUrl, nickName and userId are all non-empty, the
     * kit already holds a UserInfo with a portrait for userId, and that portrait's string differs
     * from picUrl. Example: cached portrait "A" and picUrl "B" calls refreshUserInfo with the new
     * nickname and "B"; if picUrl equals "A", nothing happens. A user with no cached portrait is
     * never updated here. Exceptions are printed and go no further.
     */
    public static void updateUserPortrait(String picUrl, String nickName, String userId) {
        try {
            SandboxLogUtils.tag("imchat").d("nickName = " + nickName);
            SandboxLogUtils.tag("imchat").d("remote picUrl = " + picUrl);
            if (!TextUtils.isEmpty(picUrl) && !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(userId)
                    && RongUserInfoManager.getInstance() != null && RongUserInfoManager.getInstance().getUserInfo(userId) != null && RongUserInfoManager.getInstance().getUserInfo(userId).getPortraitUri() != null) {
                Uri localUri = RongUserInfoManager.getInstance().getUserInfo(userId).getPortraitUri();
                if (localUri != null) {
                    SandboxLogUtils.tag("imchat").d("localUri = " + localUri);
                    if (!localUri.toString().equals(picUrl)) {
                        refreshUserInfo(userId, nickName, Uri.parse(picUrl));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the kit's cached Group for groupId with one built from the arguments. oldPic must
     * not be null, since Uri.parse throws on null.
     */
    public static void refreshGroupInfo(long groupId, String pic, String oldPic) {
        RongIM.getInstance().refreshGroupInfoCache(new Group(String.valueOf(groupId), pic, Uri.parse(oldPic)));
    }

    /**
     * Updates two kit caches for one member: the group-specific nickname and the global UserInfo.
     */
    public static void refreshGroupUserInfo(long groupId, long userId, String nickName, String portraitUri) {

        // A null nickName returns before either cache is touched.
        if (nickName == null) return;

        // An empty nickName is replaced only in the global UserInfo. Example: user 42 with
        // nickName "" is cached globally as "42", while the GroupUserInfo keeps "".
        String _nickName = TextUtils.isEmpty(nickName) ? String.valueOf(userId) : nickName;
        String _portraitUri = TextUtils.isEmpty(portraitUri) ? "" : portraitUri;

        UserInfo userInfo = new UserInfo(String.valueOf(userId), _nickName, Uri.parse(_portraitUri));


        RongIM.getInstance().refreshGroupUserInfoCache(new GroupUserInfo(String.valueOf(groupId), String.valueOf(userId), nickName));
        RongIM.getInstance().refreshUserInfoCache(userInfo);

    }

    /**
     * Sets the kit's current user from AccountCenter through buildCurrentUserInfo. Both Exception
     * and NoClassDefFoundError are caught and printed, so a failure here never reaches the caller.
     */
    public static void updateCurrentUser() {
        try {
            RongIM.getInstance().setCurrentUserInfo(buildCurrentUserInfo());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }
    }

    public static void refreshUserInfo(String userId, String nickName, Uri portraitUri) {
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, nickName, portraitUri));
    }

    /**
     * Binds every chat and voice-room broadcast type to its handler on MessageMediator, keyed by
     * clazz. Sixteen types receive a Message; voice-room leave uses the no-argument form. The
     * captured context is the one later used for sending, recording, voice rooms and the message
     * interceptor, so the caller decides its lifetime.
     */
    public static void registerMessageHandlers(Context context, Class clazz) {
        MessageMediator mgr = MessageMediator.INSTANCE;
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_TXT_SEND, (Message msg) -> handleSendTextMessage(context, msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_IMG_SEND, (Message msg) -> handleSendImageMessage(context, msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_VOICE_SEND, (Message msg) -> handleSendVoiceMessage(context, msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_EXPRESSION_SEND, (Message msg) -> handleSendExpressionMessage(context, msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_INVITE_PLAY_GAME, (Message msg) -> handleInvitePlayGame(context, msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_INVITE_PLAY_GAME_BED_WAR, (Message msg) -> handleInviteBedWar(context, msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_PLAY_AUDIO, (Message msg) -> handlePlayAudio(context, msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_START_RECORD_AUDIO, (Message msg) -> handleStartRecordAudio(context, msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_STOP_RECORD_AUDIO, (Message msg) -> handleStopRecordAudio(msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_LIST, (Message msg) -> handleGetTalkList(msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_DETAIL, (Message msg) -> handleGetTalkDetail(msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_DELETE_TALK_DETAIL, (Message msg) -> handleDeleteTalkDetail(msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_GAME_CHAT_REMOVE_MESSAGE, (Message msg) -> handleRemoveMessage(msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_VOICE_ROOM_CHANGE_LISENTER, (Message msg) -> handleVoiceRoomListener(msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_VOICE_ROOM_CHANGE_MIC, (Message msg) -> handleVoiceRoomMic(msg));
        mgr.registerMsg1(clazz, GameBroadcastType.BROADCAST_VOICE_ROOM_CREATE, (Message msg) -> handleCreateVoiceRoom(context, msg));
        mgr.registerMsg0(clazz, GameBroadcastType.BROADCAST_VOICE_ROOM_LEAVE, () -> handleLeaveVoiceRoom());

    }

    /**
     * Removes the local PRIVATE conversation with userId. The success or failure toast is shown
     * through the application context, not the passed one.
     */
    public static void addBlacklist(Context context, String userId) {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, userId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                AppToastUtils.showLongPositiveTipToast(BaseApplication.getContext(), R.string.add_blacklist_success);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                AppToastUtils.showLongPositiveTipToast(BaseApplication.getContext(), R.string.add_blacklist_fail);
            }
        });
    }

    /**
     * Removes the PRIVATE conversation the same way, but the toasts use the caller's context,
     * which the callback holds until the kit answers.
     */
    public static void deleteFriend(Context context, String userId) {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, userId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                AppToastUtils.showLongPositiveTipToast(context, R.string.delete_friend_success);

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                AppToastUtils.showLongPositiveTipToast(context, R.string.delete_friend_failed);
            }
        });
    }

    /**
     * Package-level read access to retryCount for the connect callback; setRetryCount writes it.
     */
    static int getRetryCount() {
        return retryCount;
    }

    /**
     * Removes the GROUP conversation for team_id and ignores the outcome. A null team_id is sent
     * as the target id "null".
     */
    public static void removeGroupConversation(Long team_id) {
        IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, String.valueOf(team_id), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Deletes one message by its local id, wrapped in a one-element array for deleteMessages. The
     * outcome is only logged.
     */
    public static void deleteMessageById(int msgId) {
        int[] ints = {msgId};
        SandboxLogUtils.tag("BMRong").d("clearTalkDetail messageId " + msgId);

        RongIMClient.getInstance().deleteMessages(ints, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                SandboxLogUtils.tag("BMRong").d("clearTalkDetail onSuccess");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                SandboxLogUtils.tag("BMRong").d("clearTalkDetail onError " + e.toString());
            }
        });
    }


    /**
     * Clears notification quiet hours and passes success, or the kit's error code, to the caller's
     * callback.
     */
    public static void removeQuietHours(QuietHoursCallback callback) {
        RongIM.getInstance().removeNotificationQuietHours(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * Lets the kit request group members, as @-mentions do, through getGroupMembers.
     */
    public static void registerGroupMembersProvider() {
        RongIM.getInstance().setGroupMembersProvider((groupId, callback) -> {
            getGroupMembers(groupId, callback);
        });
    }

    public static void registerConversationListListener() {
        RongIM.setConversationListBehaviorListener(ConversationUtils.createConversationListener());
    }

    public static void setConversationToTop2(Conversation.ConversationType conversationType, String targetId, boolean isTop, RongIMClient.ResultCallback<Boolean> resultCallback) {
        RongIM.getInstance().setConversationToTop(conversationType, targetId, isTop, false, resultCallback);
    }

    /**
     * Registers getGroupInfo as the kit's source of group info. false is the kit's caching flag,
     * in contrast to the true given for group user info.
     */
    public static void registerGroupInfoProvider() {
        RongIM.setGroupInfoProvider(groupId -> getGroupInfo(groupId), false);
    }

    /**
     * Passes true as the kit's caching flag, unlike the group and user info providers.
     */
    public static void registerGroupUserInfoProvider() {
        RongIM.setGroupUserInfoProvider((groupId, userId) -> getGroupUserInfo(groupId, userId), true);
    }

    /**
     * Sets notification quiet hours that start at startTime and last spanMins minutes. Format and
     * range checks are left to the kit, whose error code is passed to callback.
     */
    public static void setQuietHours(String startTime, int spanMins, QuietHoursCallback callback) {
        RongIM.getInstance().setNotificationQuietHours(startTime, spanMins, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode);
            }
        });
    }

    /**
     * User info is read from the local chat database through ChatDbHelper.findUserInfo.
     */
    public static void registerUserInfoProvider() {
        RongIM.setUserInfoProvider(ChatDbHelper::findUserInfo, false);
    }

    public static void registerConversationClickListener() {
        RongIM.setConversationClickListener(ConversationClickHelper.conversationClickListener);
    }

    static void setRetryCount(int count) {
        retryCount = count;
    }

    /**
     * Passes the conversation type by its name string, not as the enum. startChatRoom and
     * openGroupChat use the same extra keys for ConversationActivity.
     */
    public static void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra("ConversationType", type.getName());
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Deletes all stored messages of the PRIVATE conversation with targetId. The outcome is only
     * logged. When the broadcast has no targetId, an empty string is passed on as it is.
     */
    private static void clearPrivateTalkDetail(String targetId) {
        SandboxLogUtils.tag("BMRong").d("clearTalkDetail targetId " + targetId);
        RongIMClient.getInstance().deleteMessages(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                SandboxLogUtils.tag("BMRong").d("clearTalkDetail onSuccess ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                SandboxLogUtils.tag("BMRong").d("clearTalkDetail onError " + e.toString());
            }
        });
    }

    /**
     * Opens a CHATROOM conversation: ConversationPartyActivity when isMax is true, otherwise
     * ConversationActivity. It refuses with an inner-error toast when targetId is empty or
     * AppInfoCenter.isNowParty() is true; with a null context it shows nothing. isTeam and
     * isGameDetail are sent as the strings "true"/"false", while openGroupChat sends typed extras.
     */
    public static void startChatRoom(Context context, String targetId, String title, boolean isTeam, boolean isGameDetail, GameMassage message, boolean isMax) {
        if (context == null || TextUtils.isEmpty(targetId) || AppInfoCenter.newInstance().isNowParty()) {
            if (context != null) {
                AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.inner_error));
            }
        } else {
            Intent intent = new Intent(context, isMax ? ConversationPartyActivity.class : ConversationActivity.class);
            intent.putExtra("ConversationType", Conversation.ConversationType.CHATROOM.getName());
            intent.putExtra("targetId", targetId);
            intent.putExtra("title", title);
            intent.putExtra("isTeam", String.valueOf(isTeam));
            intent.putExtra("isGameDetail", String.valueOf(isGameDetail));
            intent.putExtra("gameMessage", message);
            intent.putExtra("createIfNotExist", true);
            context.startActivity(intent);
        }

        // Runs after both branches, so this Messenger signal is sent even when the screen was
        // refused.
        Messenger.getDefault().send(Boolean.TRUE, "token.enter.game.success.click");
    }

    /**
     * Creates the RongIM instance with the account's app key when the kit has none yet, so that
     * connectRong below has an initialized kit.
     */
    public static void connect(Context context, String rongToken) {
        if (RongIM.getInstance() == null) {
            // App Key
            RongIM.init(BaseApplication.getApp(), AccountCenter.newInstance().getRongKey());
            Log.d("BMRong", "RongIMLogic connect IM is null. do initAsync");
        }
        connectRong(context, rongToken);
    }

    /**
     * Records the event and opens the clan's GROUP conversation, titled with the tribe name. A
     * null clan id becomes the target "null".
     */
    public static void openClanChat(Context context) {
        ReportDataAdapter.onEvent(context, "enter_clan_chat");
        startConversation(context, Conversation.ConversationType.GROUP, String.valueOf(TribeCenter.newInstance().tribeClanId.get()), TribeCenter.newInstance().getTribeNameText());
    }

    /**
     * Connects with token. The callback is the only place that changes retryCount, and it installs
     * the message interceptor on success and when a connection already exists. onDatabaseOpened
     * has an empty body.
     */
    private static void connectRong(Context context, String token) {
        Log.d("BMRong", "RongIM.connect start token:" + token);
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                // An incorrect token is fetched again, at most 5 times in a row
                if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                    // Example: counts 0 to 4 each raise the count and fetch a new token, five in
                    // all. Once the count reaches 5, later incorrect-token errors only log until a
                    // success sets it back to 0.
                    if (getRetryCount() < 5) {
                        setRetryCount(getRetryCount() + 1);
                        ChatTokenManager.INSTANCE.fetchRongToken(context);
                    }
                    Log.d("RongIM_connect", "--onTokenIncorrect");
                } else if (connectionErrorCode == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                    // An existing connection also gets the interceptor, but retryCount is not set
                    // back to 0 and RongImHelper.startRongCloud is not called.
                    installMessageInterceptor(context);
                }

                Log.d("RongIM_connect", "--onError" + connectionErrorCode);
            }

            @Override
            public void onSuccess(String userId) {
                // Setting the count back to 0 gives any later incorrect-token failure the full
                // five fetches again.
                setRetryCount(0);
                installMessageInterceptor(context);
                RongImHelper.startRongCloud();
            }
        });
    }

    /**
     * Opens a GROUP conversation after preparing group state. If GroupManager reports chat as
     * disabled, the group info is fetched again, and the notice is always loaded. targetId must be
     * numeric: Long.valueOf throws NumberFormatException before any activity starts. A null
     * context does nothing; an empty targetId with a context shows the inner-error toast.
     */
    public static void openGroupChat(Context context, String targetId, String title, boolean isTribe, int memberNum) {
        if (context != null && !TextUtils.isEmpty(targetId)) {
            if (!GroupManager.getInstance().isChatEnabled()) {
                GroupManager.getInstance().fetchGroupInfo(Long.valueOf(targetId));
            }

            GroupManager.getInstance().loadGroupNotice(Long.valueOf(targetId));

            Intent intent = new Intent(context, ConversationActivity.class);
            intent.putExtra("ConversationType", Conversation.ConversationType.GROUP.getName());
            intent.putExtra("targetId", targetId);
            intent.putExtra("title", title);
            intent.putExtra("isTribe", isTribe);
            intent.putExtra("memberNum", memberNum);
            context.startActivity(intent);
            ReportDataAdapter.onEvent(context, "enter_group_chat");
        } else if (context != null) {
            AppToastUtils.showShortNegativeTipToast(context, context.getString(R.string.inner_error));
        }
    }

    /**
     * Removes the interceptor set by installMessageInterceptor. The next successful or
     * already-existing connection sets a new one.
     */
    public static void clearMessageInterceptor() {
        RongIM.getInstance().setMessageInterceptor(null);
    }

    /**
     * Chat-room entry for games with isGameDetail false and isMax false, so ConversationActivity
     * is opened.
     */
    public static void openGameChat(Context context, String targetId, String title, boolean isTeam, GameMassage message) {
        startChatRoom(context, targetId, title, isTeam, false, message, false);
    }

    /**
     * Switches a conversation between DO_NOT_DISTURB and NOTIFY. Only after the kit confirms is
     * the state stored in SharedUtils, under userID itself as the key: true when muted, false when
     * not. On error only a log line is written and the stored flag is left as it was. Nothing
     * happens when RongIM has no instance.
     */
    public static void setConversationMuted(Conversation.ConversationType type, String userID, boolean muted) {
        try {
            if (RongIM.getInstance() != null) {
                if (muted) {
                    RongIM.getInstance().setConversationNotificationStatus(type, userID, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onError(RongIMClient.ErrorCode code) {
                            Log.e("TAG", "onError: " + code);
                        }

                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            SharedUtils.putBoolean(BaseApplication.getContext(), userID, true);
                        }
                    });
                } else {
                    RongIM.getInstance().setConversationNotificationStatus(type, userID, Conversation.ConversationNotificationStatus.NOTIFY, new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                        @Override
                        public void onError(RongIMClient.ErrorCode code) {
                            Log.e("TAG", "onError: " + code);
                        }

                        @Override
                        public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                            SharedUtils.putBoolean(BaseApplication.getContext(), userID, false);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as openGameChat, except that isMax is true, so ConversationPartyActivity opens, and
     * isGameDetail is passed through.
     */
    public static void openGameDetailChat(Context context, String targetId, String title, boolean isTeam, boolean isGameDetail, GameMassage message) {
        startChatRoom(context, targetId, title, isTeam, isGameDetail, message, true);
    }

    /**
     * True only for the CONNECTED status; any other status, connecting included, returns false.
     */
    public static boolean isConnected() {
        return RongIM.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /**
     * Records two analytics events, then opens the PRIVATE conversation.
     */
    public static void openPrivateChat(Context context, String targetId, String title) {
        ReportDataAdapter.onEvent(context, "enter_private_chat");
        StatisticsReporter.reportEvent("new_chat_chatpage", "new_user_behavior", "app");
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    /**
     * Loads up to count PRIVATE messages before lastMessageId. It converts text, image, voice and
     * invite-team messages into the app's message entries and skips other content types. It
     * replies on GET_TALK_DETAIL_ACK with targetId and a JSON array. On error nothing is sent, so
     * the requester gets no reply. Type codes here: 0 text, 1 image, 2 voice, 4 game expression, 5
     * invite-team.
     */
    private static void loadPrivateHistory(final String targetId, int lastMessageId, int count) {
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, lastMessageId, count, new RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
            @Override
            public void onSuccess(List<io.rong.imlib.model.Message> messages) {
                List<Object> contents = new ArrayList<>();
                for (io.rong.imlib.model.Message message : messages) {
                    if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                        if (message.getContent() instanceof TextMessage) {
                            String content = ((TextMessage) message.getContent()).getContent();
                            // The receiver is worked out from the sender. If targetId sent the
                            // message, the receiver is the current account; otherwise the current
                            // user sent it to targetId. Example: targetId "7", sender "7" and own
                            // id 3 give receiver "3".
                            MessageTxt msg = new MessageTxt(
                                    message.getSenderUserId(),
                                    (targetId.equals(message.getSenderUserId()) ? "" + String.valueOf(AccountCenter.newInstance().userId.get()) : targetId),
                                    ((TextMessage) message.getContent()).getExtra(),
                                    0,
                                    content,
                                    message.getMessageId());
                            msg.setSentTime(message.getSentTime());
                            // A text message whose source type is source_game_expression is
                            // relabelled as type 4, the source type that
                            // handleSendExpressionMessage sends with.
                            if ("source_game_expression".equals(msg.getSourceType())) {
                                msg.setMessageType(4);
                            }
                            contents.add(MessageTransferFactory.createStringMessage(msg));
                        } else if (message.getContent() instanceof ImageMessage) {
                            ImageMessage imageMessage = (ImageMessage) message.getContent();
                            // The thumbnail URI is what is sent on; a null thumbnail becomes an
                            // empty string.
                            Uri imageUri = imageMessage.getThumUri();
                            MessageImage msg = new MessageImage(
                                    message.getSenderUserId(),
                                    (targetId.equals(message.getSenderUserId()) ? "" + String.valueOf(AccountCenter.newInstance().userId.get()) : targetId),
                                    imageMessage.getExtra(),
                                    1,
                                    imageUri != null ? imageUri.toString() : "",
                                    message.getMessageId());
                            msg.setSentTime(message.getSentTime());
                            contents.add(MessageTransferFactory.createStringMessage(msg));
                        } else if (message.getContent() instanceof VoiceMessage) {
                            MessageVoice msg = new MessageVoice(
                                    message.getSenderUserId(),
                                    (targetId.equals(message.getSenderUserId()) ? "" + String.valueOf(AccountCenter.newInstance().userId.get()) : targetId),
                                    ((VoiceMessage) message.getContent()).getExtra(),
                                    2,
                                    ((VoiceMessage) message.getContent()).getUri() != null ? ((VoiceMessage) message.getContent()).getUri().toString() : "",
                                    ((VoiceMessage) message.getContent()).getDuration(),
                                    message.getMessageId());
                            msg.setSentTime(message.getSentTime());
                            contents.add(MessageTransferFactory.createStringMessage(msg));
                        } else if (message.getContent() instanceof InviteTeamMessage) {
                            // An invite message gets type 5 on the kit's own object and is turned
                            // into JSON whole with Gson, rather than through
                            // MessageTransferFactory. An exception drops only that message.
                            try {
                                InviteTeamMessage inviteTeamMessage = (InviteTeamMessage) message.getContent();
                                inviteTeamMessage.setMessageType(5);
                                contents.add(new Gson().toJson(message.getContent()));
                            } catch (Exception e) {
                                SandboxLogUtils.tag("BMRong").d("Get inviteTeamMessage exception " + e.getMessage());
                            }
                        }
                    }
                }
                // An empty page still sends an ACK, with the content "[]".
                String content = JSON.toJSONString(contents);
                Message msg = Message.obtain();
                msg.getData().putString("targetId", targetId);
                msg.getData().putString("content", content);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_DETAIL_ACK, msg);
                SandboxLogUtils.tag("BMRong").d("getTalkDetail:" + content);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * Records a voice message for receiverUserId as a PRIVATE conversation, tagged with extra. The
     * listener ignores errors and only logs completion with the uri and duration.
     */
    private static void startRecordAudio(Context context, String receiverUserId, String extra) {
        AudioRecordManager.getInstance().startRecord(context, extra, Conversation.ConversationType.PRIVATE, receiverUserId, new IAudioRecordListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSendComplete(String uri, int duration) {
                SandboxLogUtils.tag("BMRong").d("startRecordAudio onSendComplete receiverUserId:" + receiverUserId + ",uri:" + uri + ",duration:" + duration);
            }
        });
    }

    /**
     * isCancel false ends the recording with stopRecord; true calls willCancelRecord instead.
     * Because Bundle.getBoolean defaults to false, a broadcast without isCancel stops normally.
     */
    private static void stopRecordAudio(String receiverUserId, boolean isCancel) {
        if (!isCancel) {
            AudioRecordManager.getInstance().stopRecord();
        } else {
            AudioRecordManager.getInstance().willCancelRecord();
        }
        SandboxLogUtils.tag("BMRong").d("stopRecordAudio receiverUserId :" + receiverUserId + ",isCancel:" + isCancel);
    }

    /**
     * Loads one page of PRIVATE conversations, where number is the kit's paging time boundary and
     * count the page size. It sends them as a JSON list of GameConversation on GET_TALK_LIST_ACK
     * and echoes number back under timeStamp. A latest message of any type other than text, image
     * or voice leaves latestMessage unset. A null list or an error sends nothing.
     */
    private static void loadConversationList(int number, int count) {
        RongIMClient.getInstance().getConversationListByPage(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                if (conversations != null) {
                    List<GameConversation> list = new ArrayList<>();
                    for (Conversation conversation : conversations) {
                        GameConversation gameConversation = new GameConversation();
                        gameConversation.setConversationType(conversation.getConversationType().getName());
                        gameConversation.setTargetId(conversation.getTargetId());
                        gameConversation.setLatestMessageId(conversation.getLatestMessageId());
                        gameConversation.setPortraitUrl(conversation.getPortraitUrl());
                        gameConversation.setReceivedTime(conversation.getReceivedTime());
                        gameConversation.setSenderUserId(conversation.getSenderUserId());
                        gameConversation.setSentTime(conversation.getSentTime());
                        gameConversation.setUnreadMessageCount(conversation.getUnreadMessageCount());

                        if (conversation.getLatestMessage() instanceof TextMessage) {
                            String content = ((TextMessage) conversation.getLatestMessage()).getContent();
                            // Same sender and receiver rule as in loadPrivateHistory, using the
                            // conversation's target id and its last sender.
                            MessageTxt msg = new MessageTxt(
                                    conversation.getSenderUserId(),
                                    (conversation.getTargetId().equals(conversation.getSenderUserId()) ? "" + String.valueOf(AccountCenter.newInstance().userId.get()) : conversation.getTargetId()),
                                    ((TextMessage) conversation.getLatestMessage()).getExtra(),
                                    0,
                                    content,
                                    conversation.getLatestMessageId());
                            msg.setSentTime(conversation.getSentTime());
                            // Same type-4 relabelling of game expressions as in the history
                            // conversion.
                            if ("source_game_expression".equals(msg.getSourceType())) {
                                msg.setMessageType(4);
                            }
                            gameConversation.setLatestMessage(MessageTransferFactory.createStringMessage(msg));
                        } else if (conversation.getLatestMessage() instanceof ImageMessage) {
                            Uri imageUri = ((ImageMessage) conversation.getLatestMessage()).getThumUri();
                            MessageImage msg = new MessageImage(
                                    conversation.getSenderUserId(),
                                    (conversation.getTargetId().equals(conversation.getSenderUserId()) ? "" + String.valueOf(AccountCenter.newInstance().userId.get()) : conversation.getTargetId()),
                                    ((ImageMessage) conversation.getLatestMessage()).getExtra(),
                                    1,
                                    imageUri != null ? imageUri.toString() : "",
                                    conversation.getLatestMessageId());
                            msg.setSentTime(conversation.getSentTime());
                            gameConversation.setLatestMessage(MessageTransferFactory.createStringMessage(msg));
                        } else if (conversation.getLatestMessage() instanceof VoiceMessage) {
                            // A null voice URI becomes an empty string, as with the image
                            // thumbnail above.
                            Uri voiceUri = ((VoiceMessage) conversation.getLatestMessage()).getUri();
                            MessageVoice msg = new MessageVoice(
                                    conversation.getSenderUserId(),
                                    (conversation.getTargetId().equals(conversation.getSenderUserId()) ? "" + String.valueOf(AccountCenter.newInstance().userId.get()) : conversation.getTargetId()),
                                    ((VoiceMessage) conversation.getLatestMessage()).getExtra(),
                                    2,
                                    voiceUri != null ? voiceUri.toString() : "",
                                    ((VoiceMessage) conversation.getLatestMessage()).getDuration(),
                                    conversation.getLatestMessageId());
                            msg.setSentTime(conversation.getSentTime());
                            gameConversation.setLatestMessage(MessageTransferFactory.createStringMessage(msg));
                        }
                        list.add(gameConversation);
                    }
                    String content = JSON.toJSONString(list);
                    Message msg = Message.obtain();
                    msg.getData().putLong("timeStamp", number);
                    msg.getData().putString("content", content);
                    SandboxLogUtils.tag("BMRong").d("getTalkList:" + content);
                    MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_LIST_ACK, msg);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        }, number, count, Conversation.ConversationType.PRIVATE);
    }

    /**
     * While the stored flag game.is.running is true, the push is not opened: a toast is shown and
     * reopen.echo.activity is broadcast. Otherwise the push data and echoRequest are put in a
     * Bundle and routed through NavigationUtils.
     */
    public static void handlePushNotification(Context context, PushNotificationMessage rongData, String echoRequest) {
        if (SharedUtils.getBoolean(BaseApplication.getContext(), "game.is.running")) {// 进入游戏，不打开
            AppToastUtils.showShortNegativeTipToast(BaseApplication.getContext(), R.string.app_notification_tips_in_game);
            MessageMediator.INSTANCE.sendMsg0("reopen.echo.activity");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("rongcloud.push.request", echoRequest);
            bundle.putParcelable("rongcloud.push.request.param", rongData);
            NavigationUtils.routeAppBundle(context, bundle);
        }
    }

    /**
     * Uri.parse throws when picUrl is null; updateCurrentUser catches that.
     */
    private static UserInfo buildCurrentUserInfo() {
        return new UserInfo(String.valueOf(AccountCenter.newInstance().userId.get()), AccountCenter.newInstance().nickName.get(), Uri.parse(AccountCenter.newInstance().picUrl.get()));
    }

    /**
     * Replaces any current interceptor with a new one from ChatMessageHelper bound to context. The
     * connect callback calls this on success and on RC_CONNECTION_EXIST.
     */
    public static void installMessageInterceptor(Context context) {
        RongIM.getInstance().setMessageInterceptor(ChatMessageHelper.createMessageInterceptor(context));
    }

    /**
     * A missing receiverUserId or extra becomes an empty string before recording starts.
     */
    private static void handleStartRecordAudio(Context context, Message msg) {
        String receiverUserId = msg.getData().getString("receiverUserId", "");
        String extra = msg.getData().getString("extra", "");
        startRecordAudio(context, receiverUserId, extra);
    }

    private static void handleStopRecordAudio(Message msg) {
        String receiverUserId = msg.getData().getString("receiverUserId", "");
        boolean isCancel = msg.getData().getBoolean("isCancel");
        stopRecordAudio(receiverUserId, isCancel);
    }

    /**
     * A missing timeStamp or count becomes 0 and is passed on unchanged to the paged query.
     */
    private static void handleGetTalkList(Message msg) {
        int number = msg.getData().getInt("timeStamp", 0);
        int count = msg.getData().getInt("count", 0);
        loadConversationList(number, count);
    }

    /**
     * A missing targetId becomes an empty string, and a missing lastMessageId or count becomes 0;
     * all are passed on unchanged to the history query.
     */
    private static void handleGetTalkDetail(Message msg) {
        String targetId = msg.getData().getString("targetId", "");
        int lastMessageId = msg.getData().getInt("lastMessageId", 0);
        int count = msg.getData().getInt("count", 0);
        loadPrivateHistory(targetId, lastMessageId, count);
    }

    private static void handleDeleteTalkDetail(Message msg) {
        String targetId = msg.getData().getString("targetId", "");
        clearPrivateTalkDetail(targetId);
    }

    /**
     * A missing messageId becomes 0, which is still passed to deleteMessageById.
     */
    private static void handleRemoveMessage(Message msg) {
        int msgId = msg.getData().getInt("messageId", 0);
        deleteMessageById(msgId);
    }

    /**
     * The speaker is switched only when no headset is plugged in; with a headset the status value
     * is ignored.
     */
    private static void handleVoiceRoomListener(Message msg) {
        boolean isEnabled = msg.getData().getBoolean("status");
        if (!VoiceRoomManager.isHeadsetPlugged()) {
            VoiceRoomManager.setSpeakerEnabled(isEnabled);
        }
    }

    /**
     * A missing status reads as false, which turns the microphone off.
     */
    private static void handleVoiceRoomMic(Message msg) {
        boolean isEnable = msg.getData().getBoolean("status");
        VoiceRoomManager.setMicrophoneEnabled(isEnable);
    }

    /**
     * The value under roomId is the team id used to enter the voice room; it is empty when absent.
     */
    private static void handleCreateVoiceRoom(Context context, Message msg) {
        String teamId = msg.getData().getString("roomId", "");
        VoiceRoomManager.enterVoiceRoom(context, teamId);
    }

    private static void handleLeaveVoiceRoom() {
        VoiceRoomManager.leaveVoiceRoom();
    }

    /**
     * Expects a serialized MessageTxt under the key msg; without one, the getter call throws
     * NullPointerException. The message is sent with the source type source_game.
     */
    private static void handleSendTextMessage(Context context, Message msg) {
        MessageTxt messageTxt = (MessageTxt) msg.getData().getSerializable("msg");
        RongMessageSender.sendTextMessageWithExtra(context, messageTxt.getReceiverUserId(), messageTxt.getContent(), "source_game", messageTxt.getRegion());
    }

    /**
     * Same unpacking as the text handler, for a MessageImage sent as source_game.
     */
    private static void handleSendImageMessage(Context context, Message msg) {
        MessageImage messageImg = (MessageImage) msg.getData().getSerializable("msg");
        RongMessageSender.sendImageMessage(context, messageImg.getReceiverUserId(), messageImg.getUri(), "source_game", messageImg.getRegion());
    }

    /**
     * Voice messages also carry the recorded duration to RongMessageSender.
     */
    private static void handleSendVoiceMessage(Context context, Message msg) {
        MessageVoice messageVoice = (MessageVoice) msg.getData().getSerializable("msg");
        RongMessageSender.sendVoiceMessage(context, messageVoice.getReceiverUserId(), messageVoice.getUri(), messageVoice.getDuration(), "source_game", messageVoice.getRegion());
    }

    /**
     * Differs from the text handler only in the source type source_game_expression, which history
     * and list loading turn into type 4.
     */
    private static void handleSendExpressionMessage(Context context, Message msg) {
        MessageTxt messageTxt = (MessageTxt) msg.getData().getSerializable("msg");
        RongMessageSender.sendTextMessageWithExtra(context, messageTxt.getReceiverUserId(), messageTxt.getContent(), "source_game_expression", messageTxt.getRegion());
    }

    /**
     * Unlike the bed-war handler, no uuid is read and the plain invite sender is used. targetId
     * defaults to an empty string, and engineVersion defaults to 0.
     */
    private static void handleInvitePlayGame(Context context, Message msg) {
        String groupId = msg.getData().getString("targetId", "");
        Game gameInfo = (Game) msg.getData().getSerializable("game");
        long engineVersion = msg.getData().getLong("engineVersion");
        RongMessageSender.sendInvitePlayGame(context, groupId, gameInfo, engineVersion);
    }

}
