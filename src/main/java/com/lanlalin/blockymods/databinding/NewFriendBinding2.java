/*
 * Binds a new-friend dialog layout, its confirm and cancel buttons and a paged list, to a
 * NewFriendViewModel. Slot 0 observes the model (bit 0x1) and slot 1 its visibleField (bit 0x2);
 * invalidateAll uses bit 0x4 for a full pass. Change handlers set bits and request a rebind, and
 * executeBindings clears them under the lock before applying visibility, click commands and list
 * content. Visibility follows every change, while the commands and list are re-applied only when
 * the model changes or on a full refresh.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class NewFriendBinding2 extends NewFriendDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView pageRecyclerView;

    public NewFriendBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 4 slots: root layout at 0, the page list at 1, cancel and confirm buttons at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewFriendBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots; the superclass receives the confirm button (slot 3) and cancel
        // button (slot 2).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pageRecyclerView = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[1];
        this.pageRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks tested later, 0x7 and 0x5, so the next pass updates
                // every view.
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
        // Only id 95 is accepted, matching the id setViewModel notifies; other ids return false.
        if (95 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.newfriend.NewFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.newfriend.NewFriendViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.newfriend.NewFriendViewModel) object, fieldId);
            case 1 :
                return onVisibleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts; single-property notifications from the model are ignored.
     */
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.newfriend.NewFriendViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A visibleField change sets 0x2, which updates only the button visibility.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibleField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock so changes arriving mid-pass are not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.fragment.newfriend.NewFriendViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelCancelCommand = null;
        int viewModelVisibleVisible = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibleField = null;
        com.lanlalin.blockymods.view.fragment.newfriend.NewFriendListLayout viewModelListLayout = null;
        java.lang.Boolean viewModelVisibleFieldGet = null;
        boolean viewModelVisibleFieldGetValue = false;
        com.lanlalin.common.command.ReplyCommand viewModelConfirmCommand = null;
        com.lanlalin.blockymods.view.fragment.newfriend.NewFriendPageItems viewModelPageItems = null;

        // 0x7 includes the visibleField bit, so the model's commands, layout and page items are
        // re-read even when only visibility changed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cancelCommand
                    viewModelCancelCommand = viewModel.cancelCommand;
                    // read viewModel.listLayout
                    viewModelListLayout = viewModel.listLayout;
                    // read viewModel.confirmCommand
                    viewModelConfirmCommand = viewModel.confirmCommand;
                    // read viewModel.pageItems
                    viewModelPageItems = viewModel.pageItems;
                }

                if (viewModel != null) {
                    // read viewModel.visibleField
                    viewModelVisibleField = viewModel.visibleField;
                }
                // Slot 1 follows the current visibleField; a null field or value unboxes to false.
                updateRegistration(1, viewModelVisibleField);


                if (viewModelVisibleField != null) {
                    // read viewModel.visibleField.get()
                    viewModelVisibleFieldGet = viewModelVisibleField.get();
                }


                // read SafeUnbox.unbox(viewModel.visibleField.get())
                viewModelVisibleFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleFieldGet);
            // Records the visibility branch taken in bits 0x8 or 0x10.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelVisibleFieldGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read SafeUnbox.unbox(viewModel.visibleField.get()) ? View.VISIBLE : View.GONE
            viewModelVisibleVisible = ((viewModelVisibleFieldGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both buttons share one visibility: VISIBLE when the field is true, GONE when false or
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

            this.confirmButton.setVisibility(viewModelVisibleVisible);
            this.cancelButton.setVisibility(viewModelVisibleVisible);
        }
        // 0x5 excludes 0x2. For example, a visibleField change sets 0x2: 0x2 & 0x7 is non-zero so
        // visibility updates, but 0x2 & 0x5 is zero so click commands and the page list are not
        // re-bound.
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, viewModelConfirmCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, viewModelCancelCommand, false, 0);
            com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters.setPageRecyclerView(this.pageRecyclerView, viewModelListLayout, viewModelPageItems, null, false, 0, null, null, null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.visibleField
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.visibleField.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.visibleField.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
