/*
 * Shows or hides the InviteView root according to MainViewModel's party dialog visibility field
 * and gives the view the model's decline and accept commands. The constructor maps a single slot,
 * the root itself, and marks everything dirty. setViewModel and set() calls on the registered
 * visibility field add bits to mDirtyFlags. executeBindings then updates visibility on any bit,
 * and rewires the commands only when the view model changes or on full invalidation.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InviteViewBinding extends MainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 for the visibility field, 0x2 for the view model and 0x4 for full invalidation.
     * 0x8 and 0x10 exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id lookups are needed, because the only bound view is the root at slot 0.
        sViewsWithIds = null;
    }

    public InviteViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, index 0, which is the root InviteView that the constructor passes to the
        // superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private InviteViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.lanlalin.center.view.widget.InviteView) bindings[0]
        );
        this.inviteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so one full pass sets visibility
                // and commands.
                mDirtyFlags = 0x4L;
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
        // 186 is the id that setViewModel passes to notifyPropertyChanged. Other ids are rejected
        // with false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.host.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 matches updateRegistration(0, ...) in executeBindings for the party dialog
                // visibility field.
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.host.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean ViewModelPartyDialogVisibleGet = null;
        int viewModelPartyDialogVisibleVisibleGone = 0;
        com.lanlalin.blockymods.view.activity.host.MainViewModel ViewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand ViewModelDeclineCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPartyDialogVisible = null;
        com.lanlalin.common.command.ReplyCommand ViewModelAcceptCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPartyDialogVisibleGet = false;

        // Any bit re-reads visibility. For example, a view model swap (0x2) also re-registers the
        // field of the new model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getPartyDialogVisible()
                    ViewModelPartyDialogVisible = ViewModel.getPartyDialogVisible();
                }
                // Moves the listener to the new model's field, or drops it when the view model is
                // null.
                updateRegistration(0, ViewModelPartyDialogVisible);


                if (ViewModelPartyDialogVisible != null) {
                    // read viewModel.getPartyDialogVisible().get()
                    ViewModelPartyDialogVisibleGet = ViewModelPartyDialogVisible.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPartyDialogVisible().get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPartyDialogVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPartyDialogVisibleGet);
            // This is the same mask as the enclosing check, so the branch is always taken here.
            // The bits it sets affect only the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelPartyDialogVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getPartyDialogVisible().get()) ? View.VISIBLE : View.GONE
                viewModelPartyDialogVisibleVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPartyDialogVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Commands are skipped when only the visibility field changed, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (ViewModel != null) {
                    // read viewModel.getDeclineCommand()
                    ViewModelDeclineCommand = ViewModel.getDeclineCommand();
                    // read viewModel.getAcceptCommand()
                    ViewModelAcceptCommand = ViewModel.getAcceptCommand();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null value, safeUnbox gives false and the view is GONE.
            this.inviteView.setVisibility(viewModelPartyDialogVisibleVisibleGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both commands are null while the view model is null.
            com.lanlalin.blockymods.binding.adapter.InviteViewAdapter.clickCommand(this.inviteView, ViewModelDeclineCommand, ViewModelAcceptCommand);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getPartyDialogVisible()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(viewModel.getPartyDialogVisible().get()) is false
        flag 4 (0x10L): safeUnbox(viewModel.getPartyDialogVisible().get()) is true
    flag mapping end*/
}
