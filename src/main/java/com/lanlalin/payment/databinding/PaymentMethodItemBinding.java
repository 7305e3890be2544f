/*
 * Keeps one payment-method row in step with a PaymentItemViewModel. setViewModel and the
 * observable callbacks routed through onFieldChange OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose masks they hit. Bits 0x1, 0x2, 0x4 and 0x8 mark a change of the title field, the view
 * model itself, the selectedId field and the item property. Bit 0x10 is set by invalidateAll and
 * selects every view group. Registration slots 0, 1 and 2 track the title field, the view model
 * and the selectedId field, and are re-pointed whenever their group is rebound.
 */
package com.lanlalin.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.payment.R;

public class PaymentMethodItemBinding extends PaymentDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four layout view ids to slots 8 to 11 of the bindings array so the parent binding can
     * receive them; slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_more, 10);
        sViewsWithIds.put(R.id.iv_down, 11);
    }
    /**
     * These views are held only here, not in the parent: the root at slot 0, tvPrice at slot 3,
     * viewDivider at slot 4 and ivArrow at slot 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.view.View viewDivider;
    @NonNull
    private final android.widget.ImageView ivArrow;

    public PaymentMethodItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, covering slots 0 to 11 up to the highest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentMethodItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves registration slots 0 to 2, the ids onFieldChange switches on. The views are
        // passed to the parent in constructor order from slots 1, 11, 9, 6, 2, 7, 10 and 8.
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
        // rootLayout, rightIcon, titleText and priceText are the parent's fields, filled by the
        // super call. Their tags are cleared along with those of the views held here.
        this.rootLayout.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.viewDivider = (android.view.View) bindings[4];
        this.viewDivider.setTag(null);
        this.ivArrow = (android.widget.ImageView) bindings[5];
        this.ivArrow.setTag(null);
        this.rightIcon.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x10, which every update mask in executeBindings contains, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, dropping the all-ones start value; 0x10 alone still
                // selects every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set concurrently is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemChanged is accepted; any other id returns false and changes nothing.
        if (com.lanlalin.payment.BR.itemChanged == variableId) {
            setViewModel((com.lanlalin.payment.view.PaymentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.payment.view.PaymentItemViewModel ViewModel) {
        // Slot 1 now listens to the new view model, so its property notifications arrive in
        // onFieldChange case 1; a null argument removes the listener.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 hits the title, click, selection and discount masks, but not the titleText
            // group, which only 0x10 reaches.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.payment.BR.itemChanged);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is the title field, 1 the view model, 2 the
        // selectedId field. Returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.payment.view.PaymentItemViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only the BR.all notification is handled; any other field id returns false and schedules
        // nothing.
        if (fieldId == com.lanlalin.payment.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.payment.view.PaymentItemViewModel ViewModel, int fieldId) {
        // BR.all sets 0x2, the same bit setViewModel uses. BR.item sets 0x8, which only the
        // selection and discount masks include, so the title and click command are not re-read.
        if (fieldId == com.lanlalin.payment.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.lanlalin.payment.BR.item) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelected, int fieldId) {
        if (fieldId == com.lanlalin.payment.BR.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear happen in one locked step, so a change arriving while views are written
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        com.lanlalin.payment.view.PaymentItemViewModel viewModel = mViewModel;
        int viewModelSelectedID = 0;
        java.lang.Integer viewModelSelectedGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelected = null;
        com.lanlalin.payment.entity.PaymentTypeData viewModelItem = null;
        int viewModelSelectedViewVISIBLEViewGONE = 0;
        boolean booleanViewModelItemDiscountRateNull = false;
        int viewModelItemDiscountRateNullViewVISIBLEViewGONE = 0;
        boolean booleanViewModelSelectedIdViewModelItemIdItstartItstartValue = false;
        java.lang.String viewModelItemDiscountDesc = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClickCommand = null;
        java.lang.Integer viewModelItemDiscountRate = null;

        // 0x1f joins every input bit, so a pass with none set skips all reads.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 = 0x10|0x2|0x1. For example, a title set() alone gives 0x1, which hits this
                // mask but not 0x1e, so the visibilities are left as they are.
                if ((dirtyFlags & 0x13L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.getTitle();
                        }
                        // Re-points slot 0 at the current title field, or at null when there is no
                        // view model, so later set() calls on it reach onChangeViewModelTitle.
                        updateRegistration(0, viewModelTitle);

                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }

                // 0x12 has no field bits, so the click command is fetched only on invalidate or
                // when the view model changes.
                if ((dirtyFlags & 0x12L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickCommand
                            viewModelClickCommand = viewModel.getClickCommand();
                        }
                }

                // 0x1e = 0x10|0x8|0x4|0x2. The selection result depends on both item and
                // selectedId, so a change to either recomputes it.
                if ((dirtyFlags & 0x1eL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                            // read viewModel.selectedId
                            viewModelSelected = viewModel.getSelectedId();
                        }


                        // With no item the id stays 0, and safeUnbox below turns a null selectedId
                        // into 0. For example, a null view model gives 0 == 0, so viewDivider and
                        // ivArrow become VISIBLE.
                        if (viewModelItem != null) {
                            // read viewModel.item.id
                            viewModelSelectedID = viewModelItem.getId();
                        }


                    // Slot 2 is re-pointed inside the selection group so it follows the view
                    // model's current selectedId field.
                    updateRegistration(2, viewModelSelected);
                    if (viewModelSelected != null) {
                        // read viewModel.selectedId.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }


                    // read safeUnbox(viewModel.selectedId.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedId.get()) == viewModel.item.id
                    booleanViewModelSelectedIdViewModelItemIdItstartItstartValue = androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet == viewModelSelectedID;
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(booleanViewModelSelectedIdViewModelItemIdItstartItstartValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedId.get()) == viewModel.item.id ? View.VISIBLE : View.GONE
                    viewModelSelectedViewVISIBLEViewGONE = ((booleanViewModelSelectedIdViewModelItemIdItstartItstartValue) ? (View.VISIBLE) : (View.GONE));

                    // 0x1a = 0x10|0x8|0x2 leaves out the selectedId bit, since the discount views
                    // read only the item. A selection change alone (0x4) leaves them unchanged.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            // A null item leaves discountRate null, which hides the discount
                            // views.
                            if (viewModelItem != null) {
                                // read viewModel.item.discountDesc
                                viewModelItemDiscountDesc = viewModelItem.getDiscountDesc();
                                // read viewModel.item.discountRate
                                viewModelItemDiscountRate = viewModelItem.getDiscountRate();
                            }

                            // read viewModel.item.discountRate != null
                            booleanViewModelItemDiscountRateNull = (viewModelItemDiscountRate) != (null);
                            if((dirtyFlags & 0x1aL) != 0) {
                                if(booleanViewModelItemDiscountRateNull) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }


                            // read viewModel.item.discountRate != null ? View.VISIBLE : View.GONE
                            viewModelItemDiscountRateNullViewVISIBLEViewGONE = ((booleanViewModelItemDiscountRateNull) ? (View.VISIBLE) : (View.GONE));
                    }
                }
        }
        // View writes run after all reads and repeat the same masks, so locals skipped above,
        // which still hold defaults, are never written to a view.
        if ((dirtyFlags & 0x12L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The view model's title string is written into tvPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // viewDivider and ivArrow share one selection result. For example, selectedId 5
            // against item id 5 shows both, while selectedId 3 hides both with GONE.
            this.viewDivider.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
            this.ivArrow.setVisibility(viewModelSelectedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // rightIcon and priceText are VISIBLE exactly when discountRate is non-null; priceText
            // also takes discountDesc as its text.
            this.rightIcon.setVisibility(viewModelItemDiscountRateNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelItemDiscountDesc);
            this.priceText.setVisibility(viewModelItemDiscountRateNullViewVISIBLEViewGONE);
        }
        // Only 0x10 reaches this, so titleText is set up on the first pass and after
        // invalidateAll, never on data changes.
        if ((dirtyFlags & 0x10L) != 0) {

                com.lanlalin.center.binding.adapter.TextViewBindingAdapters.setTextView(this.titleText, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
