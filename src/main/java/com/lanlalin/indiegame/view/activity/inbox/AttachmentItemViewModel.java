/*
 * Wraps one attachment for a list row. It carries an item-state field handed in by
 * AttachmentListModel, which gives every row it builds the same field object. getItem only returns
 * the base item.
 */
package com.lanlalin.indiegame.view.activity.inbox;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.indiegame.entity.Attachment;

public class AttachmentItemViewModel extends ListItemViewModel<Attachment> {

    public ObservableField<Integer> itemState;

    public AttachmentItemViewModel(Context context, Attachment item, ObservableField<Integer> itemState) {
        super(context, item);
        this.itemState = itemState;
    }

    @Override
    public Attachment getItem() {
        return super.getItem();
    }


}
