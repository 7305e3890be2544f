/*
 * Binds a reward dialog item to a RewardItemViewModel3. setViewModel registers the model as local
 * field 0, and its whole-object and BR.item notifications set dirty bits. executeBindings then
 * reads the item's RewardGoods to choose which of the icon, avatar and description views are shown
 * and what they display. Bit 0x1 marks a new or wholly changed model, 0x2 a changed item and 0x4
 * invalidate-all. The description depends only on 0x1 and 0x4, while the item-derived views react
 * to all three.
 */
package com.lanlalin.center.databinding;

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

import com.lanlalin.center.BR;
import com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters;
import com.lanlalin.center.view.dialog.rewards.RewardItemViewModel3;
import com.lanlalin.center.view.dialog.rewards.RewardGoods;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class RewardDialogItemBindingImpl extends RewardDialogItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every bound view is found by its binding tag, so no ID map is needed. The slots are root 0,
     * icon 1, avatar 2, description text 3 and name 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final StrokeTextView mboundView3;

    public RewardDialogItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RewardDialogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: the view model, registered in setViewModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (AvatarLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.iconImage.setTag(null);
        this.avatarLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (StrokeTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x7 masks, so the first pass sets every view.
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
        // Only BR.rewardItemViewModel is accepted; other ids return false.
        if (BR.rewardItemViewModel == variableId) {
            setViewModel((RewardItemViewModel3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RewardItemViewModel3 ViewModel) {
        // With a null model, executeBindings shows the icon, hides the avatar and description, and
        // clears the name.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rewardItemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RewardItemViewModel3) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(RewardItemViewModel3 ViewModel, int fieldId) {
        // A BR.item notification sets 0x2, which refreshes the item-derived views but not the
        // description. A whole-object change sets 0x1, which refreshes both.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.item: {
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
            mDirtyFlags = 0;
        }
        String viewModelDescription = null;
        String viewModelItemName = null;
        String viewModelItemPicUri = null;
        int viewModelItemAmount = 0;
        int iconImageVisibility = 0;
        int avatarLayoutVisibility = 0;
        int mboundView3Visibility = 0;

        RewardItemViewModel3 viewModel = this.mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The description is re-read only for a new model or invalidate-all, not when only the
            // item changes.
            if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                // read viewModel.description
                viewModelDescription = viewModel.getDescription();
            }

            RewardGoods viewModelItem = null;
            if (viewModel != null) {
                // read viewModel.item
                viewModelItem = viewModel.getItem();
            }

            // With no item these defaults apply: quantity 0, amount 0, not free, and a null name
            // and picture URI.
            int viewModelItemQuantity = 0;
            boolean viewModelItemIsFree = false;
            if (viewModelItem != null) {
                viewModelItemQuantity = viewModelItem.getQuantity();
                viewModelItemAmount = viewModelItem.getAmount();
                viewModelItemIsFree = viewModelItem.isFree();
                viewModelItemName = viewModelItem.getName();
                viewModelItemPicUri = viewModelItem.getPicUri();
            }

            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemIsFree) {
                        dirtyFlags |= 0x110L;
                }
                else {
                        dirtyFlags |= 0x88L;
                }
            }

            // A quantity below 2 hides the description text: quantity 0 or 1 gives GONE, while
            // quantity 3 gives VISIBLE.
            boolean viewModelItemSingle = viewModelItemQuantity < 2;
            // free items show the avatar instead of the icon
            iconImageVisibility = viewModelItemIsFree ? View.INVISIBLE : View.VISIBLE;
            // The icon uses INVISIBLE, so it keeps its layout space when hidden, whereas the
            // avatar uses GONE and takes no space when the item is not free.
            avatarLayoutVisibility = viewModelItemIsFree ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemSingle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            mboundView3Visibility = viewModelItemSingle ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The icon and the avatar are both loaded from the same picture URI whether or not
                // the item is free; only visibility decides which one shows. The item amount is
                // passed to loadImage alongside the URI.
                this.iconImage.setVisibility(iconImageVisibility);
                ImageViewBindingAdapters.loadImage(this.iconImage, viewModelItemAmount, viewModelItemPicUri, 0, 0, false, false, false, false, 0.0F, false, null);
                this.avatarLayout.setVisibility(avatarLayoutVisibility);
                AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelItemPicUri, null, 0, 0, 0, false, 0, null, false);
                this.mboundView3.setVisibility(mboundView3Visibility);
                TextViewBindingAdapter.setText(this.nameText, viewModelItemName);
        }
        // Description text is set only under 0x5, so an item-only change keeps the old text even
        // though its visibility is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView3, viewModelDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
