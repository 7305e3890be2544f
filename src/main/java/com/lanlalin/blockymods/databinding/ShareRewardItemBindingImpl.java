/*
 * Binds a share-reward row to its view model, showing the reward picture in an image view and the
 * reward count as text. setViewModel observes the model in registration slot 0. A new model, or a
 * change to the whole model or to its item, sets a dirty bit. executeBindings then redraws both
 * views from the current item whenever any bit is set.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.fragment.share.ShareRewardItemViewModel;
import com.lanlalin.center.entity.ShareRewardEntity;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class ShareRewardItemBindingImpl extends ShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, the three views are found by their layout tags.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ShareRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot is reserved, used for the view model.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 marks the view model and 0x2 its item.
                // executeBindings treats all three alike through the mask 0x7.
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
        // 186 is the id of the view model variable
        if (186 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.share.ShareRewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.share.ShareRewardItemViewModel ViewModel) {
        // Slot 0 moves to the new view model so that its property changes reach
        // onItemModelChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onItemModelChanged((com.lanlalin.blockymods.view.fragment.share.ShareRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 and 254 set different bits, but executeBindings redraws on any bit, so both lead
     * to the same refresh.
     */
    private boolean onItemModelChanged(com.lanlalin.blockymods.view.fragment.share.ShareRewardItemViewModel ViewModel, int fieldId) {
        // 0: the whole view model changed, 254: its item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so changes that arrive during binding
        // schedule a new pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShareRewardItemViewModel viewModel = this.viewModel;
        java.lang.String stringValueOfViewModelItemModelCount = null;
        // The count defaults to 0, so a null view model or item shows the text "0" and loads a
        // null picture URL. An item with count 12 shows "12".
        long viewModelItemModelCount = 0L;
        java.lang.String viewModelItemModelPicUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ShareRewardEntity viewModelItemModel;
            if (viewModel != null) {
                viewModelItemModel = viewModel.getItem();
            } else {
                viewModelItemModel = null;
            }
            if (viewModelItemModel != null) {
                viewModelItemModelPicUrl = viewModelItemModel.getPicUrl();
                viewModelItemModelCount = viewModelItemModel.getCount();
            }
            stringValueOfViewModelItemModelCount = String.valueOf(viewModelItemModelCount);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Both views are written together whenever any bit is set, since the picture and the
            // count come from the same item.
            ImageViewBindingAdapters.loadImage(this.mboundView1, 0, viewModelItemModelPicUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfViewModelItemModelCount);
        }
    }

}
