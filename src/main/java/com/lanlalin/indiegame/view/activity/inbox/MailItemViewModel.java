/*
 * View model for one mail row. On construction it sets received when the status is not 2 and the
 * mail has attachments, and copies the status. A mail flagged first is opened at once. Opening, by
 * click or as first, sets status to 2 and sends the mail on the detail-info token.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.entity.MailInfo;

public class MailItemViewModel extends ListItemViewModel<MailInfo> {

    public ObservableField<Boolean> received = new ObservableField<>(false);
    public ObservableField<Integer> status = new ObservableField<>();
    public ObservableField<Long> mailIdField;
    public ReplyCommand clickCommand = new ReplyCommand(this::openDetail);

    public MailItemViewModel(Context context, MailInfo item, ObservableField<Long> mailIdField) {
        super(context, item);

        this.mailIdField = mailIdField;

        // getAttachment() must not return null, or construction throws. Example: status 1 with one
        // attachment sets received; status 2 never does.
        if (item.getStatus() != 2 && item.getAttachment().size() > 0) {
            received.set(true);
        }
        status.set(item.getStatus());

        // Only the first mail opens itself, so the detail view gets content without a click. Its
        // copied status is then overridden to 2.
        if (item.getFirst()) {
            status.set(2);
            Messenger.getDefault().send(item, "token.inbox.detail.info");
        }

        registerReceiveListener();
    }

    private void registerReceiveListener() {
        // Clears received only when the id in the receive-success message matches this row's mail,
        // so other rows are untouched.
        Messenger.getDefault().register(this, "token.received.success.inbox", MailInfo.class, mailInfo -> {
            if (item.getId() == mailInfo.getId()) {
                received.set(false);
            }
        });
    }

    private void openDetail() {
        status.set(2);
        Messenger.getDefault().send(item, "token.inbox.detail.info");
    }

    @Override
    public MailInfo getItem() {
        return super.getItem();
    }

}
