/*
 * Binds one mail attachment row from an AttachmentItemViewModel. setVariable stores the model
 * directly and schedules a bind. bind() shows the prize's picture and name with its amount, and
 * fades the whole row by the observed item state.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.Attachment;
import com.lanlalin.indiegame.view.activity.inbox.AttachmentItemViewModel;

/**
 * Binding of item_inbox_hrzitem_view: a mail prize, its picture and amount, greyed once received
 * (mail status 2).
 */
public class ItemInboxHrzitemViewBinding extends ObservingBinding {

    private AttachmentItemViewModel viewModel;

    public ItemInboxHrzitemViewBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no separate setter; id 59 stores the item model and schedules the bind itself.
        if (variableId == 59) {
            viewModel = (AttachmentItemViewModel) variable;
            variableChanged();
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        // The attachment comes from a plain getter and is not observed, so changing it needs a new
        // setVariable call.
        Attachment attachment = viewModel.getItem();
        ImageViewBindingAdapters.loadImage((ImageView) view(R.id.ivAttachment), attachment.getIcon());
        ((TextView) view(R.id.tvAttachment)).setText(attachment.getName() + " x" + attachment.getQty());
        Integer state = get(viewModel.itemState);
        // Only state 2 fades the row to half opacity; null or any other state keeps it opaque.
        getRoot().setAlpha(state != null && state == 2 ? 0.5f : 1f);
    }
}
