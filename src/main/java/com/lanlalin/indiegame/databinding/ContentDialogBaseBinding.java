/*
 * Holds the content dialog's bound views, a confirm button, two icons, a title, the content
 * container and a divider, as public final fields. It also keeps a ChestUpdateVipDialog as its
 * view model, which a concrete binding sets through setViewModel. A subclass constructor finds the
 * views and passes them here, with the observable slot count forwarded to ViewDataBinding.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.ChestUpdateVipDialog;

abstract public class ContentDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatImageView iconLeft;
    @NonNull
    public final AppCompatImageView iconRight;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    protected ChestUpdateVipDialog viewModel;

    protected ContentDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, AppCompatImageView iconLeft, AppCompatImageView iconRight, AppCompatTextView titleText, ConstraintLayout contentLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }

    /**
     * Null is accepted; implementations store the argument in viewModel for their executeBindings
     * to read.
     */
    public abstract void setViewModel(@Nullable ChestUpdateVipDialog viewModel);
}
