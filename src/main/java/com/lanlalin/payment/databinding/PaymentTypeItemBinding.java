/*
 * Keeps one payment-type row in step with a PaymentItemViewModel. Setters and the observable
 * callbacks in onFieldChange OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, then rebinds only the view groups whose masks they hit.
 * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark changes of the title field, the icon field, the view model
 * itself, the selectedId field and the item property. Bit 0x20, set by invalidateAll, selects
 * every group. The row shows viewDivider and ivSelected only for the selected item, and icon and
 * discountText only when the item's discountRate is non-null.
 */
package com.lanlalin.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PaymentTypeItemBinding extends PaymentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-mapped views, every slot of the bindings array is filled from the layout, slot 0
     * being the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * These views are kept only in this class, read from slots 0 to 5; slots 6 and 7 go to the
     * parent as icon and discountText.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutDiscount;
    @NonNull
    private final android.widget.ImageView ivLogo;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.ImageView ivSelected;

    public PaymentTypeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, slots 0 to 7, all of which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PaymentTypeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves registration slots 0 to 3: title field, icon field, view model and selectedId
        // field, in the order onFieldChange switches on.
        super(bindingComponent, root, 4, (android.widget.ImageView) bindings[6]
            , (com.lanlalin.center.view.widget.StrokeTextView) bindings[7]
            );
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutDiscount = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutDiscount.setTag(null);
        this.ivLogo = (android.widget.ImageView) bindings[2];
        this.ivLogo.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.ivSelected = (android.widget.ImageView) bindings[5];
        this.ivSelected.setTag(null);
        // icon and discountText were stored by the super call; their tags are cleared like those
        // of the views held here.
        this.icon.setTag(null);
        this.discountText.setTag(null);
        setRootTag(root);
        // 0x20 is in every update mask of executeBindings, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x20 alone, which still selects every
                // view group.
                mDirtyFlags = 0x20L;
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
        // Only BR.itemChanged is recognised; any other id returns false and leaves the binding as
        // it was.
        if (com.lanlalin.payment.BR.itemChanged == variableId) {
            setViewModel((com.lanlalin.payment.view.PaymentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.payment.view.PaymentItemViewModel ViewModel) {
        // Registration slot 2 tracks the view model, so its property notifications reach
        // onChangeViewModel; a null argument removes the listener.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the title, icon, click, selection and discount masks, so a new view model
            // refreshes the whole row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanlalin.payment.BR.itemChanged);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 title, 1 icon, 2 view model, 3
        // selectedId. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.lanlalin.payment.view.PaymentItemViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR.all is handled; any other field id returns false and sets no bit.
        if (fieldId == com.lanlalin.payment.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered to viewModel.icon in executeBindings, so icon changes arrive here and
     * set 0x2, the bit in the icon mask 0x26.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == com.lanlalin.payment.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.payment.view.PaymentItemViewModel ViewModel, int fieldId) {
        // BR.all sets 0x4, which refreshes every group. BR.item sets 0x10, which only the
        // selection mask 0x3c and discount mask 0x34 contain, so title, icon and click command are
        // not re-read.
        if (fieldId == com.lanlalin.payment.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.payment.BR.item) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelected, int fieldId) {
        if (fieldId == com.lanlalin.payment.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock. Bits set while the views below are written
        // stay in mDirtyFlags and drive another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelIconGet = null;
        com.lanlalin.payment.view.PaymentItemViewModel viewModel = mViewModel;
        int viewModelSelectedID = 0;
        java.lang.Integer viewModelSelectedGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelected = null;
        com.lanlalin.payment.entity.PaymentTypeData viewModelItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIcon = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        boolean booleanViewModelSelectedIdViewModelItemIdItstartItstartValue = false;
        boolean booleanViewModelItemDiscountRateNull = false;
        int viewModelItemDiscountRateNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelItemDiscountDesc = null;
        java.lang.Integer viewModelItemDiscountRate = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClickCommand = null;

        // 0x3f is the union of every input bit; with none set all reads are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x25 = 0x20|0x4|0x1. For example, a title set() gives 0x1 and refreshes tvTitle
                // only, since 0x1 lies outside 0x26, 0x24, 0x3c and 0x34.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Slot 0 is re-pointed at the current title field, or at null when there
                        // is no view model, so a replaced field no longer triggers rebinds.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // 0x26 = 0x20|0x4|0x2: the icon string is re-read on invalidate, on a new view
                // model or on an icon change.
                if ((dirtyFlags & 0x26L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.icon
                            viewModelIcon = viewModel.getIcon();
                        }
                        updateRegistration(1, viewModelIcon);

                        if (viewModelIcon != null) {
                            // read viewModel.icon.get()
                            viewModelIconGet = viewModelIcon.get();
                        }
                }
                // 0x24 holds no field bits, so the click command is re-read only when the view
                // model changes or on invalidate.
                if ((dirtyFlags & 0x24L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.getClickCommand();
                        }
                }

                // 0x3c = 0x20|0x10|0x8|0x4. Selection depends on both item and selectedId, so a
                // change to either recomputes it.
                if ((dirtyFlags & 0x3cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                            // read viewModel.selectedId
                            viewModelSelected = viewModel.getSelectedId();
                        }
                        // Slot 3 is re-pointed before the value is read, keeping the listener on
                        // the view model's current selectedId field.
                        updateRegistration(3, viewModelSelected);


                        // The item id and the unboxed selectedId both default to 0. With no view
                        // model they compare 0 == 0 and viewDivider and ivSelected become VISIBLE,
                        // while selectedId 7 against item id 4 gives GONE.
                        if (viewModelItem != null) {
                            // read viewModel.item.id
                            viewModelSelectedID = viewModelItem.getId();
                        }

                    if (viewModelSelected != null) {
                        // read viewModel.selectedId.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    // read safeUnbox(viewModel.selectedId.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedId.get()) == viewModel.item.id
                    booleanViewModelSelectedIdViewModelItemIdItstartItstartValue = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet == viewModelSelectedID;
                    if((dirtyFlags & 0x3cL) != 0) {
                        if(booleanViewModelSelectedIdViewModelItemIdItstartItstartValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedId.get()) == viewModel.item.id ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((booleanViewModelSelectedIdViewModelItemIdItstartItstartValue) ? (View.VISIBLE) : (View.GONE));

                    // 0x34 = 0x20|0x10|0x4 omits the selectedId bit 0x8, since the discount views
                    // read only the item.
                    if ((dirtyFlags & 0x34L) != 0) {

                            // A null item leaves discountRate null, so icon and discountText are
                            // hidden and discountText gets a null text.
                            if (viewModelItem != null) {
                                // read viewModel.item.discountDesc
                                viewModelItemDiscountDesc = viewModelItem.getDiscountDesc();
                                // read viewModel.item.discountRate
                                viewModelItemDiscountRate = viewModelItem.getDiscountRate();
                            }

                            // read viewModel.item.discountRate != null
                            booleanViewModelItemDiscountRateNull = (viewModelItemDiscountRate) != (null);
                            if((dirtyFlags & 0x34L) != 0) {
                                if(booleanViewModelItemDiscountRateNull) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                            }


                            // read viewModel.item.discountRate != null ? View.VISIBLE : View.GONE
                            viewModelItemDiscountRateNullViewVISIBLEViewGONE = ((booleanViewModelItemDiscountRateNull) ? (View.VISIBLE) : (View.GONE));
                    }
                }
        }
        // Each view write repeats the mask of the values it uses, so locals skipped above, which
        // still hold defaults, are never written to a view.
        if ((dirtyFlags & 0x24L) != 0) {

            // The click command is attached to layoutDiscount rather than to the root.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutDiscount, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The icon string from the view model is the only varying argument; every other option
            // of loadImage is passed as a fixed value.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivLogo, 0, viewModelIconGet, 0, 0, false, false, false, false, 0.0F, false, null);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // viewDivider and ivSelected share one visibility value, so they always show or hide
            // together.
            this.viewDivider.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.ivSelected.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // icon and discountText are VISIBLE exactly when discountRate is non-null;
            // discountText also takes discountDesc as its text.
            this.icon.setVisibility(viewModelItemDiscountRateNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, viewModelItemDiscountDesc);
            this.discountText.setVisibility(viewModelItemDiscountRateNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
