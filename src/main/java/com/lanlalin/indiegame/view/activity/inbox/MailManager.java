/*
 * Starting point for inbox mail requests; each method starts a MailBoxWeb call and hands the
 * result to a listener. deleteReadMails shows a tip, then fetches the list, so
 * DeleteReadMailListener can select ids and call deleteMails. checkNewEmail sends its result on
 * through NewEmailCheckListener.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.web.MailBoxWeb;

public class MailManager {

    public void deleteMails(Context context, int operationType, Long[] mailIds, boolean isShowErrorDialog) {
        MailBoxWeb.updateMails(context, operationType, mailIds, new DeleteMailListener(this, operationType, context));
    }

    public void checkNewEmail(Context context) {

        MailBoxWeb.checkNewMail(context, new NewEmailCheckListener(this, context));
    }

    /**
     * The response goes straight to the caller's listener, with no handling here.
     */
    public void loadMailDetail(Context context, long id, OnResponseListener listener) {
        MailBoxWeb.fetchAttachment(context, id, listener);
    }

    public void deleteReadMails(Context context) {
        TipToast.showTip(context, R.string.email_is_delete);
        MailBoxWeb.getMailList(context, new DeleteReadMailListener(this, context));
    }
}
