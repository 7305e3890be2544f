package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

/**
 * One picture of a group notice (item_group_notice_pic): the item's URL loaded into the image.
 */
public class GroupNoticePicBinding extends ViewDataBinding {

    @NonNull
    private final ImageView picture;
    @Nullable
    private ListItemViewModel<String> item;

    public GroupNoticePicBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        picture = (ImageView) mapBindings(bindingComponent, root, 1, null, null)[0];
        picture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != 254) {
            return false;
        }
        item = (ListItemViewModel<String>) variable;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        ImageViewBindingAdapters.loadImage(picture, item == null ? null : item.getItem());
    }
}
