/*
 * Binds a reward dialog layout to a LegacyDialog model. Its only effect is to set the model's
 * replyCommand as the click handler of the action text view. Nothing inside the model is observed,
 * so the command is re-read only when setViewModel stores a new model or invalidateAll forces a
 * full pass. Both set a dirty bit and request a rebind, and executeBindings then clears the bits
 * and applies the command.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.BR;

public class RewardFlashBinding extends com.lanlalin.center.databinding.ContainerDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ivFlash and ll_reward are found by id into slots 2 and 3. Slots 0 and 1 hold the root
        // layout and the action view, which is why mapBindings is given 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanlalin.center.R.id.ivFlash, 2);
        sViewsWithIds.put(com.lanlalin.center.R.id.ll_reward, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView actionView;

    public RewardFlashBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardFlashBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.actionView = (android.widget.TextView) bindings[1];
        this.actionView.setTag(null);
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. The single mask 0x3 in executeBindings includes it.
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
        // Only viewModel is accepted. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.center.view.dialog.LegacyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.center.view.dialog.LegacyDialog ViewModel) {
        // The model is stored without being registered, so a later change to its replyCommand is
        // not picked up until the model is set again or invalidateAll runs.
        this.containerData = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        com.lanlalin.center.view.dialog.LegacyDialog viewModel = containerData;
        com.lanlalin.common.command.ReplyCommand viewModelReplyCommand = null;

        // Either bit, a new model (0x1) or a full refresh (0x2), re-reads the command. A null
        // model leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.replyCommand
                    viewModelReplyCommand = viewModel.replyCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null command is passed to the adapter as is.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionView, viewModelReplyCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
