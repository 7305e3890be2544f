/*
 * Keeps the views of one group-chat row in sync with a GroupChatItemViewModel through the data
 * binding library. setViewModel and the four onChange handlers only set bits in mDirtyFlags under
 * the object's lock and ask for a rebind. executeBindings later takes and clears those bits, reads
 * just the view-model values the set bits need, re-registers the observable fields it reads, and
 * then pushes results into the close button, image grid, image view, root layout and count text.
 * The observable slot ids passed to updateRegistration must match the cases in onFieldChange, or
 * changes would mark the wrong bits.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.utils.ViewReturnTextUtils;
import com.lanlalin.common.command.ReplyCommand;

/**
 * Binds a GroupChatItemViewModel to a five-view layout. Each bit of mDirtyFlags marks one source as
 * stale (see the flag mapping at the end). executeBindings refreshes only the views whose mask
 * hits a set bit.
 */
public class GroupChatInfoBinding extends GroupChatBinding  {

    /**
     * Both statics are null because this layout has no included layouts and no id-only views, so
     * mapBindings finds views by binding tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    private final android.widget.ImageView imageView;

    /**
     * mapBindings walks the root and returns an array of 5 views indexed by their binding tag
     * number; the private constructor picks them out by index.
     */
    public GroupChatInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }
    private GroupChatInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching local ids 0 to 3 handled in
        // onFieldChange; indices 4, 1 and 3 become the close button, image grid and count view
        // held by the base class.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[4]
            , (com.lanlalin.center.view.widget.NineGirdImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's binding tag is cleared after lookup, so the tag is free again once mapping
        // is done.
        this.closeButton.setTag(null);
        this.imageGrid.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Called last, after every view field is assigned, so the first executeBindings pass can
        // touch all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with just the invalidateAll bit 0x20 is enough, since 0x20
                // is part of every refresh mask (0x23, 0x32, 0x22, 0x26, 0x2a), so the next pass
                // rebinds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a pass that has not run yet, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.groupchat.GroupChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.groupchat.GroupChatItemViewModel ViewModel) {
        // Slot 1 observes the view model itself, so its own property notifications reach
        // onChangeViewModel; the 0x2 bit then refreshes everything that depends on the view model.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 imageVisible, 1 the view model, 2
        // iconFlag, 3 buttonVisible; a true result means a dirty bit was set and a rebind is
        // wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeImageVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.groupchat.GroupChatItemViewModel) object, fieldId);
            case 2 :
                return onChangeDrawableFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeButtonVisibleFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.groupchat.GroupChatItemViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object notification and is treated like a new view model (bit
        // 0x2), while id 254 sets only the item bit 0x10, so just the group name is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> imageVisibleFlag, int fieldId) {
        // ObservableField.set notifies with field id 0, so that is the only id that marks the
        // image visibility as stale.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableFlag(androidx.databinding.ObservableField<java.lang.Boolean> drawableFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonVisibleFlag(androidx.databinding.ObservableField<java.lang.Boolean> buttonVisibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock so that a change arriving while views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelImageVisibleFlagGetValueBooleanViewVISIBLEViewGONE = 0;
        com.lanlalin.blockymods.view.fragment.groupchat.GroupChatItemViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelImageVisibleFlagGet = false;
        int viewModelButtonVisibleFlagGetValueBooleanViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelButtonVisibleFlag = null;
        com.lanlalin.blockymods.adapter.ObservableStringList<java.lang.String> viewModelImageUrls = null;
        ReplyCommand viewModelCloseCommand = null;
        GroupInfo viewModelItem = null;
        java.lang.Boolean viewModelButtonVisibleFlagGet = null;
        java.lang.String viewModelItemGroupName = null;
        java.util.List<com.lanlalin.center.entity.GroupMember> viewModelMembers = null;
        android.graphics.drawable.Drawable checkboxIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> drawableFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelImageVisibleFlag = null;
        boolean viewModelButtonVisibleFlagGetValue = false;
        ReplyCommand viewModelClickCommand = null;
        boolean viewModelDrawableFlagGetValue = false;
        boolean viewModelImageVisibleFlagGetValue = false;

        // 0x3f covers all six source bits; derived bits above that are only ever set on the local
        // copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is invalidateAll, view model or imageVisible; for example a change to iconFlag
            // alone leaves the flags at 0x4, which misses this mask, so the image visibility is
            // not recomputed.
            if ((dirtyFlags & 0x23L) != 0) {
                    // read viewModel.imageVisible
                    viewModelImageVisibleFlag = viewModel != null ? viewModel.imageVisible : null;
                    // Re-registering on each pass moves the slot-0 listener to the current view
                    // model's field when the view model has been replaced.
                    updateRegistration(0, viewModelImageVisibleFlag);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageVisible.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelImageVisibleFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageVisibleFlag != null ? viewModelImageVisibleFlag.get() : null);
                if((dirtyFlags & 0x23L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelImageVisibleFlagGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelImageVisibleFlagGetValue = androidxDatabindingViewDataBindingSafeUnboxViewModelImageVisibleFlagGet;
                    viewModelImageVisibleFlagGetValueBooleanViewVISIBLEViewGONE = ((viewModelImageVisibleFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Refreshed on invalidateAll, a new view model, or an item notification (0x32 = 0x20 |
            // 0x10 | 0x2).
            if ((dirtyFlags & 0x32L) != 0) {



                    // read viewModel.item
                    viewModelItem = viewModel != null ? viewModel.getItem() : null;


                // With no item the group name stays null and that null is passed on to the count
                // view.
                if (viewModelItem != null) {
                    // read viewModel.item.groupName
                    viewModelItemGroupName = viewModelItem.getGroupName();
                }
            }
            // These four are plain fields read only when the view model is replaced or everything
            // is invalidated; reassigning them later on the same view model is not noticed.
            if ((dirtyFlags & 0x22L) != 0) {
                    if(viewModel != null) {
                            // read viewModel.imageUrls
                            viewModelImageUrls = viewModel.imageUrls;
                            // read viewModel.members
                            viewModelMembers = viewModel.members;
                            // read viewModel.closeCommand
                            viewModelCloseCommand = viewModel.closeCommand;
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.clickCommand;
                        }
            }
            // The icon comes from ViewReturnTextUtils.getCheckboxIcon fed with the unboxed
            // iconFlag, so a null flag is passed as false.
            if ((dirtyFlags & 0x26L) != 0) {
                    // read viewModel.iconFlag
                    drawableFlag = viewModel != null ? viewModel.iconFlag : null;
                    updateRegistration(2, drawableFlag);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.iconFlag.get())
                    viewModelDrawableFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(drawableFlag != null ? drawableFlag.get() : null);
                    // read ViewReturnTextUtils.getCheckboxIcon(viewModel.iconFlag.get())
                    checkboxIcon = ViewReturnTextUtils.getCheckboxIcon(viewModelDrawableFlagGetValue);
            }
            // Same pattern as imageVisible, in slot 3; true makes the close button VISIBLE and
            // false or null makes it GONE.
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read viewModel.buttonVisible
                    viewModelButtonVisibleFlag = viewModel != null ? viewModel.buttonVisible : null;
                    updateRegistration(3, viewModelButtonVisibleFlag);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisible.get())
                    viewModelButtonVisibleFlagGet = viewModelButtonVisibleFlag != null ? viewModelButtonVisibleFlag.get() : null;
                    viewModelButtonVisibleFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonVisibleFlagGet);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelButtonVisibleFlagGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.buttonVisible.get()) ? View.VISIBLE : View.GONE
                    viewModelButtonVisibleFlagGetValueBooleanViewVISIBLEViewGONE = ((viewModelButtonVisibleFlagGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written only when its mask hits a bit from the snapshot; for example flags
        // of 0x8 update the close button visibility and nothing else.
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeButton, checkboxIcon);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.closeButton.setVisibility(viewModelButtonVisibleFlagGetValueBooleanViewVISIBLEViewGONE);
        }
        // The close button command, the grid's image URLs with members, and the root row's click
        // command share one mask because all three come from non-observable view-model fields.
        if ((dirtyFlags & 0x22L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.closeButton, viewModelCloseCommand, false, 0);
            com.lanlalin.center.binding.adapter.NineGridImageBindAdapters.setNineGridImageView(this.imageGrid, viewModelImageUrls, viewModelMembers);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.constraintLayout, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            this.imageView.setVisibility(viewModelImageVisibleFlagGetValueBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The count view is given the group name read from the item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, viewModelItemGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.iconFlag
        flag 3 (0x8L): viewModel.buttonVisible
        flag 4 (0x10L): viewModel.item
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.imageVisible.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.imageVisible.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.buttonVisible.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.buttonVisible.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
