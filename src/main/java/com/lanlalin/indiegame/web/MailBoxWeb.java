/*
 * Mail box requests: listing mails, checking for new mail, acting on a set of mails and fetching
 * an attachment. All are sent through one IMailBoxApi proxy with the account's user id and token,
 * read when each call runs. Every method builds a retry command and passes the stream through
 * ResponseTransformer before a list or single-value subscriber hands the result to the listener.
 */
package com.lanlalin.indiegame.web;

import com.lanlalin.common.base.app.BaseApplication;
import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.retrofit.RetrofitFactory;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.indiegame.entity.MailInfo;
import com.lanlalin.indiegame.web.transformer.ResponseTransformer;
import com.lanlalin.center.web.subscriber.ListResponseSubscriber;
import com.lanlalin.indiegame.web.subscriber.ResponseSubscriber;

import java.util.List;

public class MailBoxWeb {
    private static final IMailBoxApi mailBoxApi = RetrofitFactory.httpsCreate(
            BaseApplication.getApp().getMetaDataBaseUrl(), IMailBoxApi.class);

    /**
     * The action code and id array are sent as given; nothing here checks for null or an empty
     * array. A retry does not resend this operation: the raw listener is handed to getMailList, so
     * on retry it receives the mail list reply instead.
     */
    public static void updateMails(Context context, int action, Long[] ids, OnResponseListener listener) {
        // retrying reloads the mail list
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getMailList(context, listener));
        mailBoxApi.mailOperation(action,
                ids,
                AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }

    public static void getMailList(Context context, OnResponseListener<List<MailInfo>> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> getMailList(context, listener));
        // ListResponseSubscriber delivers the reply to the listener as a List<MailInfo>.
        mailBoxApi.mailList(AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ListResponseSubscriber<>(listener, command));
    }

    public static void fetchAttachment(Context context, long id, OnResponseListener listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> fetchAttachment(context, id, listener));
        // A retry fetches the same attachment id again with freshly read credentials.
        mailBoxApi.getAttachment(id,
                AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }

    public static void checkNewMail(Context context, OnResponseListener<Boolean> listener) {
        ReplyCommand command = HttpUtils.getRetryCommand(listener, () -> checkNewMail(context, listener));
        mailBoxApi.hasNewEmail(AccountCenter.newInstance().userId.get(),
                AccountCenter.newInstance().token.get())
                .compose(ResponseTransformer.applyWithContext(context))
                .subscribe(new ResponseSubscriber<>(listener, command));
    }
}
