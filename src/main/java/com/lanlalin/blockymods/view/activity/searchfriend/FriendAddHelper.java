/*
 * Shows the friend-request dialog and sends the request once the user confirms it.
 * showAddFriendDialog opens an EditTextDialog prefilled with a default message. On confirm,
 * sendFriendRequest posts it through FriendApi.friendAdd and updates the caller's observable
 * fields on success. The pendingMessage flag is shared between opening the dialog and the
 * text-change callback, so only the first edit after each opening is reported. The search and
 * recommendation flows differ only in the request type, the analytics labels and whether a toast
 * appears.
 */
package com.lanlalin.blockymods.view.activity.searchfriend;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.FriendRequestAdd;
import com.lanlalin.blockymods.web.FriendApi;
import com.lanlalin.blockymods.web.error.FriendOnError;
import com.lanlalin.businessevent.FriendEvent;
import com.lanlalin.center.view.dialog.EditTextDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.AppToastUtils;

public class FriendAddHelper {
    /**
     * Set each time the dialog opens and cleared by the first text change, so reportApplyMessage
     * reports at most once per opening.
     */
    private boolean pendingMessage = false;

    /**
     * The request type is 6 when isFromSearch is true and 4 otherwise. isAdded must be non-null,
     * since onSuccess sets it unconditionally; isAddStr may be null, as addFriend passes it.
     */
    private void sendFriendRequest(String msg, long friendId, Context context, ObservableField<String> isAddStr, ObservableField<Boolean> isAdded, boolean isFromSearch) {
        FriendRequestAdd friendRequestAdd = new FriendRequestAdd();
        friendRequestAdd.setMsg(msg);
        friendRequestAdd.setFriendId(friendId);
        friendRequestAdd.setType(isFromSearch ? 6 : 4);

        FriendApi.friendAdd(context, friendRequestAdd, new OnResponseListener() {
            @Override
            public void onSuccess(Object object) {
                if (isAddStr != null) {
                    isAddStr.set(context.getString(R.string.send));
                }
                isAdded.set(true);
                // The search flow shows no toast; on success only isAdded, and isAddStr if given,
                // change.
                if (!isFromSearch) {
                    AppToastUtils.showShortPositiveTipToast(context, R.string.send);
                }

                ReportDataAdapter.onEvent(context, "chat_add_friend", isFromSearch ? "App" : "Recommend");
            }

            @Override
            public void onError(int code, String error) {
                FriendOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    /**
     * The message argument is not read; what matters is only whether this is the first change
     * since the dialog opened.
     */
    private void reportApplyMessage(Context context, long friendId, String message) {
        if (pendingMessage) {
            pendingMessage = false;
            ReportDataAdapter.onEvent(context, "key_apply_for_friend_msg");

            FriendEvent friendEvent = FriendEvent.INSTANCE;
            friendEvent.reportFriendAddAction(context, 11, friendEvent.getSource(), "", String.valueOf(friendId), null);
        }
    }

    /**
     * The dialog's callbacks report their own actions: cancel reports 9, confirm reports 10 with 1
     * for non-empty text and 0 for empty text, and the first edit reports 11. Action 8 is reported
     * after show(), so an opening is counted even if nothing is typed.
     */
    public void showAddFriendDialog(Context context, long friendId, ObservableField<Boolean> isAdded, boolean isFromSearch, ObservableField<String> isAddStr) {
        pendingMessage = true;
        EditTextDialog editTextDialog = new EditTextDialog(context);
        editTextDialog.setTitleText(context.getString(R.string.send_apply_for_friend))
                .setInputHint(context.getString(R.string.send_apply_for_friend_msg))
                .setInputText(context.getString(R.string.friend_apply_default_tip))
                .setConfirmListener(new EditTextDialog.ConfirmListener() {
                    @Override
                    public void onCancel(EditText text) {
                        FriendEvent friendEvent = FriendEvent.INSTANCE;
                        friendEvent.reportFriendAddAction(context, 9, friendEvent.getSource(), "", String.valueOf(friendId), null);
                    }

                    @Override
                    public void onConfirm(String message) {
                        // The request is sent first and the action is reported right after,
                        // without waiting for the response, so a confirm is reported even if the
                        // request later fails.
                        sendFriendRequest(message, friendId, context, isAddStr, isAdded, isFromSearch);
                        FriendEvent friendEvent = FriendEvent.INSTANCE;
                        friendEvent.reportFriendAddAction(context, 10, friendEvent.getSource(), "", String.valueOf(friendId), !TextUtils.isEmpty(message) ? 1 : 0);
                    }
                })
                .setTextChangeListener(message -> reportApplyMessage(context, friendId, message))
                .show();

        ReportDataAdapter.onEvent(context, "chat_search_add_friend", isFromSearch ? "Search" : "Recommend");

        FriendEvent friendEvent = FriendEvent.INSTANCE;
        friendEvent.reportFriendAddAction(context, 8, friendEvent.getSource(), "", String.valueOf(friendId), null);
    }

    /**
     * Passes null for isAddStr, so only isAdded changes on success.
     */
    public void addFriend(Context context, long friendId, ObservableField<Boolean> isAdded, boolean isFromSearch) {
        showAddFriendDialog(context, friendId, isAdded, isFromSearch, null);
    }
}
