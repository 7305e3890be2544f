/*
 * Data list model for the inbox. onLoad starts a mail-list request whose result goes through
 * MailListResponseListener, given this model and the list's callback. Each mail becomes a
 * MailItemViewModel sharing the mailIdField passed in at construction. The refresh and remove
 * tokens are the message keys that reload the list or drop one item.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.MailInfo;
import com.lanlalin.indiegame.web.MailBoxWeb;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MailListModel extends DataListModel<MailInfo> {

    private ObservableField<Long> mailIdField;

    public MailListModel(Context context, int viewType, ObservableField<Long> mailIdField) {
        super(context, viewType);
        this.mailIdField = mailIdField;
    }

    @Override
    public void onBind(ItemBinding bind, int position, ListItemViewModel<MailInfo> imail) {
        // All rows use the same layout under binding variable 59, which matches the single view
        // type.
        bind.set(59, R.layout.item_inbox_vertical_view);
    }

    @Override
    public void onLoad(OnResponseListener<List<MailInfo>> callback) {
        MailBoxWeb.getMailList(context, new MailListResponseListener(this, callback));
    }

    @Override
    public ListItemViewModel<MailInfo> getItemViewModel(MailInfo imail) {
        return new MailItemViewModel(context, imail, mailIdField);
    }

    /**
     * Must stay equal to the token DeleteMailListener sends after an update, or the list will not
     * reload.
     */
    @Override
    public String getRefreshToken() {
        return "token.refresh.inbox";
    }

    @Override
    public String getRemoveToken() {
        return "token.remove.inbox.item";
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

}
