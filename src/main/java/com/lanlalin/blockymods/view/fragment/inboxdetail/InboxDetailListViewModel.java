/*
 * Lists a mail's attachments without a network call: onLoadData hands the mail's attachment list
 * straight to the listener. Each cell is told whether the mail's status is 2, which the cells show
 * as received. The status is read as each cell is created, so after MailDetailViewModel sets it to
 * 2 and sends this refresh token, the rebuilt cells show the new state.
 */
package com.lanlalin.blockymods.view.fragment.inboxdetail;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.Attachment;
import com.lanlalin.blockymods.entity.MailInfo;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

/**
 * The attachments of a mail, one cell each (InboxDetailViewModel); "token.refresh.mail.attachment"
 * shows them again once they are received.
 */
public class InboxDetailListViewModel extends DataListModel<Attachment> {

    private final MailInfo mail;

    public InboxDetailListViewModel(Context context, MailInfo mail) {
        super(context);
        this.mail = mail;
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.mail.attachment";
    }

    @Override
    public ListItemViewModel<Attachment> getItemViewModel(Attachment item) {
        return new InboxDetailViewModel(context, item, mail.getStatus() == 2);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<Attachment> item) {
        itemBinder.bindItem(186, R.layout.item_mail_attachment);
    }

    @Override
    public void onLoadData(OnResponseListener<List<Attachment>> listener) {
        listener.onSuccess(mail.getAttachment());
    }
}
