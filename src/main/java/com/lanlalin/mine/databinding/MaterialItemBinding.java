/*
 * Holds final references to the seven views of a material list item (two ImageViews, a
 * ProgressBar, three TextViews and a divider View) and a protected @Bindable item of type
 * MaterialBagItemViewModel. The constructor only copies the view arguments, so reading mItem and
 * writing into the views is left to a subclass.
 */
package com.lanlalin.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class MaterialItemBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.lanlalin.mine.view.fragment.material.MaterialBagItemViewModel mItem;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.view.View divider;
    protected MaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView iconView
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleView
        , android.widget.TextView countView
        , android.widget.TextView nameView
        , android.view.View divider
        ) {
        // _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
        this.countView = countView;
        this.nameView = nameView;
        this.divider = divider;
    }
}
