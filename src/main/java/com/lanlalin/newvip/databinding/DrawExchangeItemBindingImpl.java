/*
 * Binds one exchange-item row to a DrawExchangeViewModel2: the product's price and first reward
 * image, the selection highlight, the token icon, the exchange button's state and two click
 * commands. Three observed sources report changes through onFieldChange: the selected-product
 * field, the status field and the view model itself. Each one ORs a bit into mDirtyFlags under the
 * object lock. executeBindings later takes and clears those bits in one step, recomputes only the
 * value groups whose masks overlap them, and writes those groups to the views. The constructor's
 * invalidateAll forces a first full pass, and setViewModel marks the view-model bit and asks for
 * another.
 */
package com.lanlalin.newvip.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.entity.Product;
import com.lanlalin.newvip.entity.ProductReward;
import com.lanlalin.newvip.entity.TokenInfo;
import com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel2;

import java.util.List;

public class DrawExchangeItemBindingImpl extends DrawExchangeNewItemBinding {

    /**
     * Both stay null, so mapBindings is told there are no included layouts and no views found only
     * by id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DrawExchangeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of views mapped, and it matches indices 0 to 6 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DrawExchangeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching localFieldId values 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        setRootTag(root);
        // Without this first invalidation no bit would be set by the constructor body, and the
        // views would wait for setViewModel before showing anything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x10 lies in every mask that
                // executeBindings tests, so every group is recomputed anyway.
                mDirtyFlags = 0x10L;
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (BindingVariableIds.viewModel == variableId) {
            setViewModel((com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel2 ViewModel) {
        // Slot 2 now listens to the new view model, and any listener on the previous one is
        // dropped; passing null leaves the slot empty.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the selected-product field, 1 for
        // the status field and 2 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedProduct((androidx.databinding.ObservableField<com.lanlalin.newvip.entity.Product>) object, fieldId);
            case 1 :
                return onChangeViewModelExchangeState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedProduct(androidx.databinding.ObservableField<com.lanlalin.newvip.entity.Product> ViewModelSelectedProduct, int fieldId) {
        // Only a primaryFieldId notification counts; any other id is ignored and returns false.
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelExchangeState, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel2 ViewModel, int fieldId) {
        if (fieldId == BindingVariableIds.primaryFieldId) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BindingVariableIds.secondaryFieldId) {
            // The secondary bit 0x8 appears only in the 0x1d mask, so it refreshes the selection
            // highlight but not the price, image, exchange state or commands.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // Dirty flags: 0x1 selected product, 0x2 exchange state, 0x4 view model,
    // 0x8 other view model property, 0x10 full rebind.
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change that arrives mid-pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so one pass uses a single instance even if setViewModel
        // runs meanwhile.
        DrawExchangeViewModel2 viewModel = mViewModel;
        String itemImage = null;
        String itemPrice = null;
        String tokenIcon = null;
        int rightTextVisibility = 0;
        int leftVisibility = 0;
        int selectedVisibility = 0;
        boolean buttonEnabled = false;
        Drawable buttonBackground = null;
        Drawable itemBackground = null;
        ReplyCommand<Object> itemClickCommand = null;
        ReplyCommand<Object> exchangeCommand = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1d covers every bit except exchange state; for example, a pass with only 0x2 set
            // skips this whole block.
            if ((dirtyFlags & 0x1dL) != 0) {
                Product item = null;
                ObservableField<Product> viewModelSelectedProduct = null;
                if (viewModel != null) {
                    // read viewModel.getItem()
                    item = viewModel.getItem();
                    // read viewModel.getSelectedProduct()
                    viewModelSelectedProduct = viewModel.getSelectedProduct();
                }
                // Registration is repeated on each pass so the listener follows whichever field
                // the current view model returns, and a null view model clears slot 0.
                updateRegistration(0, viewModelSelectedProduct);

                // Price and image depend only on the item, so they are refreshed just for a new
                // view model (0x4) or a full rebind (0x10).
                if ((dirtyFlags & 0x1cL) != 0) {
                    List<ProductReward> itemRewardInfoList = null;
                    int itemProductPrice = 0;
                    if (item != null) {
                        itemRewardInfoList = item.getRewardInfoList();
                        itemProductPrice = item.getPrice();
                    }
                    ProductReward firstReward = null;
                    if (itemRewardInfoList != null && !itemRewardInfoList.isEmpty()) {
                        // Only the first reward supplies the image; an empty reward list leaves
                        // the image unset.
                        firstReward = itemRewardInfoList.get(0);
                    }
                    // With no item the price stays 0 and the text becomes "0".
                    itemPrice = String.valueOf(itemProductPrice);
                    if (firstReward != null) {
                        itemImage = firstReward.getImageUrl();
                    }
                }

                // A missing item gives uid 0, and a missing selection also compares as 0, so with
                // neither present, or with a uid-0 item and no selection, isSelected is true.
                int itemProductUid = item != null ? item.getProductUid() : 0;
                Product selectedProduct = null;
                if (viewModelSelectedProduct != null) {
                    selectedProduct = viewModelSelectedProduct.get();
                }
                // the item is selected when its uid matches the selected product's uid
                boolean isSelected = (selectedProduct != null ? selectedProduct.getProductUid() : 0) == itemProductUid;
                if ((dirtyFlags & 0x1dL) != 0) {
                    dirtyFlags |= isSelected ? 0x440L : 0x220L;
                }
                // The drawable is resolved through rightImage's context and is later applied as
                // rightImage's background.
                itemBackground = AppCompatResources.getDrawable(this.rightImage.getContext(),
                        isSelected ? R.drawable.new_bg_draw_exchange_item_3_selected
                        : R.drawable.new_bg_draw_exchange_item_3);
                // 0 is View.VISIBLE and 8 is View.GONE, so rightDivider shows only on the selected
                // row.
                selectedVisibility = isSelected ? 0 : 8;
            }
            // 0x16 covers exchange state, the view model and a full rebind.
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableField<Integer> viewModelExchangeState = null;
                if (viewModel != null) {
                    // read viewModel.getStatus()
                    viewModelExchangeState = viewModel.getStatus();
                }
                updateRegistration(1, viewModelExchangeState);
                // A null field or a null value unboxes to 0, which counts as the enabled state.
                int exchangeState = ViewDataBinding.safeUnbox(viewModelExchangeState != null ? viewModelExchangeState.get() : null);
                buttonEnabled = exchangeState == 0;
                boolean stateOne = exchangeState == 1;
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= buttonEnabled ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x16L) != 0) {
                    dirtyFlags |= stateOne ? 0x1000L : 0x800L;
                }
                buttonBackground = viewModel != null ? viewModel.getBackgroundDrawable(exchangeState) : null;
                // State 0 gives an enabled button with rightText GONE; state 1 gives a disabled
                // button with rightText visible and leftImage and leftText GONE; any other value,
                // such as 2, leaves all three visible and the button disabled.
                rightTextVisibility = buttonEnabled ? 8 : 0;
                leftVisibility = stateOne ? 8 : 0;
            }
            // Commands and the token icon come straight from the view model, so only 0x4 or 0x10
            // refreshes them.
            if ((dirtyFlags & 0x14L) != 0) {
                TokenInfo viewModelTokenInfo = null;
                if (viewModel != null) {
                    exchangeCommand = viewModel.getExchangeCommand();
                    viewModelTokenInfo = viewModel.getTokenInfo();
                    itemClickCommand = viewModel.getSelectCommand();
                }
                if (viewModelTokenInfo != null) {
                    // read viewModel.getTokenInfo().getItemIcon()
                    tokenIcon = viewModelTokenInfo.getItemIcon();
                }
            }
        }

        // leftDivider serves as the exchange button: it gets the state's background and enabled
        // flag here, and the exchange command further down.
        if ((dirtyFlags & 0x16L) != 0) {
                this.leftImage.setVisibility(leftVisibility);
                this.leftText.setVisibility(leftVisibility);
                this.rightText.setVisibility(rightTextVisibility);
                ViewBindingAdapter.setBackground(this.leftDivider, buttonBackground);
                this.leftDivider.setEnabled(buttonEnabled);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // The token icon goes into leftImage; the remaining loadImage arguments are fixed
                // values.
                ImageViewBindingAdapters.loadImage(this.leftImage, 0, tokenIcon, 0, 0, false, false, false, false, 0.0F, false, null);
                // Tapping rightImage runs the select command, which is null when there is no view
                // model.
                ViewBindingAdapters.clickCommand(this.rightImage, itemClickCommand, false, 0);
                ViewBindingAdapters.clickCommand(this.leftDivider, exchangeCommand, false, 0);
        }
        // This group also runs on 0x1 and 0x8, so a selection change only swaps the background and
        // divider visibility.
        if ((dirtyFlags & 0x1dL) != 0) {
                ViewBindingAdapter.setBackground(this.rightImage, itemBackground);
                this.rightDivider.setVisibility(selectedVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The first reward's image goes into rightImage and the price into leftText; with
                // an empty reward list, itemImage stays null.
                ImageViewBindingAdapters.loadImage(this.rightImage, 0, itemImage, 0, 0, false, false, false, false, 0.0F, false, null);
                TextViewBindingAdapter.setText(this.leftText, itemPrice);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
