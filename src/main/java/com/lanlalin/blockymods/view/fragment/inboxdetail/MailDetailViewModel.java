/*
 * Drives the mail detail page. The constructor decides whether the receive button shows, and for
 * an unread mail it tells the server the mail was read and updates the local status. The
 * attachment list model shares the same MailInfo object, so its cells read the status changes made
 * here. receive fetches the prizes and, on success, sends refresh messages to the attachment list
 * and the inbox list.
 */
package com.lanlalin.blockymods.view.fragment.inboxdetail;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.MailInfo;
import com.lanlalin.blockymods.view.fragment.inbox.MailOperations;
import com.lanlalin.blockymods.view.fragment.recommend.RecommendListViewModel;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;

/**
 * One mail: its attachments and the button that receives them (shown while the mail has prizes
 * to receive, type 2 mails only show them); opening an unread mail reads it. The other two
 * buttons (type 2 and 3 mails) delete the mail.
 */
public class MailDetailViewModel extends ViewModel {

    private final Context context;
    public final MailInfo mailInfo;
    public final RecommendListViewModel attachmentViewModel = new RecommendListViewModel();
    public final InboxDetailListViewModel attachmentListModel;
    public final ObservableField<String> buttonText = new ObservableField<>();
    public final ObservableField<Boolean> buttonEnabled = new ObservableField<>(true);
    public final ObservableField<Boolean> buttonVisible = new ObservableField<>(false);
    public final ReplyCommand buttonCommand = new ReplyCommand(this::receive);
    public final ReplyCommand firstButtonCommand = new ReplyCommand(this::delete);
    public final ReplyCommand secondButtonCommand = new ReplyCommand(this::delete);

    public MailDetailViewModel(Context context, MailInfo mailInfo) {
        this.context = context;
        this.mailInfo = mailInfo;
        attachmentListModel = new InboxDetailListViewModel(context, mailInfo);
        buttonText.set(context.getString(R.string.email_get_attachment));
        // The button shows only when MailInfo reports a read mail with attachments, and never for
        // type 2 mails.
        buttonVisible.set(mailInfo.isReadHasAttachmentEmail() && mailInfo.getType() != 2);
        if (mailInfo.getStatus() == 0) {
            // operation 1 reads the mail.
            MailOperations.deleteMails(context, 1, new Long[]{mailInfo.getId()}, false);
            // Status changes locally without waiting for the server: a mail with no attachments
            // becomes 2 at once, and one with attachments becomes 1, which keeps its cells
            // unreceived until receive succeeds.
            mailInfo.setStatus(mailInfo.getAttachment().isEmpty() ? 2 : 1);
        }
    }

    private void receive() {
        // The button stays disabled while the request runs. Only failure enables it again; success
        // hides it.
        buttonEnabled.set(false);
        MailOperations.getAttachment(context, mailInfo.getId(), new OnResponseListener<String>() {
            @Override
            public void onSuccess(String result) {
                mailInfo.setStatus(2);
                buttonVisible.set(false);
                AppToastUtils.showShortPositiveTipToast(context, R.string.email_get_success);
                // The first message makes InboxDetailListViewModel reload so its cells show
                // received; the second reloads InboxItemList.
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.mail.attachment");
                Messenger.getDefault().send(RefreshMsg.create(), "token.refresh.inbox");
            }

            @Override
            public void onError(int code, String message) {
                buttonEnabled.set(true);
                // Request errors show the server's message text; server errors show a tip chosen
                // by code.
                AppToastUtils.showShortNegativeTipToast(context, message);
            }

            @Override
            public void onServerError(int code) {
                buttonEnabled.set(true);
                ServerOnError.showOnServerError(context, code);
            }
        });
    }

    private void delete() {
        MailOperations.deleteMails(context, 3, new Long[]{mailInfo.getId()}, true);
    }
}
