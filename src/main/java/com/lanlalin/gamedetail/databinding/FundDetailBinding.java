/*
 * Binds a GrowthFundViewModel to a fund dialog whose views are spread over several roots. The
 * model and the observables read from it each hold one registration slot and one dirty bit:
 * original price field slot 0 (0x1), loaded flag slot 1 (0x2), price slot 2 (0x4), ratio slot 3
 * (0x8), the model slot 4 (0x10), discount slot 5 (0x20); invalidateAll sets 0x40. Each change ORs
 * its bit into mDirtyFlags and requests a rebind, and executeBindings tests one mask per output so
 * only dependent views are touched; every mask contains 0x10 and 0x40, so a new model refreshes
 * everything.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BindingIds;

public class FundDetailBinding extends FundDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view has an id-only entry; all eight binding slots are found through layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = -1L;
    /**
     * Views without a public field: mboundView5 and mboundView6 are shown only when an original
     * price exists, mboundView6 also carries the ratio text, and mboundView7 is the list.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView7;

    /**
     * Views are gathered from every root in the array, while only roots[0] is passed to the base
     * class as its root.
     */
    public FundDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private FundDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Six observable slots, numbered 0 to 5; the view slots are reordered here, so titleView
        // is bindings[4], contentView bindings[1], actionView bindings[3] and divider bindings[2].
        super(bindingComponent, roots[0], 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.actionView.setTag(null);
        this.contentView.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 marks a full refresh and is part of every mask in executeBindings.
                mDirtyFlags = 0x40l;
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
        // Only FUND_VIEW_MODEL is accepted; other ids return false without touching any state.
        if (BindingIds.FUND_VIEW_MODEL == variableId) {
            setViewModel((GrowthFundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The handler is chosen by slot number alone: slot 0 carries the original price field,
        // slot 1 the loaded flag, slot 2 price, slot 3 ratio and slot 5 discount, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((GrowthFundViewModel) object, fieldId);
            case 5 :
                return onChangeFooter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        // Only whole-object notifications (ANY) count, which is what ObservableField.set sends
        // when the value changes; any other id returns false and is ignored.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> Visible, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> Name, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> Hint, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GrowthFundViewModel viewModel, int fieldId) {
        // For the model itself only a whole-object notification marks it dirty; a change reported
        // for one named property of the model returns false and triggers no rebind.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(androidx.databinding.ObservableField<java.lang.String> Footer, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GrowthFundViewModel viewModel) {
        // Moves the slot 4 listener from the old model to the new one before storing it, so
        // notifications from the replaced model stop reaching this binding.
        updateRegistration(4, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(BindingIds.FUND_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a notification arriving mid-update sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceField = null;
        java.lang.String viewModelRatioField = null;
        int viewModelOriginalPriceFieldJavaLangStringNullViewVISIBLEViewGONE = 0;
        // The model is read once into a local, so a setViewModel call during this pass takes
        // effect only in the next pass.
        com.lanlalin.center.view.dialog.fund.GrowthFundViewModel viewModel = mViewModel;
        java.lang.String viewModelOriginalPriceField = null;
        ReplyCommand<Object> buy = null;
        java.lang.String viewModelDiscountField = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRatioFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        boolean viewModelOriginalPriceFieldJavaLangStringNullAndroidTextTextUtilsIsEmptyViewModelOriginalPriceFieldJavaLangStringNull = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriginalPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelLoadedFieldGetJavaLangObjectAndroidDatabindingObservableFieldJavaLangBooleanNull = false;
        int containerAndroidVisibilityInt = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountFieldAndroidDatabindingObservableFieldJavaLangStringNull = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadedFieldAndroidDatabindingObservableFieldJavaLangBooleanNull = null;
        com.lanlalin.center.view.dialog.fund.GrowthFundListLayout viewModelListLayout = null;
        com.lanlalin.center.view.dialog.fund.GrowthFundListModel viewModelListModel = null;

        // 0x7f covers all seven bits, so this block runs whenever anything is pending; each inner
        // mask then limits which values are re-read.
        if ((dirtyFlags & 0x7fl) != 0) {


            // Entered for 0x1, 0x10 or 0x40 (mask 0x51): the original price decides titleView's
            // text and the visibility of three views.
            if ((dirtyFlags & 0x51l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.originalPriceField
                            viewModelOriginalPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.getOriginalPriceField();
                        }
                        // Re-registering follows whichever field instance the model currently
                        // returns; a null model or field leaves slot 0 unobserved.
                        updateRegistration(0, viewModelOriginalPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull);


                        if (viewModelOriginalPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                            // read viewModel.originalPriceField.get()
                            viewModelOriginalPriceField = viewModelOriginalPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                        }


                        // read TextUtils.isEmpty(viewModel.originalPriceField.get())
                        viewModelOriginalPriceFieldJavaLangStringNullAndroidTextTextUtilsIsEmptyViewModelOriginalPriceFieldJavaLangStringNull = android.text.TextUtils.isEmpty(viewModelOriginalPriceField);
                    if((dirtyFlags & 0x51l) != 0) {
                        if(viewModelOriginalPriceFieldJavaLangStringNullAndroidTextTextUtilsIsEmptyViewModelOriginalPriceFieldJavaLangStringNull) {
                                dirtyFlags |= 0x400l;
                        }
                        else {
                                dirtyFlags |= 0x200l;
                        }
                    }


                        // read TextUtils.isEmpty(viewModel.originalPriceField.get()) ? View.GONE : View.VISIBLE
                        viewModelOriginalPriceFieldJavaLangStringNullViewVISIBLEViewGONE = ((viewModelOriginalPriceFieldJavaLangStringNullAndroidTextTextUtilsIsEmptyViewModelOriginalPriceFieldJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Entered for 0x2, 0x10 or 0x40 (mask 0x52); safeUnbox turns a null Boolean into
            // false, so a missing model, a missing field or an unset value all hide the container.
            if ((dirtyFlags & 0x52l) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadedField
                            viewModelLoadedFieldAndroidDatabindingObservableFieldJavaLangBooleanNull = viewModel.isLoaded();
                        }
                        updateRegistration(1, viewModelLoadedFieldAndroidDatabindingObservableFieldJavaLangBooleanNull);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadedField.get())
                        androidDatabindingViewDataBindingSafeUnboxViewModelLoadedFieldGetJavaLangObjectAndroidDatabindingObservableFieldJavaLangBooleanNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadedFieldAndroidDatabindingObservableFieldJavaLangBooleanNull != null ? viewModelLoadedFieldAndroidDatabindingObservableFieldJavaLangBooleanNull.get() : null);
                    if((dirtyFlags & 0x52l) != 0) {
                        if(androidDatabindingViewDataBindingSafeUnboxViewModelLoadedFieldGetJavaLangObjectAndroidDatabindingObservableFieldJavaLangBooleanNull) {
                                dirtyFlags |= 0x100l;
                        }
                        else {
                                dirtyFlags |= 0x80l;
                        }
                    }


                        // read viewModel.loadedField.get() ? View.VISIBLE : View.GONE
                        containerAndroidVisibilityInt = (androidDatabindingViewDataBindingSafeUnboxViewModelLoadedFieldGetJavaLangObjectAndroidDatabindingObservableFieldJavaLangBooleanNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The buy command, list model and list layout are plain reads, not observables, so
            // they refresh only when the model is replaced or everything is invalidated (mask
            // 0x50).
            if ((dirtyFlags & 0x50l) != 0) {



                        if (viewModel != null) {
                            // read viewModel.buy
                            buy = viewModel.getBuyCommand();
                            // read viewModel.listModel
                            viewModelListModel = viewModel.getListModel();
                            // read viewModel.listLayout
                            viewModelListLayout = viewModel.getListLayout();
                        }
                    }
                    // Price (0x4): a notification from the price field alone gives 0x4 & 0x54 =
                    // 0x4, so only actionView is updated below.
                    if ((dirtyFlags & 0x54l) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.priceField
                                    viewModelPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.getPriceField();
                                }
                                updateRegistration(2, viewModelPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull);


                                if (viewModelPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                                    // read viewModel.priceField.get()
                                    viewModelPriceField = viewModelPriceFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                                }
                    }
                    // Ratio (0x8) feeds mboundView6's text.
                    if ((dirtyFlags & 0x58l) != 0) {

                                if (viewModel != null) {
                                    // read viewModel.ratioField
                                    viewModelRatioFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.getRatioField();
                                }
                                updateRegistration(3, viewModelRatioFieldAndroidDatabindingObservableFieldJavaLangStringNull);


                                if (viewModelRatioFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                                    // read viewModel.ratioField.get()
                                    viewModelRatioField = viewModelRatioFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                                }
                    }


                        // Discount (0x20), mask 0x70, feeds contentView's text.
                        if ((dirtyFlags & 0x70l) != 0) {

                                    if (viewModel != null) {
                                        // read viewModel.discountField
                                        viewModelDiscountFieldAndroidDatabindingObservableFieldJavaLangStringNull = viewModel.getDiscountField();
                                    }
                                    updateRegistration(5, viewModelDiscountFieldAndroidDatabindingObservableFieldJavaLangStringNull);


                                    if (viewModelDiscountFieldAndroidDatabindingObservableFieldJavaLangStringNull != null) {
                                        // read viewModel.discountField.get()
                                        viewModelDiscountField = viewModelDiscountFieldAndroidDatabindingObservableFieldJavaLangStringNull.get();
                                    }
                        }
        }

        // View updates repeat the masks used above, so a view is written only in passes where its
        // value was read; in other passes the local defaults (null, 0, false) are never applied.
        if ((dirtyFlags & 0x52l) != 0) {

                this.container.setVisibility(containerAndroidVisibilityInt);
        }
        // An empty or null original price gives View.GONE for mboundView5, mboundView6 and
        // titleView; for example a price of "" hides all three, while any non-empty text shows
        // them and is set on titleView.
        if ((dirtyFlags & 0x51l) != 0) {

                this.mboundView5.setVisibility(viewModelOriginalPriceFieldJavaLangStringNullViewVISIBLEViewGONE);
                this.mboundView6.setVisibility(viewModelOriginalPriceFieldJavaLangStringNullViewVISIBLEViewGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelOriginalPriceField);
                this.titleView.setVisibility(viewModelOriginalPriceFieldJavaLangStringNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x58l) != 0) {

                // Ratio text is set regardless of visibility, so with an empty original price the
                // text still updates while mboundView6 stays hidden.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRatioField);
        }
        if ((dirtyFlags & 0x50l) != 0) {

                // The list is configured from the model's list layout and list model, and the
                // divider's click runs the buy command; all three receive null when the model is
                // null.
                com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView7, viewModelListLayout, viewModelListModel, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(0, false), false, null, null, null, false);
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.divider, buy, false, 0);
        }
        if ((dirtyFlags & 0x70l) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelDiscountField);
        }
        if ((dirtyFlags & 0x54l) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, viewModelPriceField);
        }
    }
}
