/*
 * Sends friend requests through a text-input dialog and reports analytics along the way.
 * showApplyDialog, or showDefaultApplyDialog which passes no button-text field, opens the dialog.
 * On confirm, sendFriendRequest builds a FriendRequestAdd and calls FriendApi.friendAdd, whose
 * success callback sets the caller's isAdded field. The isApplyPending flag is shared between
 * showApplyDialog and the text-change listener, so only the first edit in each dialog is reported.
 * buildLocalizedMap is a separate static helper that flattens per-language tables into one map.
 */
package com.lanlalin.blockymods.view.activity.newsearch;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.ObservableField;

import com.google.common.collect.Maps;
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
import com.lanlalin.common.utils.CommonHelper;

import java.util.Map;

public class FriendRequestHelper {

    private boolean isApplyPending = false;

    // Picks the user's language for each key, falling back to English
    public static Map<String, String> buildLocalizedMap(Map<String, Map<String, String>> source) {
        // For each outer key, every non-matching language writes the "en" value and a match
        // overwrites it and stops, so a match wins whatever the order; e.g. {g: {en: A, de: B}}
        // with user language de yields {g: B}. A key whose inner map is empty is left out, and one
        // with neither the user language nor "en" maps to null.
        Map<String, String> target = Maps.newHashMap();
        for (String key : source.keySet()) {
            final Map<String, String> rule = source.get(key);
            for (final String ruleKey : rule.keySet()) {
                if (ruleKey.equals(CommonHelper.getUserLanguage())) {
                    target.put(key, source.get(key).get(CommonHelper.getUserLanguage()));
                    break;
                } else
                    target.put(key, rule.get("en"));
            }

        }
        return target;
    }

    /**
     * The apply event is reported before the network call, so it is logged even when the request
     * later fails.
     */
    private void sendFriendRequest(final String msg, final long userId, final Context context, final int sourceType, final ObservableField<String> buttonText, final ObservableField<Boolean> isAdded, final boolean isFromAddFriendApp) {
        FriendRequestAdd requestAdd = new FriendRequestAdd();
        requestAdd.setMsg(msg);
        requestAdd.setFriendId(userId);
        requestAdd.setType(sourceType);
        reportApplyEvent(context, sourceType);
        FriendApi.friendAdd(context, requestAdd, new OnResponseListener() {
            @Override
            public void onSuccess(Object result) {
                // buttonText is null when reached through showDefaultApplyDialog, so only a
                // caller-supplied field is updated.
                if (buttonText != null) {
                    buttonText.set(context.getString(R.string.send));
                }
                isAdded.set(true);
                // The same isFromAddFriendApp flag suppresses the toast and switches the event
                // label below between App and Recommend.
                if (!isFromAddFriendApp) {
                    AppToastUtils.showShortPositiveTipToast(context, R.string.send);
                }
                ReportDataAdapter.onEvent(context, "chat_add_friend", isFromAddFriendApp ? "App" : "Recommend");
            }

            @Override
            public void onError(int errorCode, String error) {
                // Errors only show a tip and leave isAdded false, so the user can send again.
                FriendOnError.showErrorTip(context, errorCode);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    private void reportApplyEvent(Context context, int sourceType) {
        // Only source types 4, 5 and 6 map to an event; any other value reports nothing.
        switch (sourceType) {
            case 6:
                ReportDataAdapter.onEvent(context, "apply_search_fri", "Search Page");
                break;
            case 5:
                ReportDataAdapter.onEvent(context, "apply_filter_fri", "Search Page");
                break;
            case 4:
                ReportDataAdapter.onEvent(context, "apply_recom_fri", "Search Page");
                break;
        }
    }

    // Reports only the first edit of the apply message per dialog
    private void reportApplySent(Context context, long userId, String input) {
        // Cleared on the first call, so later keystrokes in the same dialog report nothing until
        // showApplyDialog sets it again.
        if (isApplyPending) {
            isApplyPending = false;
            ReportDataAdapter.onEvent(context, "key_apply_for_friend_msg");
            FriendEvent.INSTANCE.reportFriendAddAction(context, 11, FriendEvent.INSTANCE.getSource(), "", String.valueOf(userId), null);
        }
    }

    public void showApplyDialog(final Context context, final long userId, final ObservableField<Boolean> isAdded, final boolean isApp, final ObservableField<String> field, int sourceType) {
        // Set before the dialog is built so the first text change after opening is reported.
        isApplyPending = true;
        new EditTextDialog(context)
                .setTitleText(context.getString(R.string.send_apply_for_friend))
                .setInputHint(context.getString(R.string.send_apply_for_friend_msg))
                .setInputText(context.getString(R.string.friend_apply_default_tip))
                .setConfirmListener(new EditTextDialog.ConfirmListener() {
                    @Override
                    public void onCancel(EditText inputContent) {
                        FriendEvent.INSTANCE.reportFriendAddAction(context, 9, FriendEvent.INSTANCE.getSource(), "", String.valueOf(userId), null);
                    }

                    @Override
                    public void onConfirm(String inputText) {
                        // Sends whatever text the user left, then reports confirm with 0 for empty
                        // input and 1 otherwise; e.g. a cleared field gives 0.
                        sendFriendRequest(inputText, userId, context, sourceType, field, isAdded, isApp);
                        FriendEvent.INSTANCE.reportFriendAddAction(context, 10, FriendEvent.INSTANCE.getSource(), "", String.valueOf(userId), TextUtils.isEmpty(inputText) ? 0: 1);
                    }
                })
                .setTextChangeListener(input -> reportApplySent(context, userId, input))
                .show();
        // Runs after show() returns, so this report follows the dialog being displayed.
        FriendEvent.INSTANCE.reportFriendAddAction(context, 8, FriendEvent.INSTANCE.getSource(), "", String.valueOf(userId), null);
    }

    /**
     * Passes null for the button-text field, so a successful request only updates isAdded.
     */
    public void showDefaultApplyDialog(final Context context, final long userId, final ObservableField<Boolean> isAdded, boolean isApp, int sourceType) {
        showApplyDialog(context, userId, isAdded, isApp, null, sourceType);
    }

}
