/*
 * Declares the view fields and the GuideDialog variable of a guide dialog layout's generated
 * binding. A subclass locates the four views, passes them to this constructor, and implements
 * setViewModel. getViewModel only returns the value last stored in the field.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for base_dialog_activity_guide: the guide picture, its learn-more button and close icon.
 * The subclass binds the GuideDialog.
 */
public abstract class DialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.view.View verticalLine;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.ImageView cancelIcon;
    @Bindable
    protected com.lanlalin.center.view.dialog.GuideDialog viewModel;

    protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.view.View verticalLine
        , android.widget.TextView confirmButton
        , android.widget.ImageView cancelIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.verticalLine = verticalLine;
        this.confirmButton = confirmButton;
        this.cancelIcon = cancelIcon;
    }

    public abstract void setViewModel(@Nullable com.lanlalin.center.view.dialog.GuideDialog viewModel);

    @Nullable
    public com.lanlalin.center.view.dialog.GuideDialog getViewModel() {
        return viewModel;
    }
}
