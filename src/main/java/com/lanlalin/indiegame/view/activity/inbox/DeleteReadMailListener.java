/*
 * Second step of MailManager.deleteReadMails. It receives the full mail list and collects the ids
 * of mails with status 2. It passes them to deleteMails as operation type 3, or shows a no-more
 * tip when none match. Errors are logged; server errors also show a tip.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;
import android.util.Log;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.entity.MailInfo;

import java.util.ArrayList;
import java.util.List;

class DeleteReadMailListener extends OnResponseListener<List<MailInfo>> {

    final MailManager owner;
    final Context context;

    DeleteReadMailListener(MailManager owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("deleteReadEmail", code + "," + message);
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, HttpUtils.getHttpErrorMsg(context, code));
        Log.e("deleteReadEmail", code + "");
    }

    /**
     * Example: ids 10, 11 and 12 with statuses 1, 2 and 2 give [11, 12]. An empty list ends in the
     * no-more tip, since nothing is collected.
     */
    @Override
    public void onSuccess(List<MailInfo> mailInfos) {
        List<Long> readMailIds = new ArrayList<>();
        for (MailInfo mailInfo : mailInfos) {
            if (mailInfo.getStatus() == 2) {
                readMailIds.add(mailInfo.getId());
            }
        }
        if (readMailIds.size() != 0) {
            owner.deleteMails(context, 3, readMailIds.toArray(new Long[readMailIds.size()]), false);
        } else {
            TipToast.showTip(context, R.string.email_no_more_delete_email);
        }
        Log.e("deleteReadEmail", "onSuccess");
    }
}
