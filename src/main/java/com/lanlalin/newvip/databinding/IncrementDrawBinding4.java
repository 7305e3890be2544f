/*
 * Abstract binding that keeps the two image views iconView and badgeView and a bindable
 * IncrementDrawViewModel, leaving subclasses to implement how setViewModel stores and applies the
 * model.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncrementDrawBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView badgeView;
    // variables
    @Bindable
    protected com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel mViewModel;

    protected IncrementDrawBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.ImageView badgeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
    }
    /**
     * No getter is declared, so mViewModel can be read only by subclasses or by code in this
     * package.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel ViewModel);
}
