/*
 * Keeps a disk game management item layout in step with a DiskGameManageViewModel, covering its
 * loading, select-all, finished and item-list observables. setViewModel, invalidateAll and the
 * per-field change handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads only the values whose bits are set,
 * and pushes them to the views. Registration slots 0 to 4 tie the view model and its four
 * observables to dirty bits 0x1 to 0x10. Bit 0x20 stands for a full refresh and is part of every
 * mask tested.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;

public class DiskGameManageItemBinding2 extends DiskGameManageItemBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-only entries, every view in the bindings array is found through its binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView hintView;
    @androidx.annotation.NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView dataRecyclerView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView deleteButton;
    @androidx.annotation.NonNull
    private final android.widget.TextView subtitleView;

    public DiskGameManageItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 8 slots for the views found under root; slot 0 is the root layout and the rest
        // follow the indexes cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DiskGameManageItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching local field ids 0 to 4 in
        // onFieldChange; the superclass receives the checkbox (slot 4), icon image (slot 6) and
        // divider (slot 3).
        super(bindingComponent, root, 5
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            );
        // Each bound view's tag is cleared after lookup, so the tag mapBindings used to find it
        // stays off the view afterwards.
        this.checkBox.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintView = (android.widget.TextView) bindings[1];
        this.hintView.setTag(null);
        this.dataRecyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.dataRecyclerView.setTag(null);
        this.deleteButton = (android.widget.ImageView) bindings[5];
        this.deleteButton.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[7];
        this.subtitleView.setTag(null);
        this.divider.setTag(null);
        // Ties this binding to the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x20: any mask in executeBindings contains 0x20, so the next pass
     * recomputes every view no matter which bits were set before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work means only that some dirty bit of this binding is
     * set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 29 is accepted, the same id setViewModel passes to notifyPropertyChanged; any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 0 before storing it, so its property notifications reach
     * onViewModelChanged. A null model is allowed; executeBindings then falls back to nulls, false
     * and the non-loading visibilities.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameManageViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Routes a notification by registration slot: 0 view model, 1 loading, 2 select-all, 3
     * finished, 4 items. A true result means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameManageViewModel) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSelectAllChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFinishedChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onItemsChanged((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to all properties, marks the model dirty; a notification for any
     * single property id returns false and triggers no rebind.
     */
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameManageViewModel ViewModel, int fieldId) {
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
     * Marks the loading bit 0x2, which selects the 0x23 branches in executeBindings.
     */
    private boolean onLoadingChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingField, int fieldId) {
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
     * Marks the select-all bit 0x4, which selects the 0x25 branches.
     */
    private boolean onSelectAllChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelectAllField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the finished bit 0x8, which selects the 0x29 branches.
     */
    private boolean onFinishedChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFinishedField, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks the items bit 0x10, which selects the 0x31 branches.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableList<java.lang.String> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a change that arrives during the pass sets a
     * fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one model even if setViewModel runs meanwhile.
        com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameManageViewModel viewModel = this.viewModel;
        com.lanlalin.common.widget.rv.IListLayout viewModelSubCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Boolean> viewModelSelectAllCommand = null;
        java.lang.String viewModelSelectAllFieldSelectAllFieldSelectAllCheckBoxViewCheckBoxResourcesGetStringViewModelSelectAllFieldGetBooleanDiskGameManageAllUnselectAppDiskGameManageAllSelect = null;
        java.lang.Boolean viewModelSelectAllFieldGet = null;
        boolean viewModelSelectAllFieldGetValue = false;
        int viewModelLoadingVisibility = 0;
        int viewModelLoadingShow = 0;
        int viewModelFinishedFieldFinishedFieldGetValueGoneVisible = 0;
        boolean viewModelItemsEmpty = false;
        androidx.databinding.ObservableList<java.lang.String> viewModelItems = null;
        com.lanlalin.common.command.ReplyCommand viewModelDeleteCommand = null;
        java.lang.Boolean viewModelFinishedFieldGet = null;
        boolean viewModelFinishedFieldGetValue = false;
        int viewModelLoadingAnim = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFinishedField = null;
        com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameListViewModel viewModelListViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelectAllField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingField = null;
        java.lang.Boolean viewModelLoadingFieldGet = null;
        boolean viewModelLoadingFieldGetValue = false;

        // 0x3f covers the view model, the four observables and the full-refresh bit; the
        // select-all command and list view model are read whenever any of them is set.
        if ((dirtyFlags & 0x3fL) != 0) {


                // read (viewModel != null) ? viewModel.selectAllCommand : null
                viewModelSelectAllCommand = ((viewModel != null) ? (viewModel.selectAllCommand) : null);
                // read (viewModel != null) ? viewModel.listViewModel : null
                viewModelListViewModel = ((viewModel != null) ? (viewModel.listViewModel) : null);
            // 0x23 is view model, loading or full refresh. For example, a loading change alone
            // sets 0x2, so this branch runs while the 0x25 and 0x29 branches are skipped.
            if((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingField
                        viewModelLoadingField = viewModel.loadingField;
                    }
                    // Points slot 1 at the current loading field, so a replaced model stops
                    // feeding the old field's changes into this binding.
                    updateRegistration(1, viewModelLoadingField);


                    if (viewModelLoadingField != null) {
                        // read viewModel.loadingField.get()
                        viewModelLoadingFieldGet = viewModelLoadingField.get();
                    }


                    // read SafeUnbox.unbox(viewModel.loadingField.get())
                    viewModelLoadingFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingFieldGet);
                // Records which side of the loading condition was taken in bits above 0x20,
                // outside the 0x3f range that selects work here.
                if((dirtyFlags & 0x23L) != 0) {
                    if(viewModelLoadingFieldGetValue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read SafeUnbox.unbox(viewModel.loadingField.get()) ? View.GONE : View.VISIBLE
                viewModelLoadingVisibility = ((viewModelLoadingFieldGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read SafeUnbox.unbox(viewModel.loadingField.get()) ? View.VISIBLE : View.GONE
                viewModelLoadingShow = ((viewModelLoadingFieldGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read SafeUnbox.unbox(viewModel.loadingField.get()) ? @anim/app_clean_cache_loading_rotate_anim : 1
                viewModelLoadingAnim = ((viewModelLoadingFieldGetValue) ? (R.anim.app_clean_cache_loading_rotate_anim) : (1));
            }
            // 0x25 is view model, select-all or full refresh; the checkbox label and checked state
            // are derived here.
            if((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectAllField
                        viewModelSelectAllField = viewModel.selectAllField;
                    }
                    // Slot 2 follows the current select-all field; a null or missing value unboxes
                    // to false, which chooses the select-all string.
                    updateRegistration(2, viewModelSelectAllField);


                    if (viewModelSelectAllField != null) {
                        // read viewModel.selectAllField.get()
                        viewModelSelectAllFieldGet = viewModelSelectAllField.get();
                    }


                    // read SafeUnbox.unbox(viewModel.selectAllField.get())
                    viewModelSelectAllFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectAllFieldGet);
                // Records the select-all branch taken in bits 0x40 or 0x80.
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelSelectAllFieldGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read SafeUnbox.unbox(viewModel.selectAllField.get()) ? @string/app_disk_game_manage_all_unselect : @string/app_disk_game_manage_all_select
                viewModelSelectAllFieldSelectAllFieldSelectAllCheckBoxViewCheckBoxResourcesGetStringViewModelSelectAllFieldGetBooleanDiskGameManageAllUnselectAppDiskGameManageAllSelect = ((viewModelSelectAllFieldGetValue) ? (checkBox.getResources().getString(R.string.app_disk_game_manage_all_unselect)) : (checkBox.getResources().getString(R.string.app_disk_game_manage_all_select)));
            }
            // 0x29 is view model, finished or full refresh.
            if((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finishedField
                        viewModelFinishedField = viewModel.finishedField;
                    }
                    // Slot 3 follows the finished field; a null value unboxes to false, leaving
                    // the hint visible.
                    updateRegistration(3, viewModelFinishedField);


                    if (viewModelFinishedField != null) {
                        // read viewModel.finishedField.get()
                        viewModelFinishedFieldGet = viewModelFinishedField.get();
                    }


                    // read SafeUnbox.unbox(viewModel.finishedField.get())
                    viewModelFinishedFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFinishedFieldGet);
                // Records the finished branch taken in bits 0x4000 or 0x8000.
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelFinishedFieldGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // read SafeUnbox.unbox(viewModel.finishedField.get()) ? View.GONE : View.VISIBLE
                viewModelFinishedFieldFinishedFieldGetValueGoneVisible = ((viewModelFinishedFieldGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x31 is view model, items or full refresh. viewModelItemsEmpty ends up true only for
            // a non-null list with entries, e.g. 3 items gives true and 0 items or null gives
            // false.
            if((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Slot 4 follows the current list, so adding or removing entries marks 0x10
                    // and recomputes the flag above.
                    updateRegistration(4, viewModelItems);


                    // read viewModel.items.size() > 0
                    viewModelItemsEmpty = (viewModelItems != null && viewModelItems.size() > 0);
            }
            // The delete command and item handler are re-read only when the model itself changes
            // or on a full refresh, never on an observable change.
            if((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.itemHandler
                        viewModelSubCommand = viewModel.itemHandler;
                    }
            }
        }

        // The delete button is enabled only while the list has at least one entry.
        if ((dirtyFlags & 0x31L) != 0) {

            this.deleteButton.setEnabled(viewModelItemsEmpty);
        }
        // Wires the checkbox, list and delete button to the model's commands; passing null values
        // when the model is null.
        if ((dirtyFlags & 0x21L) != 0) {

            com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters.onCheckedChangeListener(this.checkBox, viewModelSelectAllCommand, false);
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dataRecyclerView, viewModelListViewModel, viewModelSubCommand, null, false, null, null, null, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.deleteButton, viewModelDeleteCommand, false, 0);
        }
        // While loading, the checkbox, list, delete button and divider are GONE and the icon image
        // and subtitle are VISIBLE with the rotate animation; otherwise the reverse, with 1 passed
        // in place of an animation resource.
        if ((dirtyFlags & 0x23L) != 0) {

            this.checkBox.setVisibility(viewModelLoadingVisibility);
            this.iconImage.setVisibility(viewModelLoadingShow);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.isStartAnimByXml(this.iconImage, viewModelLoadingAnim);
            this.dataRecyclerView.setVisibility(viewModelLoadingVisibility);
            this.deleteButton.setVisibility(viewModelLoadingVisibility);
            this.subtitleView.setVisibility(viewModelLoadingShow);
            this.divider.setVisibility(viewModelLoadingVisibility);
        }
        // The hint is GONE once finished is true and VISIBLE otherwise, including when the field
        // or model is null.
        if ((dirtyFlags & 0x29L) != 0) {

            this.hintView.setVisibility(viewModelFinishedFieldFinishedFieldGetValueGoneVisible);
        }
        // Label and checked state come from the same unboxed value: true shows the unselect string
        // and checks the box, false shows the select string and clears it.
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, viewModelSelectAllFieldSelectAllFieldSelectAllCheckBoxViewCheckBoxResourcesGetStringViewModelSelectAllFieldGetBooleanDiskGameManageAllUnselectAppDiskGameManageAllSelect);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelSelectAllFieldGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loadingField
        flag 2 (0x4L): viewModel.selectAllField
        flag 3 (0x8L): viewModel.finishedField
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): null
    flag mapping end*/
}
