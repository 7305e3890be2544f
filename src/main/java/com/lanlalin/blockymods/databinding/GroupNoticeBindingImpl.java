/*
 * Binds a GroupNoticeViewModel to the group notice layout, copying the avatar URL, owner name,
 * notice content, group name, member list and an empty flag into an image view, three text views
 * and a DataRecyclerView. Each observable source is watched in a numbered slot, and a change there
 * sets one bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears those bits
 * under the object lock and refreshes only the views whose masks overlap them. The view model bit
 * 0x1 and the full-rebind bit 0x40 belong to every mask, so replacing the view model or calling
 * invalidateAll refreshes everything.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

/**
 * Holds the four views that have no field in GroupNoticeBinding3, plus the dirty-bit state; the
 * other views reach the superclass through its constructor.
 */
public class GroupNoticeBindingImpl extends GroupNoticeBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here.
        sIncludes = null;
        // Three views that carry an id but no binding expression are placed in array slots 6, 7
        // and 8, after the tagged views in slots 0 to 5; mapBindings uses this to fill the
        // nine-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_header_bg, 6);
        sViewsWithIds.put(R.id.rl_group_owner_info, 7);
        sViewsWithIds.put(R.id.sv_group_notice, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView ownerNameView;
    @NonNull
    private final android.widget.TextView noticeView;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView memberRecyclerView;

    /**
     * mapBindings walks the inflated tree once and returns a nine-element array that the private
     * constructor unpacks by index.
     */
    public GroupNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GroupNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots (0 to 5) used by updateRegistration and
        // onFieldChange. The superclass receives the avatar image (slot 1), the owner-info layout
        // (7), the scroll view (8), the text view later filled with the group name (2) and the
        // header background (6).
        super(bindingComponent, root, 6
            , (com.lanlalin.common.widget.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings matched on; the views in slots 6 to 8
        // are found by id and need no clearing.
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerNameView = (android.widget.TextView) bindings[3];
        this.ownerNameView.setTag(null);
        this.noticeView = (android.widget.TextView) bindings[4];
        this.noticeView.setTag(null);
        this.memberRecyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[5];
        this.memberRecyclerView.setTag(null);
        this.noticeText.setTag(null);
        // invalidateAll runs only after every view field is assigned, so the first binding pass,
        // which writes to all of them, finds them set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 0x40, a bit that every mask in executeBindings
     * contains, so the next pass rewrites every view. The field starts as all ones, so the object
     * is already dirty before this first call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits queued by field changes that have not yet reached
     * executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 83 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (83 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 now watches the new view model (a null one empties the slot), so its whole-object
     * notifications reach onChangeViewModel.
     */
    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new view model also re-reads and re-registers each of
            // its observable fields in slots 1 to 5.
            mDirtyFlags |= 0x1L;
        }
        // Signals the variable change to observers of this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; an unknown slot returns false, meaning
     * nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel) object, fieldId);
            case 1 :
                return onChangeNoticeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOwnerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGroupName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEmptyFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the notification for the whole object, dirties the view model; a change to a
     * single named property returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with field id 0, so each field handler sets its bit on any new
     * value; for example noticeContent.set("Hi") sets 0x2, which overlaps only the 0x43 masks.
     */
    private boolean onChangeNoticeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the avatar URL: 0x4 is tested only by the 0x45 masks.
     */
    private boolean onChangeAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the owner name: 0x8 is tested only by the 0x49 masks.
     */
    private boolean onChangeOwnerName(androidx.databinding.ObservableField<java.lang.String> ViewModelOwnerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the group name: 0x10 is tested only by the 0x51 masks.
     */
    private boolean onChangeGroupName(androidx.databinding.ObservableField<java.lang.String> ViewModelGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the empty flag: 0x20 is tested only by the 0x61 masks.
     */
    private boolean onChangeEmptyFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their null, false or 0 defaults when the view model or a field is null, and
        // those defaults are what the views receive.
        java.lang.String ViewModelNoticeContentGet = null;
        java.lang.String ViewModelAvatarUrlGet = null;
        java.lang.String ViewModelOwnerNameGet = null;
        com.lanlalin.blockymods.view.fragment.groupnotice.GroupMemberItems viewModelMemberItems = null;
        com.lanlalin.blockymods.view.fragment.groupnotice.GroupMemberItemBinding viewModelMemberItemBinding = null;
        java.lang.String ViewModelGroupNameGet = null;
        boolean viewModelEmptyFlagGetBoolean = false;
        int viewModelEmptyFlagViewVISIBLEViewGONE = 0;
        com.lanlalin.blockymods.view.fragment.groupnotice.GroupNoticeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelEmptyFlagGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoticeContent = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOwnerName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGroupName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyFlag = null;

        // 0x7f is the union of bits 0 to 6; when none is set, no value is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x43 is view model (0x1), noticeContent (0x2) and full rebind (0x40); the later
            // blocks follow the same pattern with their own field bit.
            if ((dirtyFlags & 0x43L) != 0) {

                if (viewModel != null) {
                    // read viewModel.noticeContent
                    viewModelNoticeContent = viewModel.noticeContent;
                }
                // Re-registering each time the block runs moves slot 1 onto the current view
                // model's field; with a null view model the slot gets null and the old field stops
                // being watched.
                updateRegistration(1, viewModelNoticeContent);


                if (viewModelNoticeContent != null) {
                    // read viewModel.noticeContent.get()
                    ViewModelNoticeContentGet = viewModelNoticeContent.get();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                updateRegistration(2, viewModelAvatarUrl);


                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    ViewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ownerName
                    viewModelOwnerName = viewModel.ownerName;
                }
                updateRegistration(3, viewModelOwnerName);


                if (viewModelOwnerName != null) {
                    // read viewModel.ownerName.get()
                    ViewModelOwnerNameGet = viewModelOwnerName.get();
                }
            }
            // memberItems and memberItemBinding are plain fields with no registration, so they are
            // re-read only when the view model is replaced or on a full rebind (mask 0x41).
            if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                    // read viewModel.memberItems
                    viewModelMemberItems = viewModel.memberItems;
                    // read viewModel.memberItemBinding
                    viewModelMemberItemBinding = viewModel.memberItemBinding;
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupName
                    viewModelGroupName = viewModel.groupName;
                }
                updateRegistration(4, viewModelGroupName);


                if (viewModelGroupName != null) {
                    // read viewModel.groupName.get()
                    ViewModelGroupNameGet = viewModelGroupName.get();
                }
            }
            // safeUnbox turns a null Boolean into false, so a missing view model or flag makes the
            // member list GONE; only true makes it VISIBLE.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emptyFlag
                    viewModelEmptyFlag = viewModel.emptyFlag;
                }
                updateRegistration(5, viewModelEmptyFlag);


                if (viewModelEmptyFlag != null) {
                    // read viewModel.emptyFlag.get()
                    viewModelEmptyFlagGet = viewModelEmptyFlag.get();
                }


                // read ViewModel.emptyFlag.get()
                viewModelEmptyFlagGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyFlagGet);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelEmptyFlagGetBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read ViewModel.emptyFlag.get() ? View.VISIBLE : View.GONE
                viewModelEmptyFlagViewVISIBLEViewGONE = ((viewModelEmptyFlagGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // A null URL is passed straight through, and ic_head_default is given for both
            // drawable arguments.
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, ViewModelAvatarUrlGet, com.lanlalin.blockymods.R.mipmap.ic_head_default, com.lanlalin.blockymods.R.mipmap.ic_head_default, false, false, false, false, 0.0f, false, null);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // ownerNameView shows ownerName, noticeView shows noticeContent and noticeText shows
            // groupName; each write is skipped unless its own mask overlaps the snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ownerNameView, ViewModelOwnerNameGet);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeView, ViewModelNoticeContentGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.memberRecyclerView.setVisibility(viewModelEmptyFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // The member list gets the items, the item binding and the layout manager from
            // LayoutManagers.grid(3) on every view model change or full rebind.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.memberRecyclerView, viewModelMemberItems, viewModelMemberItemBinding, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(3), false, null, null, null, false);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, ViewModelGroupNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.noticeContent
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.ownerName
        flag 4 (0x10L): viewModel.groupName
        flag 5 (0x20L): viewModel.emptyFlag
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.emptyFlag.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.emptyFlag.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
