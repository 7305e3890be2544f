/*
 * Binds a dialog layout to a DressDialogModel: the close image runs the model's close command, the
 * title view runs its click command, and a DataRecyclerView is fed the model's list and item view
 * models. Setting the model or calling invalidateAll marks a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and applies all three
 * bindings whenever either bit is set. Nothing inside the model is observed, so a changed value
 * reaches the views only after the model is set again or everything is invalidated.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;

public class DressDialogBinding extends DressDrawItemBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two views are found by id into slots 4 and 5, which the private constructor hands to the
        // superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 4);
        sViewsWithIds.put(R.id.viewTitleBg, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView closeImage;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DressDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the close image, 2 the list, 3 a text view for the
        // superclass, and 4 and 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DressDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are reserved, which matches onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[3], (View) bindings[4], (View) bindings[5]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.closeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.closeImage.setTag(null);
        this.recyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call narrows it to 0x2. The first
        // executeBindings then pushes every binding even before a model exists, handing null
        // commands and null list arguments to the adapters.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.dialog.dressdraw.DressDialogModel ViewModel) {
        this.viewModel = ViewModel;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a model set during a pass is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails the cast.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.dialog.dressdraw.DressDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x2 alone satisfies the 0x3 mask, so a replaced 0x1 bit
            // would have led to the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so bits set by another thread after
            // this point survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand<Object> viewModelOnCloseCommand = null;
        com.lanlalin.newvip.view.dialog.dressdraw.DressItemViewModel viewModelItemViewModel = null;
        com.lanlalin.newvip.view.dialog.dressdraw.DressDialogModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand<Object> viewModelClickCommand = null;
        com.lanlalin.newvip.view.dialog.dressdraw.DressListViewModel viewModelListViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all four locals stay null and every adapter below receives null.
            if (viewModel != null) {
                // read viewModel.onCloseCommand
                viewModelOnCloseCommand = viewModel.getOnCloseCommand();
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.getClickCommand();
                // read viewModel.listViewModel
                viewModelListViewModel = viewModel.getListViewModel();
                // read viewModel.itemViewModel
                viewModelItemViewModel = viewModel.getItemViewModel();
            }
        }
        // Both flag bits lead to the same work: all three adapters rerun even when only the model
        // reference changed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeImage, viewModelOnCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, viewModelListViewModel, viewModelItemViewModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.titleView, viewModelClickCommand, false, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
