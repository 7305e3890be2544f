/*
 * Lets a user send a request to join a group. A text-input dialog is shown; on confirm, the typed
 * text goes to the server as the request message. The request result is reported with a toast or
 * an error tip.
 */
package com.lanlalin.blockymods.view.fragment.groupinfo;

import android.content.Context;
import android.widget.EditText;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.view.dialog.EditTextDialog;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;

public class GroupApplyHelper {

    /**
     * Builds and shows the dialog in one chain; the context is reused for strings, the request and
     * every feedback toast, so it must stay valid until the request finishes.
     */
    public void showApplyDialog(Context context, final long groupId) {
        new EditTextDialog(context)
                .setTitleText(context.getString(R.string.send_apply_for_friend))
                .setInputHint(context.getString(R.string.new_group_apply_message))
                .setConfirmListener(new EditTextDialog.ConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        // The dialog text is sent unchanged as the request message, so an empty
                        // input sends an empty message.
                        GroupChatApi.postJoinGroupApply(context, groupId, text,
                                new OnResponseListener() {
                                    @Override
                                    public void onError(int code, String message) {
                                        // Request-level failures map their code to a
                                        // group-specific tip, while server failures below go to
                                        // the shared server error handler.
                                        GroupOnError.showErrorTip(context, code);
                                    }

                                    @Override
                                    public void onServerError(int code) {
                                        ServerOnError.showOnServerError(context, code);
                                    }

                                    @Override
                                    public void onSuccess(Object data) {
                                        // Success shows a short positive toast and nothing else;
                                        // the dialog's own closing is left to EditTextDialog.
                                        AppToastUtils.showShortPositiveTipToast(context, R.string.send);
                                    }
                                });
                    }

                    // Cancelling sends nothing and needs no cleanup.
                    @Override
                    public void onCancel(EditText editText) {

                    }
                })
                .show();
    }
}
