/*
 * Carries out friend actions for a friend detail screen: setting or clearing an alias, deleting,
 * blacklisting, opening a private chat, and sending or accepting friend requests. Each
 * server-backed action calls a FriendApi method with an anonymous listener. On success it may
 * update the local Friend, post a Message on the friend-list refresh broadcast whose bundle holds
 * friend.id, friend.type and friend.alias, show a toast, finish the activity and log an analytics
 * event. Failures show a negative toast, hand the code to FriendOnError or ServerOnError, or both.
 * The only shared state is applyPending, which links sendFriendRequest to the text-change listener
 * of the dialog it opens.
 */
package com.lanlalin.blockymods.view.activity.friends;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendActivityIntentInfo;
import com.lanlalin.blockymods.entity.FriendRequestAdd;
import com.lanlalin.blockymods.utils.logic.RongIMLogic;
import com.lanlalin.blockymods.utils.logic.RongMessageSender;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.businessevent.FriendEvent;
import com.lanlalin.businessevent.friend.FriendReporter;
import com.lanlalin.businessevent.party.PartyFriendAddEvents;
import com.lanlalin.businessevent.party.PartyFriendInfo;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.view.dialog.EditTextDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.Friend;
import com.lanlalin.messager.MessageMediator;

public class FriendActionHelper {

    /**
     * Set by sendFriendRequest each time it opens its dialog and cleared by the first text change
     * reported afterwards. Because it belongs to the helper instance and not to one dialog, the
     * edit event is logged at most once per sendFriendRequest call.
     */
    private boolean applyPending = false;

    /**
     * Maps the request source code to an analytics event name with a fixed label. Codes 4 through
     * 9 each have their own event; any other value logs nothing. It is called from the confirm
     * handler before the add request is sent, so it counts confirmations, not server successes.
     */
    private void reportApplySource(Context context, int requestFrom) {
        switch (requestFrom) {
            case 4: {
                ReportDataAdapter.onEvent(context, "apply_recom_fri", "Friend Detail Page");
                break;
            }
            case 5: {
                ReportDataAdapter.onEvent(context, "apply_filter_fri", "Friend Detail Page");
                break;
            }
            case 6: {
                ReportDataAdapter.onEvent(context, "apply_search_fri", "Friend Detail Page");
                break;
            }
            case 7: {
                ReportDataAdapter.onEvent(context, "apply_dialog_party_info_fri", "Friend Detail Page");
                break;
            }
            case 8: {
                ReportDataAdapter.onEvent(context, "apply_dialog_add_friend_from_group_chat_fri", "Friend Detail Page");
                break;
            }
            case 9: {
                ReportDataAdapter.onEvent(context, "apply_party_info_fri", "Friend Detail Page");
                break;
            }
        }
    }

    /**
     * add note
     */
    public void showAliasDialog(final Context context, final FriendActivityIntentInfo info,
                                final Friend friend) {
        EditTextDialog editTextDialog = new EditTextDialog(context).setTitleText(context.getString(R.string.add_friend_alias));
        // An existing alias is prefilled as editable text. When the alias is null or empty, a hint
        // prompts for one instead.
        if (TextUtils.isEmpty(friend.getAlias())) {
            editTextDialog.setInputHint(context.getString(R.string.input_friend_alias));
        } else {
            editTextDialog.setInputText(friend.getAlias());
        }
        editTextDialog.setConfirmListener(new EditTextDialog.ConfirmListener() {

            @Override
            public void onConfirm(String input) {
                // Submitting an empty field is how the user clears an alias, so it goes to
                // deleteAlias. Any non-empty text goes to addAlias, which therefore always
                // receives non-empty input from here. Cancel changes nothing.
                if (TextUtils.isEmpty(input)) {
                    deleteAlias(context, info, friend);
                } else {
                    addAlias(context, info, friend, input);
                }
            }

            @Override
            public void onCancel(EditText editText) {

            }
        }).show();
    }

    private void deleteAlias(final Context context, final FriendActivityIntentInfo info, final Friend friend) {
        FriendApi.friendDeleteAlias(context, info.getFriendId(), new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                // The success toast reuses the add-note text. The alias on the caller's Friend is
                // then cleared, and the broadcast carries friend.type 2 with an empty alias for
                // this id.
                AppToastUtils.showLongPositiveTipToast(context, R.string.friend_add_note_success);
                Message message = Message.obtain();
                friend.setAlias("");
                message.getData().putString("friend.alias", "");
                message.getData().putLong("friend.id", info.getFriendId());
                message.getData().putInt("friend.type", 2);
                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, message);
                ReportDataAdapter.onEvent(context, "chat_remark",
                        FriendReporter.buildFriendParams(info.getFriendId()));
            }

            @Override
            public void onError(int code, String message) {
                // Both failure paths show the same toast and then let an error helper show details
                // for the code; the Friend is left unchanged.
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);
                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    private void addAlias(final Context context, final FriendActivityIntentInfo info, final Friend friend, final String input) {
        FriendApi.friendAddAlias(context, info.getFriendId(), input, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                AppToastUtils.showLongPositiveTipToast(context, R.string.friend_add_note_success);
                Message message = Message.obtain();
                // When called from showAliasDialog the input is non-empty. The Friend gets the new
                // alias and the bundle carries it with friend.type 1. An empty input would still
                // broadcast, but with an empty bundle.
                if (!TextUtils.isEmpty(input)) {
                    friend.setAlias(input);
                    message.getData().putString("friend.alias", input);
                    message.getData().putLong("friend.id", info.getFriendId());
                    message.getData().putInt("friend.type", 1);
                }
                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, message);
                ReportDataAdapter.onEvent(context, "chat_remark",
                        FriendReporter.buildFriendParams(info.getFriendId()));
            }

            @Override
            public void onError(int code, String message) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);
                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(context, R.string.friend_add_note_failed);
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * Blacklists through a separate FriendApi endpoint that takes no context. On success it posts
     * the same type-4 refresh and toast as addToBlacklist and closes the screen, but logs no
     * analytics event. Both failure paths show the error detail before the fail toast.
     */
    public void addFamilyToBlacklist(Activity activity, final long friendId) {
        OnResponseListener<Object> listener = new OnResponseListener<Object>() {

            @Override
            public void onSuccess(Object result) {
                Message message = Message.obtain();
                message.getData().putInt("friend.type", 4);
                message.getData().putLong("friend.id", friendId);
                message.getData().putString("friend.alias", "");
                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, message);
                AppToastUtils.showShortPositiveTipToast(activity, R.string.add_blacklist_success);
                // Skips finish when the screen is already closing by the time the response
                // arrives.
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }

            @Override
            public void onError(int code, String message) {
                FriendOnError.showErrorTip(activity, code);
                AppToastUtils.showShortNegativeTipToast(activity, R.string.add_blacklist_fail);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(activity, code);
                AppToastUtils.showShortNegativeTipToast(activity, R.string.add_blacklist_fail);
            }
        };
        FriendApi.addFamilyToBlackList(friendId, listener);
    }

    public void startChatWithFriend(Activity activity, FriendActivityIntentInfo info, Friend friend) {
        String title;
        // The chat title prefers the alias and falls back to the nickname when the alias is null
        // or empty.
        if (!TextUtils.isEmpty(friend.getAlias())) {
            title = friend.getAlias();
        } else {
            title = friend.getNickName();
        }
        // Initialisation and argument errors from opening the chat are only printed. The click is
        // still logged and the activity still finishes even when no chat opened.
        try {
            RongIMLogic.openPrivateChat(activity, String.valueOf(info.getFriendId()), title);
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        ReportDataAdapter.onEvent(activity, "chat_send_click",
                FriendReporter.buildFriendParams(info.getFriendId()));
        activity.finish();
    }

    /**
     * On success it broadcasts friend.type 3 for this id with an empty alias, closes the screen if
     * it is not already closing, and logs the deletion. No success toast is shown.
     */
    public void deleteFriend(Activity activity, long friendId) {
        FriendApi.friendDelete(activity, friendId, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                Message message = Message.obtain();
                message.getData().putInt("friend.type", 3);
                message.getData().putLong("friend.id", friendId);
                message.getData().putString("friend.alias", "");
                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, message);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                ReportDataAdapter.onEvent(activity, "chat_delete_friend", FriendReporter.buildFriendParams(friendId));
            }

            @Override
            public void onError(int code, String message) {
                AppToastUtils.showLongNegativeTipToast(activity, R.string.delete_friend_failed);
                FriendOnError.showErrorTip(activity, code);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showLongNegativeTipToast(activity, R.string.delete_friend_failed);
                ServerOnError.showOnServerError(activity, code);
            }
        });
    }

    /**
     * Blacklists via the context-taking endpoint. On success it broadcasts friend.type 4 with an
     * empty alias, shows a success toast, closes the screen and logs the event. Its failure paths
     * show only the generic fail toast and do not pass the code to an error helper.
     */
    public void addToBlacklist(Activity activity, long friendId) {
        FriendApi.addToBlacklist(activity, friendId, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                Message message = Message.obtain();
                message.getData().putInt("friend.type", 4);
                message.getData().putLong("friend.id", friendId);
                message.getData().putString("friend.alias", "");
                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_LIST, message);
                AppToastUtils.showShortPositiveTipToast(activity, R.string.add_blacklist_success);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
                ReportDataAdapter.onEvent(activity, "chat_add_friend_to_blacklist",
                        FriendReporter.buildFriendParams(friendId));
            }

            @Override
            public void onError(int code, String message) {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.add_blacklist_fail);
            }

            @Override
            public void onServerError(int code) {
                AppToastUtils.showShortNegativeTipToast(activity, R.string.add_blacklist_fail);
            }
        });
    }

    /**
     * Opens a request dialog prefilled with a default greeting, with the username as hint.
     * FriendEvent actions follow the dialog: 8 when shown, 11 on the first edit, 10 on confirm and
     * 9 on cancel. Party actions 4, 5 and 6 mark shown, confirm and cancel, and fire only when
     * partyFriendInfo is non-null.
     */
    public void sendFriendRequest(Activity activity, long friendId, int requestFrom, String username, PartyFriendInfo partyFriendInfo) {
        // Armed before the dialog appears, so the first text change it reports triggers
        // reportApplyMessage's logging.
        applyPending = true;
        new EditTextDialog(activity)
                .setTitleText(activity.getString(R.string.add_friend))
                .setInputHint(username)
                .setInputText(activity.getString(R.string.friend_apply_default_tip))
                .setConfirmListener(new EditTextDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(String input1) {
                        // The request carries whatever the user typed, even an empty message, with
                        // the source code used as the request type.
                        FriendRequestAdd request = new FriendRequestAdd();
                        request.setMsg(input1);
                        request.setFriendId(friendId);
                        request.setType(requestFrom);
                        reportApplySource(activity, requestFrom);
                        // On success the activity finishes before the event is logged. Errors
                        // leave the activity open and only show the error detail.
                        FriendApi.friendAdd(activity, request, new OnResponseListener() {
                            @Override
                            public void onSuccess(Object result) {
                                AppToastUtils.showLongPositiveTipToast(activity, R.string.send_apply_for_friend_success);
                                activity.finish();
                                ReportDataAdapter.onEvent(activity, "chat_add_friend", "APP");
                            }

                            @Override
                            public void onError(int code, String message) {
                                FriendOnError.showErrorTip(activity, code);
                            }

                            @Override
                            public void onServerError(int code) {
                                ServerOnError.showOnServerError(activity, code);
                            }
                        });
                        // Party and friend-add events are reported right after the request is
                        // sent, without waiting for the server's answer.
                        if (partyFriendInfo != null) {
                            PartyFriendAddEvents.reportFriendAddAction(partyFriendInfo.getLastPage(), 5,
                                    partyFriendInfo.getTargetUserId(), partyFriendInfo.getRoomId());
                        }
                        // The last argument records whether a message was sent: 1 for non-empty
                        // text, 0 when the field was cleared.
                        FriendEvent.INSTANCE.reportFriendAddAction(activity, 10,
                                FriendEvent.INSTANCE.getSource(), "", String.valueOf(friendId),
                                TextUtils.isEmpty(input1) ? 0 : 1);
                    }

                    @Override
                    public void onCancel(EditText editText) {
                        if (partyFriendInfo != null) {
                            PartyFriendAddEvents.reportFriendAddAction(partyFriendInfo.getLastPage(), 6,
                                    partyFriendInfo.getTargetUserId(), partyFriendInfo.getRoomId());
                        }
                        FriendEvent.INSTANCE.reportFriendAddAction(activity, 9,
                                FriendEvent.INSTANCE.getSource(), "", String.valueOf(friendId), null);
                    }
                })
                .setTextChangeListener(input -> reportApplyMessage(activity, friendId, input))
                .show();
        // These shown events run right after show() returns, whatever the user later does with the
        // dialog.
        if (partyFriendInfo != null) {
            PartyFriendAddEvents.reportFriendAddAction(partyFriendInfo.getLastPage(), 4,
                    partyFriendInfo.getTargetUserId(), partyFriendInfo.getRoomId());
        }
        FriendEvent.INSTANCE.reportFriendAddAction(activity, 8,
                FriendEvent.INSTANCE.getSource(), "", String.valueOf(friendId), null);
    }

    /**
     * Consumes applyPending on the first call and logs the edit events once. Later keystrokes find
     * the flag false and log nothing. The typed text itself is not used.
     */
    private void reportApplyMessage(Activity activity, long friendId, String input) {
        if (applyPending) {
            applyPending = false;
            ReportDataAdapter.onEvent(activity, "key_apply_for_friend_msg");
            FriendEvent.INSTANCE.reportFriendAddAction(activity, 11,
                    FriendEvent.INSTANCE.getSource(), "", String.valueOf(friendId), null);
        }
    }

    /**
     * Accepts the request by calling friendAgreeAdd with a fixed value of 1. On success, in order,
     * it sends makeFriendNum to the guide-check token and broadcasts an apply-list refresh keyed
     * by friend.info.activity.friend.id. It then sends the agree message through
     * RongMessageSender, posts a RefreshMsg to the apply-list token, shows a toast, finishes and
     * logs.
     */
    public void acceptFriendRequest(Activity activity, long friendId) {
        FriendApi.friendAgreeAdd(activity, friendId, 1, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                Messenger.getDefault().send("makeFriendNum", "token.check.guide.blockman.app");
                Message message = Message.obtain();
                message.getData().putLong("friend.info.activity.friend.id", friendId);
                MessageMediator.INSTANCE.sendMsg1(BroadcastType.BROADCAST_REFRESH_FRIEND_APPLY_LIST, message);
                RongMessageSender.sendFriendAgreeMessage(activity, friendId);
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.friend.apply.list");
                AppToastUtils.showLongPositiveTipToast(activity, R.string.pass_friend_verify_success);
                activity.finish();
                ReportDataAdapter.onEvent(activity, "chat_accept", "APP");
            }

            @Override
            public void onError(int code, String message) {
                // Errors only hand the code to the error helpers; nothing is broadcast and the
                // activity stays open.
                FriendOnError.showErrorTip(activity, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(activity, code);
            }
        });
    }
}
