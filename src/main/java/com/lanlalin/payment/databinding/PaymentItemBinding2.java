/*
 * Binds one payment-type row to a PaymentItemViewModel. It listens to three observables: the item
 * itself, its title field and its selected-id field. Any change ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes a snapshot of the bits and re-evaluates only the
 * expression groups whose mask overlaps them. It shows the title, a click command on the row, the
 * selected state (indicator and check icon visible only when the selected id equals the row item's
 * id) and the discount text and icon, which are shown only when a discount rate exists. Bit 0x10
 * means "everything" and is part of every mask.
 */
package com.lanlalin.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentItemBinding2 extends PaymentDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so that mapBindings puts them into
     * slots 8 to 11 of the 12-slot array. Slots 0 to 7 hold the views that carry binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.lanlalin.payment.R.id.tv_name, 8);
        sViewsWithIds.put(com.lanlalin.payment.R.id.iv_logo, 9);
        sViewsWithIds.put(com.lanlalin.payment.R.id.tv_more, 10);
        sViewsWithIds.put(com.lanlalin.payment.R.id.iv_down, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvItemName;
    @NonNull
    private final android.view.View selectedIndicator;
    @NonNull
    private final android.widget.ImageView ivCheck;

    public PaymentItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 12-element array indexed as described
        // above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable registrations this binding uses. It matches
        // registration ids 0, 1 and 2, which are dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags of the views pulled from the array so they no longer carry binding
        // markers. setRootTag then ties the root view back to this binding.
        this.rootLayout.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvItemName = (android.widget.TextView) bindings[3];
        this.tvItemName.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[4];
        this.selectedIndicator.setTag(null);
        this.ivCheck = (android.widget.ImageView) bindings[5];
        this.ivCheck.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Seeds the first pass. Because 0x10 is in every mask, the first executeBindings runs each
        // group, including the one-off titleText setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone already selects every group. For
                // example, 0x10 & 0x13 = 0x10 and 0x10 & 0x1a = 0x10, so a full refresh needs no
                // other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including branch bits or bit 0x10, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemChanged variable id is accepted. Any other id leaves state untouched and
        // returns false, so the caller knows the variable does not belong to this layout.
        if (com.lanlalin.payment.PaymentBindingIds.itemChanged == variableId) {
            setItem((com.lanlalin.payment.view.PaymentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanlalin.payment.view.PaymentItemViewModel item) {
        // Registers the new item under local id 1. Property changes on it then reach onChangeItem
        // through onFieldChange case 1.
        updateRegistration(1, item);
        this.item = item;
        synchronized(this) {
            // Bit 0x2 is in masks 0x13, 0x12, 0x1e and 0x1a, so a new item refreshes the title,
            // the click command, the selection and the discount. The 0x10-only titleText setup is
            // not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.payment.PaymentBindingIds.itemChanged);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the id given to updateRegistration. 0 is the title field, 1 is the
        // item and 2 is the selected-id field, which is held in itemDiscount. An unknown id
        // returns false so that no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItem((com.lanlalin.payment.view.PaymentItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemDiscount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // Only a change reported with the "all" field id marks the title dirty. Other property ids
        // on this field are ignored.
        if (fieldId == com.lanlalin.payment.PaymentBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(com.lanlalin.payment.view.PaymentItemViewModel Item, int fieldId) {
        // A change reported as "all" is treated like replacing the item (0x2). A change of the
        // item's own "item" property sets 0x8 instead, which is covered only by masks 0x1e and
        // 0x1a. So only the selection and discount views are refreshed.
        if (fieldId == com.lanlalin.payment.PaymentBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.payment.PaymentBindingIds.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDiscount(androidx.databinding.ObservableField<java.lang.Integer> ItemDiscount, int fieldId) {
        if (fieldId == com.lanlalin.payment.PaymentBindingIds.all) {
            synchronized(this) {
                    // Bit 0x4 is covered only by mask 0x1e (and 0x1f), so a new selected id
                    // updates just the indicator and check visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, and the work below runs unlocked. A
            // change that arrives while views are being updated sets fresh bits and triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        com.lanlalin.payment.view.PaymentItemViewModel item = this.item;
        java.lang.String itemTitleGet = null;
        int itemItemId = 0;
        int itemSelectedIdItemIdViewVISIBLEViewGONE = 0;
        java.lang.String itemItemDiscountDesc = null;
        java.lang.Integer itemItemDiscountRate = null;
        androidx.databinding.ObservableField<java.lang.Integer> itemDiscount = null;
        boolean totalInt2 = false;
        com.lanlalin.common.command.ReplyCommand itemClickItemCommand = null;
        java.lang.Integer itemSelectedIdGet = null;
        com.lanlalin.payment.entity.PaymentTypeData itemItem = null;
        boolean itemItemDiscountRateNull = false;
        int itemItemDiscountRateNullViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4. If none of them is set, no value is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                    // Re-registers local id 0 on whatever title field the current item returns. A
                    // null here drops the listener, so a replaced or missing title stops
                    // triggering onChangeItemTitle.
                    updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read item.title.get()
                        itemTitleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0x12L) != 0) {



                    if (item != null) {
                        // read item.clickItemCommand
                        itemClickItemCommand = item.getClickCommand();
                    }
            }
            if ((dirtyFlags & 0x1eL) != 0) {


                    if (item != null) {
                        // read item.item
                        itemItem = item.getItem();
                        // read item.selectedId
                        itemDiscount = item.getChooseId();
                    }
                    // Registers the selected-id observable as local id 2 so that its changes reach
                    // onChangeItemDiscount.
                    updateRegistration(2, itemDiscount);


                    // safeUnbox turns a null selected id into 0, and a null item.item yields id 0.
                    // So selected 3 against id 3 gives VISIBLE and 3 against 5 gives GONE, and
                    // when both are missing the comparison is 0 == 0 and gives VISIBLE.
                    if (itemDiscount != null) {
                        // read item.selectedId.get()
                        itemSelectedIdGet = itemDiscount.get();
                    }
                    // read item.item.id
                    itemItemId = itemItem != null ? itemItem.getId() : 0;



                    // read ViewDataBinding.safeUnbox(item.selectedId.get()) == item.item.id
                    totalInt2 = androidx.databinding.ViewDataBinding.safeUnbox(itemSelectedIdGet)
                        == itemItemId;
                // Records which branch was taken as bit 0x40 (equal) or 0x20 (not equal), only in
                // the local copy of the flags.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(totalInt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(item.selectedId.get()) == item.item.id ? View.VISIBLE : View.GONE
                    itemSelectedIdItemIdViewVISIBLEViewGONE = totalInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The discount group depends on the item (0x2), item.item (0x8) and a full refresh
            // (0x10). A null item.item leaves both the description and the rate null, so the rate
            // check yields GONE.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (itemItem != null) {
                        // read item.item.discountDesc
                        itemItemDiscountDesc = itemItem.getDiscountDesc();
                        // read item.item.discountRate
                        itemItemDiscountRate = itemItem.getDiscountRate();
                    }

                    // read item.item.discountRate != null
                    itemItemDiscountRateNull = itemItemDiscountRate != null;
                if((dirtyFlags & 0x1aL) != 0) {
                    // Bit 0x100 marks a present discount rate and 0x80 an absent one, again only
                    // in the local copy.
                    if(itemItemDiscountRateNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read item.item.discountRate != null ? View.VISIBLE : View.GONE
                    itemItemDiscountRateNullViewVISIBLEViewGONE = itemItemDiscountRateNull ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Binds the item's click command to the whole row. When the item is null the command
            // passed is null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, itemClickItemCommand, false, 0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The title text is written only when the title field or the item changed, or on a
            // full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemName, itemTitleGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The indicator and the check icon share one computed visibility, so they always
            // appear or hide together.
            this.selectedIndicator.setVisibility(itemSelectedIdItemIdViewVISIBLEViewGONE);
            this.ivCheck.setVisibility(itemSelectedIdItemIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The icon and the price text share the discount-rate visibility. The text itself is
            // the discount description, which can be shown empty if the rate exists but the
            // description is null.
            this.rightIcon.setVisibility(itemItemDiscountRateNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemItemDiscountDesc);
            this.priceText.setVisibility(itemItemDiscountRateNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, because no change listener sets bit 0x10.
            com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextView(this.titleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): item.selectedId
        flag 3 (0x8L): item.item
        flag 4 (0x10L): null
        flag 5 (0x20L): item.selectedId != item.item.id
        flag 6 (0x40L): item.selectedId == item.item.id
        flag 7 (0x80L): item.item.discountRate == null
        flag 8 (0x100L): item.item.discountRate != null
    flag mapping end*/
}
