/*
 * Binds a ProductItemViewModel to a top-up product row. setViewModel registers the model as
 * observable slot 0, and its property notifications come back through onViewModelPropertyChanged
 * as dirty bits. executeBindings snapshots the bits and reads the model's current item. It sets
 * the icon from the item's resource name, shows the price and diamond count as text and attaches
 * the background's click command. Bit 0x1 means a new model or a whole-object change, 0x2 one
 * specific property and 0x4 a full rebind; the click command is rebound only for 0x1 or 0x4.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.view.fragment.topup.ProductItemViewModel;

public class TopUpItemBinding  extends AbstractTopUpItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // pending-change bits, 0x4 rebinds everything
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView diamondsText;

    public TopUpItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopUpItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model itself.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the tags that marked these views for mapBindings.
        this.icon.setTag(null);
        this.priceText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.diamondsText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.diamondsText.setTag(null);
        this.itemBackground.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass fills every view; with no model the price reads "0.0" and the
        // diamonds "0".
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
        if (59 == variableId) {
            setViewModel((com.lanlalin.indiegame.view.fragment.topup.ProductItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductItemViewModel ViewModel) {
        // Registers before storing, so notifications from the new model, rather than the old one,
        // reach onViewModelPropertyChanged.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelPropertyChanged((com.lanlalin.indiegame.view.fragment.topup.ProductItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (all properties) raises 0x1, while id 107 raises 0x2, which refreshes the icon and
     * texts but not the click command; any other id is ignored.
     */
    private boolean onViewModelPropertyChanged(ProductItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 107: {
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
        // Copies and clears under the lock, so a change made during the pass sets bits for the
        // next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.indiegame.view.fragment.topup.ProductItemViewModel viewModel = this.viewModel;
        double viewModelModelPrice = 0;
        int viewModelModelDiamonds = 0;
        java.lang.String viewModelModelResourcePic = null;
        java.lang.String viewModelModelPriceJavaLangString = null;
        int appCompatImageViewIconViewAppCompatImageViewIconViewViewModelModelResourcePic = 0;
        ReplyCommand viewModelOnClickItemCommand = null;
        java.lang.String viewModelModelDiamondsJavaLangString = null;
        ProductEntity viewModelModel = null;

        // 0x7 matches any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {


                // The command is read only when the click step below will run.
                if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
                    // read viewModel.onClickItemCommand
                    viewModelOnClickItemCommand = viewModel.purchaseCommand;
                }

                // getItem is read again on every pass, so an 0x2 change picks up the current item.
                if (viewModel != null) {
                    // read viewModel.getItem()
                    viewModelModel = viewModel.getItem();
                }


                // With no item the defaults stay: price 0, diamonds 0 and a null resource name.
                if (viewModelModel != null) {
                    // read viewModel.getItem().price
                    viewModelModelPrice = viewModelModel.getPrice();
                    // read viewModel.getItem().resourcePic
                    viewModelModelResourcePic = viewModelModel.getResourcePic();
                    // read viewModel.getItem().diamonds
                    viewModelModelDiamonds = viewModelModel.getDiamonds();
                }


                // read String.valueOf(viewModel.getItem().price)
                viewModelModelPriceJavaLangString = java.lang.String.valueOf(viewModelModelPrice);
                // read com.lanlalin.indiegame.helper.AppInstallUtils.getResourceId(viewModel.getItem().resourcePic)
                appCompatImageViewIconViewAppCompatImageViewIconViewViewModelModelResourcePic = com.lanlalin.indiegame.helper.AppInstallUtils.getResourceId(viewModelModelResourcePic);
                // read String.valueOf(viewModel.getItem().diamonds)
                viewModelModelDiamondsJavaLangString = java.lang.String.valueOf(viewModelModelDiamonds);
        }
        // Price goes through String.valueOf(double), so 6 shows as "6.0" and 0.99 as "0.99";
        // diamonds is an int, so 60 shows as "60".
        if ((dirtyFlags & 0x7L) != 0) {
            // The resource id from AppInstallUtils.getResourceId is passed as the image source,
            // and every other argument is a fixed constant.
            ImageViewBindingAdapters.loadImage(this.icon, 0, null, appCompatImageViewIconViewAppCompatImageViewIconViewViewModelModelResourcePic, 0, false, false, false, false, 0.0f, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelModelPriceJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondsText, viewModelModelDiamondsJavaLangString);
        }
        // On a pass where only 0x2 is set, the command local stays null, but this block is
        // skipped, so the background keeps its current click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingAdapters.clickCommand(this.itemBackground, viewModelOnClickItemCommand, false);
        }
    }
}
