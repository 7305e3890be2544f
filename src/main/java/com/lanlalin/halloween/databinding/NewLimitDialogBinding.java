/*
 * Declares the binding for the limited-suit dialog layout. It holds eleven non-null view
 * references and the bindable LimitedSuitDialog variable. A subclass supplies the views from the
 * inflated layout and implements setViewModel to store the variable and schedule a rebind, and
 * getViewModel returns whatever the last setViewModel stored.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the dialog's views through these public final fields, and the subclass that built
 * the binding decides which inflated view fills each one.
 */
public abstract class NewLimitDialogBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.lanlalin.halloween.view.dialog.newlimit.LimitedSuitDialog viewModel;

    // views
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivGcube;
    @NonNull
    public final android.widget.ImageView ivLeft;
    @NonNull
    public final android.widget.ImageView ivBanner;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvLimit;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.ImageView ivRight;
    @NonNull
    public final android.widget.ImageView ivAction;
    @NonNull
    public final android.view.View vButton;
    @NonNull
    public final android.view.View vOriginLine;

    /**
     * The subclass resolves each view from the layout before calling this constructor.
     * localFieldCount goes to ViewDataBinding and sets how many observable ids the binding may
     * register; NewLimitDialogBindingImpl passes 13.
     */
    protected NewLimitDialogBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull android.widget.ImageView ivClose
            , @NonNull android.widget.ImageView ivGcube
            , @NonNull android.widget.ImageView ivLeft
            , @NonNull android.widget.ImageView ivBanner
            , @NonNull android.widget.TextView tvCount
            , @NonNull android.widget.TextView tvLimit
            , @NonNull android.widget.TextView tvTitle
            , @NonNull android.widget.ImageView ivRight
            , @NonNull android.widget.ImageView ivAction
            , @NonNull android.view.View vButton
            , @NonNull android.view.View vOriginLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivGcube = ivGcube;
        this.ivLeft = ivLeft;
        this.ivBanner = ivBanner;
        this.tvCount = tvCount;
        this.tvLimit = tvLimit;
        this.tvTitle = tvTitle;
        this.ivRight = ivRight;
        this.ivAction = ivAction;
        this.vButton = vButton;
        this.vOriginLine = vOriginLine;
    }

    /**
     * Implementations are expected to assign the protected viewModel field so that getViewModel
     * reflects the change.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.newlimit.LimitedSuitDialog ViewModel);

    /**
     * Returns null until setViewModel has been called with a non-null dialog, or after it is
     * called with null.
     */
    @Nullable
    public com.lanlalin.halloween.view.dialog.newlimit.LimitedSuitDialog getViewModel() {
        return viewModel;
    }
}
