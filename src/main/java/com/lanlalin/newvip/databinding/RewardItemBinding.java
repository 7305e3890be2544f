/*
 * Binds a RewardItemViewModel2 row: the Reward item's image URL is loaded into itemImage and its
 * quantity is shown as text, hidden when below 2. The view model itself is registered in slot 0,
 * so BR._all raises bit 0x1 and BR.data raises bit 0x2, while invalidateAll sets 0x4. Each of
 * these bits falls in mask 0x7, so any change recomputes and reapplies all three view updates.
 * view3 is found by id only to fill the base class's badgeView and gets no binding.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.entity.Reward;
import com.lanlalin.center.view.dialog.rewards.RewardItemViewModel2;
import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;

public class RewardItemBinding extends RewardsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view3 fills slot 3 by id; slot 0 is the root and slots 1 and 2 are the bound image and
        // quantity views.
        sViewsWithIds.put(R.id.view3, 3);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public RewardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RewardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (StrokeTextView) bindings[2]
                , (View) bindings[3]
        );
        this.itemImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quantityText.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // The variable id is BR.viewModel, the one RewardListModel3 binds its rows under.
        if (BR.viewModel == variableId) {
            setViewModel((RewardItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RewardItemViewModel2 viewModel) {
        // Registering the new model in slot 0 moves the change listener off any previous model, so
        // an old row model can no longer dirty this binding.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReward((RewardItemViewModel2) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all and BR.data lead to the same full recompute, because every test in executeBindings
     * uses 0x7; any other field id is ignored.
     */
    private boolean onChangeViewModelReward(RewardItemViewModel2 ViewModelReward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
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
        // Held as ListItemViewModel, whose getItem result is cast to Reward; an item of any other
        // type throws ClassCastException at that cast.
        ListItemViewModel viewModel = this.viewModel;
        int viewModelRewardQuantityInt1Int0OrViewVisibilityGoneInt2View = 0;
        String viewModelRewardImageUrl = null;
        String viewModelRewardQuantityString = null;

        if ((dirtyFlags & 0x7L) != 0) {
                Reward viewModelReward = null;
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelReward = (Reward) viewModel.getItem();
                }

                // With no model or no item, the quantity stays 0 and the image URL stays null.
                int viewModelRewardQuantity = 0;
                if (viewModelReward != null) {
                    // read viewModel.item.imageUrl
                    viewModelRewardImageUrl = viewModelReward.getImageUrl();
                    // read viewModel.item.quantity
                    viewModelRewardQuantity = viewModelReward.getQuantity();
                }

                // read viewModel.item.quantity < 2
                boolean viewModelRewardQuantityInt1 = (viewModelRewardQuantity) < (2);
                // Example: quantity 1 gives the text 1 but GONE, quantity 5 gives the text 5 and
                // VISIBLE, and a missing item gives 0 and GONE; the text is set in every case,
                // even when it is hidden.
                viewModelRewardQuantityString = String.valueOf(viewModelRewardQuantity);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelRewardQuantityInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                viewModelRewardQuantityInt1Int0OrViewVisibilityGoneInt2View = viewModelRewardQuantityInt1 ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The trailing arguments to loadImage are fixed; only the URL varies from row to row.
            ImageViewBindingAdapters.loadImage(this.itemImage, 0, viewModelRewardImageUrl, 0, 0, false, false, false, false, 0.0f, false, null);
            TextViewBindingAdapter.setText(this.quantityText, viewModelRewardQuantityString);
            this.quantityText.setVisibility(viewModelRewardQuantityInt1Int0OrViewVisibilityGoneInt2View);
        }
    }
}
