/*
 * Binds one extra-reward item layout to an ExtraRewardItemViewModel: the item's image URL is
 * loaded into the image view, and its quantity is shown as text prefixed with x. setItemViewModel
 * and field notifications set dirty bits under the lock and request a rebind. executeBindings then
 * takes the bits, reads the item, its URL and its quantity, and pushes them to both views. Every
 * dirty bit falls inside the single 0x7 mask, so any change refreshes the image and the text
 * together.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.view.dialog.chestpreview.ExtraRewardItemViewModel;

public class ExtraRewardBindingImpl extends ExtraRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.StrokeTextView quantityText;
    // old state
    private long mDirtyFlags = -1L;

    public ExtraRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container at 0, image at 1 and quantity text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ExtraRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
        );
        this.imageView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.quantityText = (com.lanlalin.center.view.widget.StrokeTextView) bindings[2];
        this.quantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full invalidation; together with 0x1 and 0x2 it makes up the 0x7 mask
            // used in executeBindings.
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
        // The item view model is accepted under the viewModelId variable, not under a separate
        // item id.
        if (BindingVariableIds.viewModelId == variableId) {
            setItemViewModel((ExtraRewardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable ExtraRewardItemViewModel ItemViewModel) {
        // Slot 0 observes the item view model, so its property notifications reach
        // onChangeItemField.
        updateRegistration(0, ItemViewModel);
        this.itemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModelId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemField((ExtraRewardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemField(ExtraRewardItemViewModel ItemViewModel, int fieldId) {
        // primaryFieldId sets 0x1 and secondaryFieldId sets 0x2; both fall inside 0x7, so they
        // rebind the same views, and any other id returns false.
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.secondaryFieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.base.viewmodel.ListItemViewModel itemViewModel = this.itemViewModel;
        com.lanlalin.newvip.entity.ExtraReward itemViewModelItem = null;
        java.lang.String itemViewModelItemImageUrl = null;
        java.lang.String quantityTextOfInt = null;
        int itemViewModelItemQuantity = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.item
                    itemViewModelItem = (com.lanlalin.newvip.entity.ExtraReward) itemViewModel.getItem();
                }


                if (itemViewModelItem != null) {
                    // read itemViewModel.item.imageUrl
                    itemViewModelItemImageUrl = itemViewModelItem.getImageUrl();
                    // read itemViewModel.item.quantity
                    itemViewModelItemQuantity = itemViewModelItem.getQuantity();
                }


                // read ("x") + (itemViewModel.item.quantity)
                quantityTextOfInt = ("x") + (itemViewModelItemQuantity);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.imageView, 0, itemViewModelItemImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, quantityTextOfInt);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel (secondary field)
        flag 2 (0x4L): null
    flag mapping end*/
}
