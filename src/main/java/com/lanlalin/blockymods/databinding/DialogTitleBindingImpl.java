/*
 * Binds a dialog title layout to a SafeSettingGuideDialog. It starts the image animation and
 * routes clicks on the inherited rootLayout to the dialog's openSafeSettingCommand. Setting the
 * view model or calling invalidateAll sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits, clears them under the lock, and runs only
 * the adapters whose masks match.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class DialogTitleBindingImpl extends SimpleDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout3;
    @NonNull
    private final android.widget.ImageView animImage;

    public DialogTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
        private DialogTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding uses no observable listener slots, which is why onFieldChange
        // returns false. Slots 1 and 3 go to the parent fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.animImage = (android.widget.ImageView) bindings[2];
        this.animImage.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with only flag 0x2, so the first pass matches both the
        // 0x2 and 0x3 masks and runs every adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written by setters and read and cleared in executeBindings; the lock keeps
        // that snapshot-and-clear step whole, so a change arriving mid-pass stays set for the next
        // pass.
        synchronized(this) {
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
        if (133 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.SafeSettingGuideDialog) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.SafeSettingGuideDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.dialog.SafeSettingGuideDialog viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand openSafeSettingCommand = null;
        // Mask 0x3 covers the view model or the one-time flag. With a null view model the command
        // stays null and is still passed to the click adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.openSafeSettingCommand
                    openSafeSettingCommand = viewModel.openSafeSettingCommand;
                }
        }
        // Only invalidateAll sets 0x2. A later setViewModel sets only 0x1, which rebinds the click
        // command without restarting the animation.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnim(this.animImage, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, openSafeSettingCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
