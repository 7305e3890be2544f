/*
 * Binds one group row: a nine-grid of member pictures, a name, an official badge in mboundView2,
 * and click and long-click handlers on the root. The view model and its officialGroup field are
 * observed in slots 0 and 1, and their changes set bits in mDirtyFlags. executeBindings rereads
 * only the parts whose mask has a set bit. The GroupInfo item is not observed itself, so the name
 * is refreshed only when the model reports an item change, when the model is replaced or on a full
 * invalidation.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.adapter.NineGridAdapter;
import com.lanlalin.center.binding.adapter.NineGridImageBindAdapters;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.view.fragment.group.item.GroupItemViewModel;

import java.util.List;

public class GroupItemBindingImpl extends GroupItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public GroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the nine-grid view, 2 the badge image and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for its officialGroup field.
        super(bindingComponent, root, 2
            , (com.lanlalin.center.view.widget.NineGirdImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.nineGridImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask used by executeBindings (0xf, 0x9, 0xb and 0xd), so the
                // next pass rebinds all views.
                mDirtyFlags = 0x8L;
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
        // Only the viewModel id is accepted; any other id returns false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.social.view.fragment.group.item.GroupItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.social.view.fragment.group.item.GroupItemViewModel ViewModel) {
        // Moves slot 0 to the new model and drops the listener on the old one; a null model leaves
        // the slot empty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is also in every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.social.view.fragment.group.item.GroupItemViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelOfficialGroup((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.social.view.fragment.group.item.GroupItemViewModel ViewModel, int fieldId) {
        // An item change sets 0x4, which reaches only the name (mask 0xd).
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariables.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfficialGroup(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOfficialGroup, int fieldId) {
        // A change to the badge field sets 0x2, which reaches only the badge (mask 0xb).
        if (fieldId == BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so changes that arrive during the pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupItemViewModel viewModel = mViewModel;
        ReplyCommand viewModelNoOpCommand = null;
        java.lang.String viewModelItemGroupName = null;
        int mboundView2AndroidViewViewVISIBLEAndroidViewViewGONEViewModelOfficialGroup = 0;
        ReplyCommand viewModelStartChatCommand = null;
        List<GroupMember> viewModelGroupMembers = null;
        NineGridAdapter<Object> viewModelPicAdapter = null;

        // 0xf covers all four change bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // The adapter, the members and both commands depend only on the model, so a pass
            // caused only by the badge or the item skips them.
            if ((dirtyFlags & 0x9L) != 0 && viewModel != null) {
                viewModelPicAdapter = viewModel.getPicAdapter();
                viewModelNoOpCommand = viewModel.getNoOpCommand();
                viewModelGroupMembers = viewModel.getGroupMembers();
                viewModelStartChatCommand = viewModel.getStartChatCommand();
            }

            if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<java.lang.Boolean> viewModelOfficialGroup1 = null;
                if (viewModel != null) {
                    viewModelOfficialGroup1 = viewModel.getOfficialGroup();
                }
                // Keeps slot 1 on whichever field the model now returns; with no model, the slot
                // is cleared.
                updateRegistration(1, viewModelOfficialGroup1);
                // safeUnbox turns a missing field or a null value into false. Example: a field
                // holding true gives VISIBLE, and a field holding null gives GONE.
                boolean viewModelOfficialGroup = ViewDataBinding.safeUnbox(viewModelOfficialGroup1 != null ? viewModelOfficialGroup1.get() : null);
                dirtyFlags |= viewModelOfficialGroup ? 0x20L : 0x10L;

                mboundView2AndroidViewViewVISIBLEAndroidViewViewGONEViewModelOfficialGroup = ((viewModelOfficialGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                GroupInfo viewModelItem = null;
                if (viewModel != null) {
                    viewModelItem = viewModel.getItem();
                }
                // With no item the name stays null, and the text view is bound to null.
                if (viewModelItem != null) {
                    viewModelItemGroupName = viewModelItem.getGroupName();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The grid receives its adapter and its member list together in one call.
            NineGridImageBindAdapters.setNineGridImageView(this.nineGridImage, viewModelPicAdapter, viewModelGroupMembers);
            ViewBindingAdapters.LongClick(this.mboundView0, viewModelNoOpCommand);
            ViewBindingAdapters.clickCommand(this.mboundView0, viewModelStartChatCommand, false, 0);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidViewViewVISIBLEAndroidViewViewGONEViewModelOfficialGroup);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelItemGroupName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.officialGroup
        flag 2 (0x4L): viewModel.item
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
