/*
 * Decides whether a saved account record may be deleted and carries out the deletion. A record
 * counts as the current user when its uid equals either the AccountCenter user id as text or the
 * account name. The current user with no password is sent to set one. Any record without a
 * password gets an info dialog. Only records that pass both checks reach a confirm dialog, whose
 * wording differs for self and others. Removal updates the cache, refreshes the list, logs out
 * when deleting oneself, broadcasts the removed uid and shows a toast.
 */
package com.lanlalin.login.view.fragment.record;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.view.dialog.HtmlTwoButtonDialog;
import com.lanlalin.center.view.dialog.OneTextViewButtonDialog;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.greendao.entity.login.UserRecord;
import com.lanlalin.login.LoginService;
import com.lanlalin.login.R;
import com.lanlalin.login.cache.UserRecordCache;

public class UserRecordDeleter {

    private static void openSafeSetPassword(Context context) {
        new LoginService().startChangePassword(context, context.getString(R.string.login_account_safe_set_password));
    }

    public void confirmDelete(Context context, UserRecord userRecord, boolean closeBackArrow) {
        // A null record is ignored silently.
        if (userRecord == null) {
            return;
        }
        boolean currentUser;
        if (userRecord.getUid().equals(String.valueOf(AccountCenter.newInstance().userId.get()))
                || userRecord.getUid().equals(AccountCenter.newInstance().account.get())) {
            currentUser = true;
        } else {
            currentUser = false;
        }
        // The current user's password state comes from AccountCenter, not from the record, so a
        // stale record flag cannot block this branch.
        if (currentUser && !AccountCenter.newInstance().hasPassword.get()) {
            new HtmlTwoButtonDialog(context).setDetailsHtml(context.getString(R.string.login_has_not_password_tips))
                .setSureListener(() -> openSafeSetPassword(context)).show();
        } else if (!userRecord.isHasPassword()) {
            new OneTextViewButtonDialog(context).setDetails(context.getString(R.string.login_pls_login_and_set_password)).show();
        } else {
            String tip = currentUser ? context.getString(R.string.login_delete_self_account_tips)
                    : context.getString(R.string.login_delete_account_tips);
            boolean isSelf = currentUser;
            new HtmlTwoButtonDialog(context).setDetailsHtml(tip)
                .setSureListener(() -> removeRecord(userRecord, isSelf, context, closeBackArrow))
                .show();
        }
    }

    private void removeRecord(UserRecord record, boolean isDeletingSelf, Context context, boolean closeBackArrow) {
        UserRecordCache.getInstance().removeRecord(record);
        // This token matches UserRecordListModel's refresh token, so the list reloads from the
        // cache right after removal.
        Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.record.account.list");
        if (isDeletingSelf) {
            // Logout is asynchronous; the broadcast and toast below do not wait for it.
            UserApi.logout(context, new LogoutResponseListener(this, closeBackArrow, context));
        }
        Messenger.getDefault().send(record.getUid(), "token.delete.account");
        AppToastUtils.showShortPositiveTipToast(context, R.string.delete_success);
    }
}
