/*
 * Binds the payment-method page to a PaymentVM. It shows a price text, an order info text, a list
 * of payment types, a pay button and a clear icon. It also toggles the root layout between VISIBLE
 * and INVISIBLE from an emptyVisible flag. Three nested observable fields on the model are
 * registered under local ids 0 to 2, and the model itself is flag 0x8. A change sets a bit, and
 * executeBindings refreshes only the view groups whose mask includes that bit. Bit 0x10 forces
 * every group.
 */
package com.lanlalin.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PaymentTypeBinding extends PaymentListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views listed here have ids but no expressions, and mapBindings places them in slots 6 to
        // 11 of the 12-slot array. The bound views occupy slots 0 to 5.
        sViewsWithIds.put(com.lanlalin.payment.R.id.tv_title, 6);
        sViewsWithIds.put(com.lanlalin.payment.R.id.tv_order_title, 7);
        sViewsWithIds.put(com.lanlalin.payment.R.id.bg_order_info, 8);
        sViewsWithIds.put(com.lanlalin.payment.R.id.tv_product_name_title, 9);
        sViewsWithIds.put(com.lanlalin.payment.R.id.tv_price_title, 10);
        sViewsWithIds.put(com.lanlalin.payment.R.id.tv_pay_way_title, 11);
    }
    @NonNull
    private final android.widget.ImageView ivIcon;

    public PaymentTypeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaymentTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives eleven views in its own parameter order, which is why the slot
        // indexes are not sequential. The 3 is the number of observable registrations used below.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.payButton.setTag(null);
        this.rootLayout.setTag(null);
        // The clear icon is kept in this class because only this binding attaches a command to it.
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.productList.setTag(null);
        this.titleText.setTag(null);
        this.orderInfoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside masks 0x18, 0x19, 0x1a and 0x1c, so one assignment makes the
                // next pass update every view.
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
        // Only the vm variable id is handled. Any other id returns false, which tells the caller
        // the variable was not consumed.
        if (com.lanlalin.payment.PaymentBindingIds.vm == variableId) {
            setViewModel((com.lanlalin.payment.view.PaymentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.payment.view.PaymentVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 appears in all four group masks, so a new model refreshes the commands, the
            // list, both texts and the root visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.lanlalin.payment.PaymentBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        if (fieldId == com.lanlalin.payment.PaymentBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderInfoText, int fieldId) {
        if (fieldId == com.lanlalin.payment.PaymentBindingIds.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyVisible, int fieldId) {
        if (fieldId == com.lanlalin.payment.PaymentBindingIds.all) {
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
        synchronized(this) {
            // The bits are snapshotted and reset under the lock, and views are updated outside it,
            // so changes during this pass schedule another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceText = null;
        boolean viewModelEmptyVisible = false;
        int viewModelEmptyVisibleViewVISIBLEViewINVISIBLE = 0;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClearMessageCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceText1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEmptyVisible1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderInfoText1 = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelSelectTypeCommand = null;
        com.lanlalin.payment.view.PaymentVM viewModel = this.viewModel;
        java.lang.String viewModelOrderInfoText = null;
        com.lanlalin.payment.view.PaymentTypeListModel viewModelPaymentTypeListModel = null;
        com.lanlalin.common.widget.rv.datarv.LayoutManagers.LayoutManagerFactory viewModelLayoutManagerFactory = null;
        androidx.recyclerview.widget.oOOo.Oo<com.lanlalin.payment.entity.PaymentTypeData> viewModelItemBinding = null;
        com.lanlalin.common.widget.CommonWithoutRefDiffListLayout viewModelListLayout = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands, the list model, the layout manager factory, the item binding and the list
            // layout are plain getters with no listener. They are re-read only when the model is
            // replaced (0x8) or on a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read vm.selectTypeCommand
                        viewModelSelectTypeCommand = viewModel.getSelectTypeCommand();
                        // read vm.paymentTypeListModel
                        viewModelPaymentTypeListModel = viewModel.getPaymentTypeListModel();
                        // read vm.layoutManagerFactory
                        viewModelLayoutManagerFactory = viewModel.getLayoutManagerFactory();
                        // read vm.itemBinding
                        viewModelItemBinding = viewModel.getItemBinding();
                        // read vm.listLayout
                        viewModelListLayout = viewModel.getListLayout();
                        // read vm.clearMessageCommand
                        viewModelClearMessageCommand = viewModel.getClearMessageCommand();
                    }


            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read vm.priceText
                        viewModelPriceText1 = viewModel.getPriceText();
                    }
                    // Registers the current priceText field as local id 0. A later change to it
                    // sets bit 0x1, which reruns only the 0x19 group.
                    updateRegistration(0, viewModelPriceText1);


                    if (viewModelPriceText1 != null) {
                        // read vm.priceText.get()
                        viewModelPriceText = viewModelPriceText1.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // The orderInfoText value comes from getChannelName on the model, and its
                    // registration as id 1 drives bit 0x2.
                    if (viewModel != null) {
                        // read vm.orderInfoText
                        viewModelOrderInfoText1 = viewModel.getChannelName();
                    }

                    updateRegistration(1, viewModelOrderInfoText1);


                    if (viewModelOrderInfoText1 != null) {
                        // read vm.orderInfoText.get()
                        viewModelOrderInfoText = viewModelOrderInfoText1.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read vm.emptyVisible
                        viewModelEmptyVisible1 = viewModel.getEmptyVisible();
                    }
                    // Registers emptyVisible as local id 2. A null field or a null value is
                    // unboxed by safeUnbox to false, which selects INVISIBLE instead of VISIBLE.
                    updateRegistration(2, viewModelEmptyVisible1);


                    // read vm.emptyVisible.get()
                    viewModelEmptyVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyVisible1 != null ? viewModelEmptyVisible1.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    // Stores the chosen branch as bit 0x40 (true) or 0x20 (false), only in the
                    // local copy of the flags.
                    if(viewModelEmptyVisible) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read vm.emptyVisible ? View.VISIBLE : View.INVISIBLE
                    viewModelEmptyVisibleViewVISIBLEViewINVISIBLE = viewModelEmptyVisible ? android.view.View.VISIBLE : android.view.View.INVISIBLE;


            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The pay button gets the select-type command and the icon gets the clear-message
            // command. With a null model both commands are null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.payButton, viewModelSelectTypeCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivIcon, viewModelClearMessageCommand, false, 0);
            // All list inputs are passed in one call, so the list is rebound only when the model
            // changes or on a full refresh. A change inside the list model is not tracked here.
            com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.productList, viewModelListLayout, viewModelPaymentTypeListModel, viewModelLayoutManagerFactory, viewModelItemBinding, false, null, null, null, false);
                        

        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // INVISIBLE keeps the layout's space while hidden, unlike GONE.
            this.rootLayout.setVisibility(viewModelEmptyVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // titleText shows the model's priceText value. It is updated by bit 0x1, by a new
            // model or by a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelPriceText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // orderInfoText shows the channel-name field's value. A null field or a null value
            // leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderInfoText, viewModelOrderInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.priceText
        flag 1 (0x2L): vm.orderInfoText
        flag 2 (0x4L): vm.emptyVisible
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
