/*
 * Binds a ConstraintLayout with two TextViews to a PartyChooseMemberViewModel2. It sets the member
 * count text, a click command on that text, and the visibility of a VIP tag. The view model is
 * observed as field 0, and its changes set dirty bits and request a rebind. executeBindings reads
 * those bits to decide which values to re-read and which views to update. Flags are read and
 * written only under the instance lock.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartyMemberNumBindingImpl extends PartyChooseMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.TextView memberNumText;
    @NonNull
    private final android.widget.TextView vipTagView;

    public PartyMemberNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views: the root, then the two TextViews, at the indexes the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PartyMemberNumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single id 0 used by
        // updateRegistration.
        super(bindingComponent, root, 1
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.memberNumText = (android.widget.TextView) bindings[1];
        this.memberNumText.setTag(null);
        this.vipTagView = (android.widget.TextView) bindings[2];
        this.vipTagView.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, which falls inside both the 0x7 and 0x5 masks, so the first bind
        // applies the text, the visibility and the click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 186 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 186 is the id of the view model variable
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel2 ViewModel) {
        // Registering the object as local field 0 routes its property callbacks to onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel2 ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole view model as changed and sets the same bit that
            // setViewModel sets. Returning true lets the base class request a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 254 is the id of the item property
            case 254: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so callbacks made during the bind add bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // The defaults matter. With a null viewModel or a null item, itemIsVip stays false and the
        // text stays null, so the tag ends up GONE and the text is set to null.
        boolean itemIsVip = false;
        com.lanlalin.common.command.ReplyCommand viewModelCommand = null;
        java.lang.String itemPartyMemberNumGet = null;
        com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel2 viewModel = mViewModel;
        com.lanlalin.blockymods.entity.PartyCreateMemberNum item = null;
        int vipTagViewVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.item
                    item = viewModel.getItem();
                }


                if (item != null) {
                    // read viewModel.item.isVip
                    itemIsVip = item.isVip();
                    // read viewModel.item.partyMemberNum
                    itemPartyMemberNumGet = item.getPartyMemberNum();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(itemIsVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.item.isVip() ? View.VISIBLE : View.GONE
            vipTagViewVisibility = ((itemIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The command comes from the view model itself, not its item, so the 0x5 mask leaves out
        // 0x2. A change reported only for item (dirtyFlags 0x2) updates the text and the VIP tag
        // but skips clickCommand.
        if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.memberNumText, viewModelCommand, false, 0);
        }
        // Text and visibility are applied together because both come from the same item read
        // above.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberNumText, itemPartyMemberNumGet);
            this.vipTagView.setVisibility(vipTagViewVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.item
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.item.isVip()
        flag 4 (0x10L): viewModel.item.isVip()
    flag mapping end*/
}
