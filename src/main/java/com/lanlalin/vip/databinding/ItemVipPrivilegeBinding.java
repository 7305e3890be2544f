/*
 * Binds one privilege list item: a thumbnail and a title taken from the item's PrivilegeInfo, and
 * a click command on the whole row. setItem registers the PrivilegeItemViewModel in listener slot
 * 0 and marks bit 0x1. onChangeItem turns a whole-object change or a privilegeInfo change into
 * dirty bits. executeBindings then redraws the image and title for any set bit, but rebinds the
 * click command only when the item itself or invalidateAll is dirty.
 */
package com.lanlalin.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;
import com.lanlalin.vip.view.fragment.main.PrivilegeItemViewModel;

public class ItemVipPrivilegeBinding extends BaseMainFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // v_bg has an id but no expressions, so it is found by id at index 3 and handed to the
        // base class.
        sViewsWithIds.put(R.id.v_bg, 3);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    @NonNull
    private final TextView mTitle;
    private long mDirtyFlags = -1;

    public ItemVipPrivilegeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the bindings array size (indices 0 to 3): root, image, title and v_bg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemVipPrivilegeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0, the item view model, is ever
        // registered.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (View) bindings[3]
        );
        this.imageView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[2];
        this.mTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of both masks in executeBindings (0x7 and 0x5), so every view is redrawn
            // on the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
        if (BR.item == variableId) {
            setItem((PrivilegeItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((PrivilegeItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(PrivilegeItemViewModel Item, int fieldId) {
        // BR._all sets 0x1, which redraws everything; a privilegeInfo change sets only 0x2, which
        // redraws the image and title but leaves the click command as it is.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.privilegeInfo) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public void setItem(@Nullable PrivilegeItemViewModel Item) {
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.vip.view.fragment.main.PrivilegeItemViewModel privilegeItemViewModel = viewModel;
        java.lang.String privilegeInfoTitle = null;
        com.lanlalin.vip.entity.PrivilegeInfo privilegeItemViewModelItem = null;
        com.lanlalin.common.command.ReplyCommand privilegeItemViewModelClickCommand = null;
        int privilegeInfoThumbnailRes = 0;

        // Any bit (0x7) re-reads title and thumbnail. A null view model or a null PrivilegeInfo
        // leaves the title null and the thumbnail 0.
        if ((dirtyFlags & 0x7L) != 0) {


            if (privilegeItemViewModel != null) {
                // read viewModel.item
                privilegeItemViewModelItem = privilegeItemViewModel.getItem();
            }

            if (privilegeItemViewModelItem != null) {
                // read PrivilegeInfo Title
                privilegeInfoTitle = privilegeItemViewModelItem.getTitle();
                // read PrivilegeInfo ThumbnailRes
                privilegeInfoThumbnailRes = privilegeItemViewModelItem.getThumbnailRes();
            }
        }
        // 0x5 means the item was replaced or everything was invalidated; a privilegeInfo change
        // alone (0x2) does not reach here.
        if ((dirtyFlags & 0x5L) != 0) {



                if (privilegeItemViewModel != null) {
                    // read viewModel.clickCommand
                    privilegeItemViewModelClickCommand = privilegeItemViewModel.clickCommand;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Only the drawable resource id is passed. When the item is missing, that id is 0.
            ImageViewBindingAdapters.loadImage(this.imageView, 0, null, privilegeInfoThumbnailRes, 0, false, false, false, false, 0.0f, false, null);
            TextViewBindingAdapter.setText(this.mTitle, privilegeInfoTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.clickCommand(this.mRoot, privilegeItemViewModelClickCommand, false, 0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.privilegeInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
