/*
 * Binds one recharge shop item row to a RechargeItemViewModel by filling the icon, diamond, VIP
 * experience, price, discount and gift views, sizing the root from the item height and handing the
 * root and the buy command to a click adapter. A new view model, or a change in the view model or
 * in one of its four observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes the bits, re-reads only the inputs whose masks match, and writes only the views they
 * feed. Local field ids 0 to 4 link each registered observable, and the view model, to the
 * onFieldChange case that marks its bit.
 */
package com.lanlalin.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.game.R;

public class RechargeShopItemBindingImpl extends RechargeShopItemBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.v_exp fills slot 7, so vipExpIcon is located by id rather than by a binding tag. No
        // binding writes to it.
        sViewsWithIds.put(R.id.v_exp, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RechargeShopItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots: the root ConstraintLayout in slot 0, the tagged views in
        // slots 1 to 6 and the id-located view in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RechargeShopItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local fields, one per onFieldChange case. Slot order matters: 2 is icon, 6 is
        // vipExpText, 4 is bonusText, 5 is priceText, 3 is diamondsText and 1 is tagText, and a
        // mismatch with the layout makes these casts fail.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the binding tags once the views are captured. vipExpIcon keeps its state because
        // it was found by id.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vipExpText.setTag(null);
        this.bonusText.setTag(null);
        this.priceText.setTag(null);
        this.diamondsText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // Starts a full pass right away, so a row bound before any view model arrives shows a null
        // icon, "+0", "0", no price, and a hidden gift and tag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set. It appears in all six masks in executeBindings, so a full
                // refresh re-reads and rewrites every view, and the assignment discards the
                // all-ones initial value of mDirtyFlags.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not reached the views yet. Because
            // executeBindings zeroes the field first, a true result during or after a pass points
            // to a newer change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only IdConstants.VALUE_338. Other ids return false and change nothing.
        if (com.lanlalin.game.IdConstants.VALUE_338 == variableId) {
            setViewModel((com.lanlalin.recharge.dialog.rechargeshop.RechargeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.recharge.dialog.rechargeshop.RechargeItemViewModel ViewModel) {
        // Registering the view model as local field 4 makes its own change notifications land in
        // onChangeViewModel. Setting 0x10 afterwards marks every view group dirty, because each
        // mask contains 0x10.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.lanlalin.game.IdConstants.VALUE_338);
        // Observers of this binding learn of the new variable first. The rebind is then scheduled
        // rather than run here, so several quick changes share a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id given to updateRegistration and casts back to that id's
        // type. Returning true means a bit was set. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangePrice((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 2 :
                return onChangeTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBonusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((com.lanlalin.recharge.dialog.rechargeshop.RechargeItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id VALUE_0 counts. It sets 0x1, and of the inner masks only 0x51 contains 0x1, so
     * only the root height is re-read and reapplied.
     */
    private boolean onChangeItemHeight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelItemHeight, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.VALUE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only mask 0x52 contains, so the next pass touches priceText alone.
     */
    private boolean onChangePrice(androidx.databinding.ObservableField<android.text.SpannableString> ViewModelPriceText, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.VALUE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, which only mask 0x54 contains, so only tagText's text and visibility are
     * refreshed.
     */
    private boolean onChangeTag(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountText, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.VALUE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, which only mask 0x58 contains, so only bonusText's text and visibility are
     * refreshed.
     */
    private boolean onChangeBonusText(androidx.databinding.ObservableField<java.lang.String> ViewModelGiftText, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.VALUE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * VALUE_0 sets 0x10, which all masks contain, so the whole row refreshes. VALUE_254 sets 0x20,
     * which only mask 0x70 contains, so only the icon, diamonds and VIP experience are rebuilt.
     */
    private boolean onChangeViewModel(com.lanlalin.recharge.dialog.rechargeshop.RechargeItemViewModel ViewModel, int fieldId) {
        if (fieldId == com.lanlalin.game.IdConstants.VALUE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.game.IdConstants.VALUE_254) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside the lock means a change arriving mid-pass survives as
        // a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults of null, 0 and false are what each view receives when the view model, or the
        // field the block reads, is null.
        java.lang.String viewModelDiscountText1 = null;
        int itemHeight = 0;
        android.text.SpannableString priceText = null;
        android.graphics.drawable.Drawable getProductIcon = null;
        int viewModelDiscountTextBooleanIsEmptyViewModelDiscountTextInt0VISIBLEViewModelDiscountTextBooleanIsEmptyViewModelDiscountTextINVISIBLE = 0;
        java.lang.String viewModelItemDiamondsViewModelItemDiamondsString = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGiftText = null;
        java.lang.String viewModelGiftText1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountText = null;
        java.lang.String viewModelItemVipExp = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelBuyCommand = null;
        boolean viewModelDiscountTextBooleanIsEmptyViewModelDiscountText = false;
        java.lang.String viewModelItemProductId = null;
        java.lang.String viewModelItemVipExpViewModelItemVipExpString = null;
        androidx.databinding.ObservableField<android.text.SpannableString> viewModelPriceText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelItemHeight = null;
        com.lanlalin.recharge.dialog.rechargeshop.RechargeItemViewModel viewModel = this.viewModel;
        int viewModelItemVipExpInt = 0;
        boolean viewModelGiftTextBooleanIsEmptyViewModelGiftText = false;
        java.lang.Integer viewModelItemHeightGet = null;
        int viewModelGiftTextBooleanIsEmptyViewModelGiftTextInt0VISIBLEViewModelGiftTextINVISIBLE = 0;
        com.lanlalin.center.entity.ProductEntity viewModelItem = null;
        int viewModelItemDiamondsInt = 0;

        // 0x7f spans every bit that can be set by this point, bits 0 to 6. If none is set, the
        // read phase is skipped entirely.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x70 fires for a new view model, a changed item or a full refresh. Missing data
            // gives 0, so the texts read "+0" and "0", and getProductIcon receives a null product
            // id. For example, vipExp 35 and diamonds 1000 become "+35" and "1000".
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }


                    if (viewModelItem != null) {
                        // read viewModel.item.vipExp
                        viewModelItemVipExpInt = viewModelItem.getVipExp();
                        // read viewModel.item.diamonds
                        viewModelItemDiamondsInt = viewModelItem.getDiamonds();
                        // read viewModel.item.productId
                        viewModelItemProductId = viewModelItem.getProductId();
                    }


                    viewModelItemVipExpViewModelItemVipExpString = java.lang.String.valueOf(viewModelItemVipExpInt);
                    viewModelItemDiamondsViewModelItemDiamondsString = java.lang.String.valueOf(viewModelItemDiamondsInt);

                    if (viewModel != null) {
                        // read viewModel.getProductIcon(viewModel.item.productId)
                        getProductIcon = viewModel.getProductIcon(viewModelItemProductId);
                    }


                    viewModelItemVipExp = "+" + viewModelItemVipExpViewModelItemVipExpString;
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getPriceText();
                    }
                    // Each pass re-registers local field 1 to the priceText observable the view
                    // model returns now. With a null view model, null is registered and the old
                    // listener is dropped.
                    updateRegistration(1, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.get()
                        priceText = viewModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.giftText
                        viewModelGiftText = viewModel.getGiftText();
                    }
                    // Local field 3 tracks the current giftText observable in the same way.
                    updateRegistration(3, viewModelGiftText);


                    if (viewModelGiftText != null) {
                        // read viewModel.giftText.get()
                        viewModelGiftText1 = viewModelGiftText.get();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.giftText.get())
                    viewModelGiftTextBooleanIsEmptyViewModelGiftText = android.text.TextUtils.isEmpty(viewModelGiftText1);
                // TextUtils.isEmpty returns true for both null and "", so an absent gift leaves
                // bonusText INVISIBLE, still taking its space, and any non-empty gift makes it
                // VISIBLE.
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelGiftTextBooleanIsEmptyViewModelGiftText) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.giftText.get()) ? View.INVISIBLE : View.VISIBLE
                    viewModelGiftTextBooleanIsEmptyViewModelGiftTextInt0VISIBLEViewModelGiftTextINVISIBLE = ((viewModelGiftTextBooleanIsEmptyViewModelGiftText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountText
                        viewModelDiscountText = viewModel.getDiscountText();
                    }
                    // Local field 2 tracks the current discountText observable in the same way.
                    updateRegistration(2, viewModelDiscountText);


                    if (viewModelDiscountText != null) {
                        // read viewModel.discountText.get()
                        viewModelDiscountText1 = viewModelDiscountText.get();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.discountText.get())
                    viewModelDiscountTextBooleanIsEmptyViewModelDiscountText = android.text.TextUtils.isEmpty(viewModelDiscountText1);
                // The discount uses the same rule: null or "" hides tagText with INVISIBLE, and
                // any other string shows it.
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelDiscountTextBooleanIsEmptyViewModelDiscountText) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(viewModel.discountText.get()) ? View.INVISIBLE : View.VISIBLE
                    viewModelDiscountTextBooleanIsEmptyViewModelDiscountTextInt0VISIBLEViewModelDiscountTextBooleanIsEmptyViewModelDiscountTextINVISIBLE = ((viewModelDiscountTextBooleanIsEmptyViewModelDiscountText) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // A null observable, a null view model or a null Integer all reach setItemHeight as 0
            // through safeUnbox.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemHeight
                        viewModelItemHeight = viewModel.getItemHeight();
                    }
                    updateRegistration(0, viewModelItemHeight);


                    if (viewModelItemHeight != null) {
                        // read viewModel.itemHeight.get()
                        viewModelItemHeightGet = viewModelItemHeight.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemHeight.get())
                    itemHeight = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemHeightGet);
            }
            // getBuyCommand is read only on a view model change or a full refresh. The command is
            // not registered as an observable, so swapping it inside the view model is picked up
            // only then.
            if ((dirtyFlags & 0x50L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buyCommand
                        viewModelBuyCommand = viewModel.getBuyCommand();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x70L) != 0) {

            // Writes use the same masks as the reads, so each view is written only when its inputs
            // were re-read. A discount-only change (0x4), for example, writes only tagText.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, getProductIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipExpText, viewModelItemVipExp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diamondsText, viewModelItemDiamondsViewModelItemDiamondsString);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // Passes the root and the unboxed height, 0 when no height is available, to
            // setItemHeight from com.lanlalin.common.binding.adapter.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.setItemHeight(this.rootLayout, itemHeight);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Gives clickCommand the root, the buy command (null when there is no view model) and
            // the fixed arguments false and 0.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelBuyCommand, false, 0);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bonusText, viewModelGiftText1);
            // Text and visibility come from one snapshot of the gift text, so they always agree.
            this.bonusText.setVisibility(viewModelGiftTextBooleanIsEmptyViewModelGiftTextInt0VISIBLEViewModelGiftTextINVISIBLE);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The view model's SpannableString is passed through unchanged, spans included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, viewModelDiscountText1);
            this.tagText.setVisibility(viewModelDiscountTextBooleanIsEmptyViewModelDiscountTextInt0VISIBLEViewModelDiscountTextBooleanIsEmptyViewModelDiscountTextINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemHeight
        flag 1 (0x2L): viewModel.priceText
        flag 2 (0x4L): viewModel.discountText
        flag 3 (0x8L): viewModel.giftText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.item
        flag 6 (0x40L): null
        flag 7 (0x80L): android.text.TextUtils.isEmpty(viewModel.giftText.get()) ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(viewModel.giftText.get()) ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): android.text.TextUtils.isEmpty(viewModel.discountText.get()) ? View.INVISIBLE : View.VISIBLE
        flag 10 (0x400L): android.text.TextUtils.isEmpty(viewModel.discountText.get()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
