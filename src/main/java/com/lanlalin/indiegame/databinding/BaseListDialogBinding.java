package com.lanlalin.indiegame.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.shopcart.ShopCartDialog;

/**
 * Shared views for list dialogs driven by ShopCartDialog: title, subtitle, left and right layouts.
 * Subclasses implement setViewModel and choose which of these views receive bound values.
 */
public abstract class BaseListDialogBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull public final android.support.v7.widget.AppCompatTextView titleText;
    @NonNull public final android.support.v7.widget.AppCompatTextView subtitleText;
    @NonNull public final android.support.constraint.ConstraintLayout leftLayout;
    @NonNull public final android.support.constraint.ConstraintLayout rightLayout;
    protected ShopCartDialog viewModel;

    protected BaseListDialogBinding(Object bindingComponent, View root, int localFieldCount
            , android.support.v7.widget.AppCompatTextView titleText
            , android.support.v7.widget.AppCompatTextView subtitleText
            , android.support.constraint.ConstraintLayout leftLayout
            , android.support.constraint.ConstraintLayout rightLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setViewModel(@Nullable ShopCartDialog viewModel);
}
