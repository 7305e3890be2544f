/*
 * Binds a dialog layout whose single image, when clicked, runs the dialog's closeCommand. No
 * observable is registered, and onFieldChange always returns false, so the command is read again
 * only after setDialogModel sets bit 0x1 or invalidateAll sets bit 0x2.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageClickBinding extends CommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.ImageView actionIcon;

    public ImageClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ImageClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of zero local fields matches onFieldChange, which handles no slot.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[1];
        this.actionIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings treats it the same as a new
                // model through mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted; any other id returns false.
        if (55 == variableId) {
            setDialogModel((com.lanlalin.blockymods.view.dialog.DialogBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialogModel(@Nullable com.lanlalin.blockymods.view.dialog.DialogBase dialogModel) {
        // No listener is registered on the dialog, so if closeCommand is replaced later, the click
        // keeps the old command until setDialogModel is called again.
        this.viewModel = dialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.dialog.DialogBase dialogModel = viewModel;
        com.lanlalin.common.command.ReplyCommand dialogModelCloseCommand = null;

        // With a null dialog model the click adapter receives a null command.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.closeCommand
                    dialogModelCloseCommand = dialogModel.closeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionIcon, dialogModelCloseCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogModel
        flag 1 (0x2L): null
    flag mapping end*/
}
