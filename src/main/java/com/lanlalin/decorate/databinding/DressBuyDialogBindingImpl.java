/*
 * Concrete data binding for the dress purchase dialog layout: it finds the views once, then copies
 * state from the bound DressBuyDialog into them. Setting the dialog, or a change in one of its
 * three observable fields (isNotVip, totalPrice, priceText), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, recomputes
 * only the values whose inputs changed and pushes them into the views. Each pass re-registers
 * listeners on the field objects of the current dialog, so the listeners follow whichever dialog
 * is bound.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemAdapter;
import com.lanlalin.decorate.view.dialog.dressbuy.DressBuyLayoutManager;
import com.lanlalin.decorate.widget.DiscountTextView;

public class DressBuyDialogBindingImpl extends DressBuyDialogBinding5   {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression that still need a reference are located by id and put
        // in fixed slots 7 to 9 of the bindings array; slots 0 to 6 are located by mapBindings
        // from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_header, 7);
        sViewsWithIds.put(R.id.guideline_top, 8);
        sViewsWithIds.put(R.id.bottom_layout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;

    /**
     * Public entry point: mapBindings walks the root view tree into a 10-slot array, which the
     * private constructor unpacks.
     */
    public DressBuyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DressBuyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding listens to, matching registration
        // slots 0 to 2 in executeBindings. Array slots map to views in constructor order, for
        // example slot 9 (id bottom_layout) fills rootLayout and slot 7 (id txt_header) fills
        // titleText.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.view.View) bindings[8]
            , (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.lanlalin.decorate.widget.DiscountTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Bound views have their tags cleared after lookup; titleText, divider and rootLayout were
        // found by id and keep theirs.
        this.closeButton.setTag(null);
        this.recyclerView.setTag(null);
        // Slot 0 is the layout root, kept here because the base class has no field for it.
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.confirmButton.setTag(null);
        this.discountText.setTag(null);
        this.descriptionText.setTag(null);
        this.rechargeButton.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so the views get values even before a dialog is set.
        invalidateAll();
    }

    /**
     * Sets only flag 4 (0x10), which lies in every mask tested in executeBindings (0x18, 0x19,
     * 0x1a, 0x1c), so every value is recomputed; assigning rather than OR-ing discards other
     * pending bits, which the full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the lock is the same one executeBindings
     * uses to take and clear the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter the framework calls by BR id; only BR.dressBuyDialog is known here, and any
     * other id returns false without changing anything. A value of the wrong type fails the cast
     * with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dressBuyDialog == variableId) {
            setDressBuyDialog((com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 lies in all four masks checked by executeBindings, so a new dialog, or null, causes
     * every view value to be recomputed.
     */
    @Override
    public void setDressBuyDialog(@Nullable com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog DressBuyDialog) {
        this.dressBuyDialog = DressBuyDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's own dressBuyDialog property, then schedules the
        // rebind rather than binding at once.
        notifyPropertyChanged(BR.dressBuyDialog);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for isNotVip, 1 for totalPrice, 2
     * for priceText; an unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBooleanFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onLongFieldChanged((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onStringFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onBooleanFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> DressBuyDialogIsNotVip, int fieldId) {
        // ObservableField reports a new value with BR._all; only that id marks flag 0x1, so the
        // 0x19 block reruns and the recharge button's visibility is refreshed. Returning true asks
        // the framework to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLongFieldChanged(androidx.databinding.ObservableField<java.lang.Long> DressBuyDialogTotalPrice, int fieldId) {
        // A totalPrice change sets flag 0x2, which drives the confirm button state and the
        // discount text through the 0x1a block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onStringFieldChanged(androidx.databinding.ObservableField<java.lang.String> DressBuyDialogPriceText, int fieldId) {
        // A priceText change sets flag 0x4, rerunning only the 0x1c block that fills
        // descriptionText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear the bits in one locked step, so a change arriving while the views are
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local so the whole pass works with one dialog even if the
        // setter runs meanwhile.
        DressBuyDialog dressBuyDialog = this.dressBuyDialog;
        ReplyCommand DressBuyDialogCloseCommand = null;
        ReplyCommand DressBuyDialogVipRechargeCommand = null;
        DressBuyItemAdapter DressBuyDialogBindingState = null;
        DressBuyLayoutManager DressBuyDialogDressAdapter = null;
        boolean DressBuyDialogIsVip = false;
        long totalPriceGetLocal = 0L;
        boolean hasEnoughVoucherDressBuyDialogHasEnoughVoucherTotalPriceGetLocal = false;
        String confirmButtonAndroidStringValueOfLocalTotalPrice = null;
        int totalPriceGetLongValue0ViewVISIBLEViewGONE = 0;
        int DressBuyDialogTotalPriceGetLongValue0ViewVISIBLEViewGONE = 0;
        int DressBuyDialogIsNotVipViewVISIBLEViewGONE = 0;
        String dressBuyDialogPriceTextGet = null;

        // 0x1f covers the input flags 0 to 4; when none is set, nothing below changes a view.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The commands and the two adapter objects are plain fields with no listener, so they
            // are reread only when the dialog itself changed or all was invalidated; replacing
            // them on the same dialog is not seen until one of those flags is set.
            if ((dirtyFlags & 0x18L) != 0) {
                if (dressBuyDialog != null) {
                    // read DressBuyDialog.bindingState
                    DressBuyDialogBindingState = dressBuyDialog.bindingState;
                    // read DressBuyDialog.closeCommand
                    DressBuyDialogCloseCommand = dressBuyDialog.closeCommand;
                    // read DressBuyDialog.dressAdapter
                    DressBuyDialogDressAdapter = dressBuyDialog.dressAdapter;
                    // read DressBuyDialog.vipRechargeCommand
                    DressBuyDialogVipRechargeCommand = dressBuyDialog.vipRechargeCommand;
                }
            }

            // Runs when isNotVip changed, the dialog changed or all was invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                // A missing dialog, a missing field or a field holding null all unbox to false,
                // which hides the recharge button.
                ObservableField<Boolean> DressBuyDialogIsNotVip = null;
                if (dressBuyDialog != null) {
                    // read DressBuyDialog.isNotVip
                    DressBuyDialogIsNotVip = dressBuyDialog.isNotVip;
                }
                // Re-registering slot 0 with the current field moves the listener onto it; with
                // null, no field of this slot is observed.
                updateRegistration(0, DressBuyDialogIsNotVip);
                // read safeUnbox(DressBuyDialog.isNotVip.get())
                boolean DressBuyDialogIsNotVipGetBoolean = ViewDataBinding.safeUnbox(DressBuyDialogIsNotVip != null ? DressBuyDialogIsNotVip.get() : null);
                if (DressBuyDialogIsNotVipGetBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                // read DressBuyDialog.isNotVip ? View.VISIBLE : View.GONE
                DressBuyDialogIsNotVipViewVISIBLEViewGONE = ((DressBuyDialogIsNotVipGetBoolean) ? (View.VISIBLE) : (View.GONE));
            }

            // Runs on a totalPrice change, a dialog change or a full invalidation; isVip() is a
            // plain call, so a change in VIP status alone does not reach this block.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<Long> DressBuyDialogTotalPrice = null;
                if (dressBuyDialog != null) {
                    // read DressBuyDialog.totalPrice
                    DressBuyDialogTotalPrice = dressBuyDialog.totalPrice;
                    // read DressBuyDialog.isVip()
                    DressBuyDialogIsVip = dressBuyDialog.isVip();
                }
                // Slot 1 follows the current totalPrice field, as slot 0 does for isNotVip.
                updateRegistration(1, DressBuyDialogTotalPrice);
                // Bit 0x1000 or 0x800 selects which single price string is computed after this
                // block, so only one of getVipPrice and getDiscountedPrice is called per pass.
                if (DressBuyDialogIsVip) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                Long totalPriceGet = null;
                if (DressBuyDialogTotalPrice != null) {
                    // read DressBuyDialog.totalPrice.get()
                    totalPriceGet = DressBuyDialogTotalPrice.get();
                }
                // A missing or null price unboxes to 0L, and every derived value below starts from
                // that number.
                totalPriceGetLocal = ViewDataBinding.safeUnbox(totalPriceGet);
                // Without a dialog the voucher check stays false, which disables the confirm
                // button.
                if (dressBuyDialog != null) {
                    // read DressBuyDialog.hasEnoughVoucher(DressBuyDialog.totalPrice.get())
                    hasEnoughVoucherDressBuyDialogHasEnoughVoucherTotalPriceGetLocal = dressBuyDialog.hasEnoughVoucher(totalPriceGetLocal);
                }
                // read DressBuyDialog.totalPrice.get() == 0L
                boolean totalPriceGetLongValue0 = totalPriceGetLocal == 0L;
                // read String.valueOf(DressBuyDialog.totalPrice.get())
                confirmButtonAndroidStringValueOfLocalTotalPrice = String.valueOf(totalPriceGetLocal);
                // read DressBuyDialog.totalPrice.get() > 0L
                boolean DressBuyDialogTotalPriceGetLongValue0 = totalPriceGetLocal > 0L;
                // Worked cases: a total of 120 shows the confirm button with text "120" and shows
                // the discount text; 0 hides both; a negative total such as -5 keeps the confirm
                // button visible but hides the discount text, because one test is == 0 and the
                // other is > 0.
                if (totalPriceGetLongValue0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                if (DressBuyDialogTotalPriceGetLongValue0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // read DressBuyDialog.totalPrice.get() == 0L ? View.GONE : View.VISIBLE
                totalPriceGetLongValue0ViewVISIBLEViewGONE = ((totalPriceGetLongValue0) ? (View.GONE) : (View.VISIBLE));
                // read DressBuyDialog.totalPrice.get() > 0L ? View.VISIBLE : View.GONE
                DressBuyDialogTotalPriceGetLongValue0ViewVISIBLEViewGONE = ((DressBuyDialogTotalPriceGetLongValue0) ? (View.VISIBLE) : (View.GONE));
            }

            // Runs on a priceText change, a dialog change or a full invalidation; slot 2 follows
            // the current priceText field, and a missing field leaves the description text null.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<String> DressBuyDialogPriceText = null;
                if (dressBuyDialog != null) {
                    // read DressBuyDialog.priceText
                    DressBuyDialogPriceText = dressBuyDialog.priceText;
                }
                updateRegistration(2, DressBuyDialogPriceText);
                if (DressBuyDialogPriceText != null) {
                    // read DressBuyDialog.priceText.get()
                    dressBuyDialogPriceTextGet = DressBuyDialogPriceText.get();
                }
            }
        }

        String dressBuyDialogGetVipPriceTotalPriceGetConvertToStringVipPrice = null;
        // Computed only when the 0x1a block took the VIP branch in this pass; a null dialog yields
        // "0".
        if ((dirtyFlags & 0x1000L) != 0) {
            // read String.valueOf(DressBuyDialog.getVipPrice(DressBuyDialog.totalPrice.get()))
            dressBuyDialogGetVipPriceTotalPriceGetConvertToStringVipPrice = String.valueOf(dressBuyDialog != null ? dressBuyDialog.getVipPrice(totalPriceGetLocal) : 0L);
        }
        String discountedPriceGetConvertToStringDressBuyDialogGetDiscountedPriceTotalPriceGet = null;
        // The non-VIP counterpart, also "0" when the dialog is null.
        if ((dirtyFlags & 0x800L) != 0) {
            // read String.valueOf(DressBuyDialog.getDiscountedPrice(DressBuyDialog.totalPrice.get()))
            discountedPriceGetConvertToStringDressBuyDialogGetDiscountedPriceTotalPriceGet = String.valueOf(dressBuyDialog != null ? dressBuyDialog.getDiscountedPrice(totalPriceGetLocal) : 0L);
        }
        String discountTextValue = null;
        // After a 0x1a pass exactly one of the two strings above is non-null, and isVip picks it;
        // for a VIP user with a total of 120 the discount text becomes
        // String.valueOf(getVipPrice(120)).
        if ((dirtyFlags & 0x1aL) != 0) {
            // read DressBuyDialog.isVip() ? vip price : discounted price
            discountTextValue = DressBuyDialogIsVip ? dressBuyDialogGetVipPriceTotalPriceGetConvertToStringVipPrice : discountedPriceGetConvertToStringDressBuyDialogGetDiscountedPriceTotalPriceGet;
        }

        // View writes happen after all values are computed and use the same masks as the reads, so
        // each view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.clickCommand(this.closeButton, DressBuyDialogCloseCommand, false, 0);
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, DressBuyDialogBindingState, DressBuyDialogDressAdapter, null, false, null, null, null, false);
            // isVip is computed in the 0x1a block; each flag that opens this block (0x8 or 0x10)
            // also opens 0x1a, so the value is current here.
            DiscountTextView.changeLine(this.discountText, DressBuyDialogIsVip);
            ViewBindingAdapters.clickCommand(this.rechargeButton, DressBuyDialogVipRechargeCommand, false, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Enabled state follows hasEnoughVoucher for the current total, so the button can be
            // visible yet disabled.
            this.confirmButton.setEnabled(hasEnoughVoucherDressBuyDialogHasEnoughVoucherTotalPriceGetLocal);
            TextViewBindingAdapter.setText(this.confirmButton, confirmButtonAndroidStringValueOfLocalTotalPrice);
            this.confirmButton.setVisibility(totalPriceGetLongValue0ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.discountText, discountTextValue);
            this.discountText.setVisibility(DressBuyDialogTotalPriceGetLongValue0ViewVISIBLEViewGONE);
        }
        // descriptionText shows the priceText value as it is, null included.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, dressBuyDialogPriceTextGet);
        }
        // GONE unless isNotVip holds true.
        if ((dirtyFlags & 0x19L) != 0) {
            this.rechargeButton.setVisibility(DressBuyDialogIsNotVipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dressBuyDialog.isNotVip
        flag 1 (0x2L): dressBuyDialog.totalPrice
        flag 2 (0x4L): dressBuyDialog.priceText
        flag 3 (0x8L): dressBuyDialog
        flag 4 (0x10L): null
        flag 5 (0x20L): totalPrice == 0L ? View.GONE : View.VISIBLE
        flag 6 (0x40L): totalPrice == 0L ? View.GONE : View.VISIBLE
        flag 7 (0x80L): totalPrice > 0L ? View.VISIBLE : View.GONE
        flag 8 (0x100L): totalPrice > 0L ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isNotVip ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isNotVip ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isVip() ? getVipPrice(totalPrice) : getDiscountedPrice(totalPrice)
        flag 12 (0x1000L): isVip() ? getVipPrice(totalPrice) : getDiscountedPrice(totalPrice)
    flag mapping end*/
}
