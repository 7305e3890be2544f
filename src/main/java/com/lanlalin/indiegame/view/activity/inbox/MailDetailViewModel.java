/*
 * Drives the mail detail screen. A MailInfo arriving on "token.inbox.detail.info" fills the
 * observable fields that decide which panels and whether the claim button show. The bound commands
 * then close the screen, delete read mails, claim attachments or prompt a download. A claim goes
 * through MailManager.loadMailDetail with a ReceiveAttachmentListener, which writes the new status
 * back into mailInfo and claimEnabled here. It then rebroadcasts the mail so the prize list is
 * rebuilt. Status 2 is the state the listener sets after a claim, and every branch here treats it
 * as already claimed.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.app.Activity;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.DebugFlags;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.Attachment;
import com.lanlalin.indiegame.entity.MailInfo;
import com.lanlalin.indiegame.helper.AppInstallUtils;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TipToast;

public class MailDetailViewModel extends ViewModel {

    public ObservableField<Boolean> detailVisible;
    public ObservableField<Boolean> claimVisible;
    public ObservableField<String> title;
    public ObservableField<String> content;
    public ObservableField<Boolean> claimEnabled;
    public ObservableField<Boolean> prizeVisible;
    public ObservableField<Boolean> attachmentsVisible;
    public InboxListLayout attachmentList = new InboxListLayout();
    public MailListModel mailList;
    public AttachmentListModel prizeList;
    public ReplyCommand closeCommand;
    public ReplyCommand receiveCommand;
    public ReplyCommand confirmCommand;
    public ReplyCommand enterGameCommand;
    Activity activity;
    MailInfo mailInfo;
    private MailManager attachmentClaimer;
    /**
     * The same field instance is handed to mailList, so setting it in the detail handler is how
     * the list learns which mail is being shown.
     */
    private ObservableField<Long> mailId;

    public MailDetailViewModel(Activity activity) {
        closeCommand = new ReplyCommand<>(this::close);
        confirmCommand = new ReplyCommand<>(this::confirm);
        receiveCommand = new ReplyCommand<>(this::receiveAttachment);
        enterGameCommand = new ReplyCommand<>(this::showEnterGameDialog);
        detailVisible = new ObservableField<>(false);
        claimVisible = new ObservableField<>(false);
        title = new ObservableField<>();
        content = new ObservableField<>();
        claimEnabled = new ObservableField<>(false);
        prizeVisible = new ObservableField<>(false);
        attachmentsVisible = new ObservableField<>(false);
        mailId = new ObservableField<>();
        this.activity = activity;
        mailList = new MailListModel(activity, R.string.no_inbox_mail, mailId);
        prizeList = new AttachmentListModel(activity, R.string.no_inbox_prize);
        attachmentClaimer = new MailManager();
        registerMessages();
    }

    /**
     * Only the confirm button of the dialog has an action, which opens the download page;
     * cancelling does nothing here.
     */
    private void showEnterGameDialog() {
        DialogManager.getInstance().showTwoButtonDialogWithCheck(activity, null, activity.getString(R.string.mail_box_enter_game_by_bm), activity.getString(R.string.cancel), activity.getString(R.string.download_goto), false, () -> {
            AppInstallUtils.gotoDownload(activity);
        });
    }

    private void registerMessages() {
        // Every flag is reset to false first, so nothing from the previously shown mail leaks
        // through. Later checks then win in order. Example: a type 2 mail with two attachments and
        // status 1 ends with attachmentsVisible true, claimEnabled false and prizeVisible true.
        Messenger.getDefault().register(this, "token.inbox.detail.info", MailInfo.class, mailDetail -> {
            mailInfo = mailDetail;
            detailVisible.set(true);
            claimVisible.set(true);
            title.set(mailDetail.titleText());
            content.set(mailDetail.getContent());
            attachmentsVisible.set(false);
            claimEnabled.set(false);
            prizeVisible.set(false);
            if (mailDetail.getAttachment().size() > 0) {
                attachmentsVisible.set(true);
                claimEnabled.set(true);
            }
            if (mailDetail.getStatus() == 2) {
                claimEnabled.set(false);
            }
            if (mailDetail.getType() == 2) {
                claimEnabled.set(false);
                prizeVisible.set(true);
                attachmentsVisible.set(true);
            }
            // The status is copied into a new ObservableField, so later setStatus calls on
            // mailInfo do not reach prizeList. The success broadcast below is what refreshes it.
            prizeList.setAttachments(mailDetail.getAttachment(), new ObservableField<>(mailDetail.getStatus()));
            mailId.set(mailDetail.getId());
        });
        // Sent by ReceiveAttachmentListener.onSuccess after the status is set to 2, so the rebuilt
        // prize list reflects the claimed state.
        Messenger.getDefault().register(this, "token.received.success.inbox", MailInfo.class, inboxInfo -> {
            prizeList.setAttachments(inboxInfo.getAttachment(), new ObservableField<>(inboxInfo.getStatus()));
        });
    }

    private void close() {
        // Skips finish when the activity is already finishing, so repeated taps on close are
        // harmless.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Deleting is allowed only once the attachments are marked claimed (status 2), and then both
     * panels are hidden. Any other status only shows a toast, and nothing happens before a detail
     * message has set mailInfo.
     */
    private void confirm() {
        if (mailInfo != null) {
            if (mailInfo.getStatus() == 2) {
                attachmentClaimer.deleteReadMails(activity);
                claimVisible.set(false);
                detailVisible.set(false);
            } else {
                TipToast.showTip(activity, R.string.attachment_not_received);
            }
        }
    }

    /**
     * A claim is attempted only when the mail has at least one attachment and status is not 2. In
     * non-debug builds, a single attachment with item id "diamond" diverts the whole claim to a
     * download prompt, logs events and returns without any request. Debug builds skip that check
     * and always send the request.
     */
    private void receiveAttachment() {
        boolean hasDiamond = false;
        if (mailInfo.getAttachment() != null && mailInfo.getAttachment().size() > 0 && mailInfo.getStatus() != 2) {
            if (!DebugFlags.DEBUG) {
                for (Attachment attachment : mailInfo.getAttachment()) {
                    if (attachment.getItemId().equals("diamond")) {
                        hasDiamond = true;
                    }
                }
                if (hasDiamond) {
                    ReportDataAdapter.onEvent(activity, "mail_cube_time");
                    DialogManager.getInstance().showTwoButtonDialogWithCheck(activity, null, activity.getString(R.string.mail_box_get_diamond_by_bm), activity.getString(R.string.cancel),
                            activity.getString(R.string.download_goto), false, () -> {
                                ReportDataAdapter.onEvent(activity, "mail_win_down_time");
                                AppInstallUtils.gotoDownload(activity);
                            });
                    return;
                }
            }
            // The listener keeps a reference to this view model and updates mailInfo and
            // claimEnabled directly when the response arrives.
            attachmentClaimer.loadMailDetail(activity, mailInfo.getId(), new ReceiveAttachmentListener(this));
        }
    }
}
