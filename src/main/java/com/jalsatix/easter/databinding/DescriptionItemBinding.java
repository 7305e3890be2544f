/*
 * Abstract data-binding holder for the description dialog layout: it keeps the close button, the
 * scroll view, the description and title text views and a background view. An EasterDescDialog
 * serves as its bound view model, which the subclass applies in setViewModel.
 */
package com.jalsatix.easter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalsatix.easter.ui.EasterDescDialog;

public abstract class DescriptionItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final NestedScrollView descScrollView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View vBackground;
    /**
     * The dialog object itself is the bound variable; it stays null until setViewModel runs.
     */
    @Bindable
    protected EasterDescDialog mViewModel;

    protected DescriptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton
        , NestedScrollView descScrollView
        , TextView descriptionView
        , TextView titleView
        , View vBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descScrollView = descScrollView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.vBackground = vBackground;
    }

    public abstract void setViewModel(@Nullable EasterDescDialog viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public EasterDescDialog getViewModel() {
        return mViewModel;
    }

}
