/*
 * Binds the chest dialog's single image. setBackpackItem stores the dialog and asks for a rebind,
 * and executeBindings loads the item's icon into the chest view once per change. setVariable
 * accepts no id, so the dialog is set only through setBackpackItem.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.view.fragment.backpack.BackpackChestDialog;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

/**
 * Binds the treasure chest dialog (backpack_dialog_chest): the chest, which turns while it opens,
 * showing the item's icon.
 */
public class BackpackItemBinding4Impl extends BackpackItemBinding4 {
    /**
     * True from construction, so the first rebind after a dialog is set loads the icon.
     */
    private boolean dirty = true;

    public BackpackItemBinding4Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BackpackItemBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the chest image; 0 observed fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        ivChest.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        requestRebind();
    }

    @Override
    public void setBackpackItem(@Nullable BackpackChestDialog backpackItem) {
        mBackpackItem = backpackItem;
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected void executeBindings() {
        // Without a dialog the flag stays set and the icon loads after setBackpackItem. The
        // dialog's getItem() must not return null at that point.
        if (dirty && mBackpackItem != null) {
            dirty = false;
            ImageViewBindingAdapters.loadImage(ivChest, 0, mBackpackItem.getItem().getItemIcon(), 0, 0, false, false, false, false, 0f, false, null);
        }
    }
}
