/*
 * Feeds a data-bound attachment row from a list held in memory, not fetched. setAttachments stores
 * the list and a shared state field, then sends a refresh message under this model's refresh
 * token. On the next load, onLoad passes the stored list straight to the callback's onSuccess.
 * Each item view model built afterwards gets the same state field.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.Attachment;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AttachmentListModel extends DataListModel<Attachment> {

    /**
     * Starts empty, so a load before setAttachments succeeds with no rows.
     */
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Null until setAttachments runs, so item view models created before then get a null state.
     */
    private ObservableField<Integer> itemState;


    public AttachmentListModel(Context context, int viewType) {
        super(context, viewType);
    }


    @Override
    public ListItemViewModel<Attachment> getItemViewModel(Attachment attachment) {
        return new AttachmentItemViewModel(context, attachment, itemState);
    }

    @Override
    public void onBind(ItemBinding bind, int position, ListItemViewModel<Attachment> attachment) {
        // Every position binds to the same layout under binding variable 59, which matches the
        // single view type.
        bind.set(59, R.layout.item_inbox_hrzitem_view);
    }

    @Override
    public void onLoad(OnResponseListener<List<Attachment>> callback) {
        callback.onSuccess(attachments);
    }

    /**
     * Keeps the caller's list itself rather than a copy. Changes the caller makes show up on the
     * next load.
     */
    public void setAttachments(List<Attachment> attachments, ObservableField<Integer> state) {
        this.attachments = attachments;
        this.itemState = state;
        Messenger.getDefault().send(RefreshMsg.create(), getRefreshToken());
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.inbox.detail";
    }
}
