package com.lanlalin.blockymods.view.fragment.inboxdetail;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.entity.Attachment;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/**
 * One prize of a mail: an avatar frame (type 2) shows as a framed avatar, Name being the frame,
 * any other prize its picture and count; Type 2 marks it received.
 */
public class InboxDetailViewModel extends ListItemViewModel<Attachment> {

    public final ObservableField<String> Name = new ObservableField<>();
    public final ObservableField<Boolean> Flag = new ObservableField<>(false);
    public final ObservableField<Integer> Type = new ObservableField<>(0);

    public InboxDetailViewModel(Context context, Attachment item, boolean received) {
        super(context, item);
        Flag.set(item.getType() == 2);
        Name.set(item.getIcon());
        Type.set(received ? 2 : 0);
    }
}
