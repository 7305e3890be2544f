/*
 * Abstract data binding for the dress purchase dialog. It holds the bound DressBuyDialog and final
 * references to nine views, each set once by the protected constructor from views the concrete
 * binding has already located in the layout. Reading the dialog's values and writing them into the
 * views happens in DressBuyDialogBindingImpl, which also implements the abstract setter.
 */
package com.lanlalin.decorate.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DressBuyDialogBinding5 extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog dressBuyDialog;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton closeButton;
    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmButton;
    @androidx.annotation.NonNull
    public final com.lanlalin.decorate.widget.DiscountTextView discountText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView rechargeButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    /**
     * Parameters arrive in field order; several share a type, so a caller that swaps two of them
     * still compiles but binds the wrong view.
     */
    protected DressBuyDialogBinding5(Object bindingComponent, android.view.View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.widget.ImageButton closeButton
        , android.view.View divider, com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView
        , android.widget.TextView confirmButton, com.lanlalin.decorate.widget.DiscountTextView discountText
        , android.widget.TextView descriptionText, android.widget.TextView rechargeButton
        , android.widget.TextView titleText) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass may
        // register listeners for.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.discountText = discountText;
        this.descriptionText = descriptionText;
        this.rechargeButton = rechargeButton;
        this.titleText = titleText;
    }
    /**
     * Null is accepted; the shown implementation then binds default values such as null text, a
     * disabled confirm button and GONE visibilities.
     */
    public abstract void setDressBuyDialog(@androidx.annotation.Nullable com.lanlalin.decorate.view.dialog.dressbuy.DressBuyDialog dressBuyDialog);

}
