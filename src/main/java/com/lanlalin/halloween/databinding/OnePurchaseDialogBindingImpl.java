/*
 * Binds a one-purchase discount dialog layout to an OnePurchaseDiscountDialog: it fills title,
 * description, price and discount texts and wires the buy and close click commands. The public
 * constructor maps the view tree into a 13-slot array. The private constructor hands the typed
 * views to ResultDialogBinding, clears their binding tags, and calls invalidateAll to schedule the
 * first pass. The shared state is the mDirtyFlags bitmask, guarded by synchronized(this): setters
 * and observable callbacks set bits, and executeBindings snapshots and clears them, then refreshes
 * only the views whose bits were set. Two ObservableFields, priceDescText and discountText, are
 * registered as local fields 0 and 1, so a change to either alone triggers a partial rebind.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;

public class OnePurchaseDialogBindingImpl extends ResultDialogBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 7 to 12 of the bindings array.
     * Slots 0 to 6 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_light, 7);
        sViewsWithIds.put(R.id.v, 8);
        sViewsWithIds.put(R.id.iv_price, 9);
        sViewsWithIds.put(R.id.v_strikethrough, 10);
        sViewsWithIds.put(R.id.iv_discount_diamond, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBackground;

    /**
     * 13 is the bindings array size: root at 0, bound views at 1 to 6, id-only views at 7 to 12.
     */
    public OnePurchaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OnePurchaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields (priceDescText and discountText). Each slot
        // is cast to the type ResultDialogBinding's constructor expects at that position, so the
        // indexes here must agree with the id table above.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[5]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lanlalin.halloween.widget.CenterStrokeTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clearing each tag after mapping keeps binding markers from being read as ordinary view
        // tags. rootLayout (slot 0) and ivBackground (slot 6) are held here because
        // ResultDialogBinding's constructor takes no parameter for them.
        this.bottomImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBackground = (android.widget.ImageView) bindings[6];
        this.ivBackground.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.descText.setTag(null);
        this.valueText.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // start value of mDirtyFlags with 0x8 and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x8 lies inside masks 0xc, 0xd and 0xe, so it
                // alone selects every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x8 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. A value of the wrong
        // class throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setDialogViewModel((com.lanlalin.halloween.view.dialog.OnePurchaseDiscountDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogViewModel(@Nullable com.lanlalin.halloween.view.dialog.OnePurchaseDiscountDialog ViewModel) {
        // Flag 0x4 is inside masks 0xc, 0xd and 0xe, so a new dialog object refreshes every text
        // and both click commands, even if the same object is set again.
        this.mDialogViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration in executeBindings: 0 is
        // priceDescText and 1 is discountText. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onDiscountFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, which executeBindings registers as priceDescText. Only a whole-object
     * notification (BR._all, as ObservableField.set sends) sets bit 0x1 and returns true, which
     * makes the base class schedule a rebind.
     */
    private boolean onTitleFieldChange(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, discountText, setting bit 0x2. With only that bit set, 0x2 matches
     * mask 0xe but not 0xc or 0xd, so executeBindings refreshes countText alone.
     */
    private boolean onDiscountFieldChange(androidx.databinding.ObservableField<java.lang.String> DiscountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a flag set while this method runs is kept for
        // the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueText1 = null;
        java.lang.String countText1 = null;
        java.lang.String valueText = null;
        com.lanlalin.halloween.entity.OnePurchaseInfoResponse onePurchaseInfo = null;
        java.lang.String titleText1 = null;
        com.lanlalin.halloween.view.dialog.OnePurchaseDiscountDialog viewModel = mDialogViewModel;
        long titleTextValueOfOnePurchaseInfoGetDiscountPrice = 0;
        java.lang.String countTextResourcesGetStringEventOnePurchaseDiscountOff = null;
        androidx.databinding.ObservableField<java.lang.String> countTextDiscountText = null;
        long valueTextValueOfOnePurchaseInfoGetPrice = 0;
        com.lanlalin.common.command.ReplyCommand onCloseCommand1 = null;
        androidx.databinding.ObservableField<java.lang.String> valueTextPriceDescText = null;
        com.lanlalin.common.command.ReplyCommand buyCommand1 = null;

        // 0xf covers every flag bit, so with no bits set nothing is computed.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0xc means viewModel (0x4) or full invalidation (0x8); only then are
                // onePurchaseInfo and the two commands read again.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onePurchaseInfo
                            onePurchaseInfo = viewModel.getOnePurchaseInfo();
                            // read viewModel.buyCommand
                            buyCommand1 = viewModel.getBuyCommand();
                            // read viewModel.onCloseCommand
                            onCloseCommand1 = viewModel.getOnCloseCommand();
                        }


                        // If the dialog or its onePurchaseInfo is null, both longs stay 0, so
                        // titleText and descText show "0" rather than being cleared.
                        if (onePurchaseInfo != null) {
                            // read onePurchaseInfo.discountPrice
                            titleTextValueOfOnePurchaseInfoGetDiscountPrice = onePurchaseInfo.getDiscountPrice();
                            // read onePurchaseInfo.price
                            valueTextValueOfOnePurchaseInfoGetPrice = onePurchaseInfo.getPrice();
                        }


                        // read String.valueOf(onePurchaseInfo.discountPrice)
                        titleText1 = java.lang.String.valueOf(titleTextValueOfOnePurchaseInfoGetDiscountPrice);
                        // read String.valueOf(onePurchaseInfo.price)
                        valueText = java.lang.String.valueOf(valueTextValueOfOnePurchaseInfoGetPrice);
                }
                // 0xd adds priceDescText (0x1). updateRegistration(0, ...) moves the listener to
                // the current priceDescText object, or removes it when that is null, so set() on a
                // replaced field no longer triggers rebinds.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.priceDescText
                            valueTextPriceDescText = viewModel.getPriceDescText();
                        }
                        updateRegistration(0, valueTextPriceDescText);


                        if (valueTextPriceDescText != null) {
                            // read viewModel.priceDescText.get()
                            valueText1 = valueTextPriceDescText.get();
                        }
                }
                // 0xe adds discountText (0x2), registered the same way as local field 1. The
                // displayed text comes from the event_one_purchase_discount_off string resource,
                // with the discount string passed as its argument as is.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.discountText
                            countTextDiscountText = viewModel.getDiscountText();
                        }
                        updateRegistration(1, countTextDiscountText);


                        if (countTextDiscountText != null) {
                            // read viewModel.discountText.get()
                            countText1 = countTextDiscountText.get();
                        }


                        // read @string/event_one_purchase_discount_off(countText1)
                        countTextResourcesGetStringEventOnePurchaseDiscountOff = countText.getResources().getString(R.string.event_one_purchase_discount_off, countText1);
                }
        }
        // Each view is written only under the same mask used to compute its value, so a value left
        // at its null default never reaches a view whose bit is clear.
        if ((dirtyFlags & 0xcL) != 0) {

            // bottomImage runs buyCommand1 and ivBackground runs onCloseCommand1. The trailing
            // false and 0 pass unchanged to ViewBindingAdapters.clickCommand.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bottomImage, buyCommand1, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivBackground, onCloseCommand1, false, 0);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, valueText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countTextResourcesGetStringEventOnePurchaseDiscountOff);
        }
        // With only bit 0x1 set (priceDescText changed), this block is the only view update that
        // runs.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceDescText
        flag 1 (0x2L): viewModel.discountText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
