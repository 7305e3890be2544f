/*
 * Abstract binding base for an item layout. It keeps the contentView passed in by a subclass and a
 * bindable DressBuyItemViewModel2, and forwards the component, root and observed-object count to
 * ViewDataBinding.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

public abstract class DressBuyItemLayoutBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View contentView;
    @androidx.databinding.Bindable
    protected com.lanlalin.decorate.view.dialog.dressbuy.DressBuyItemViewModel2 viewModel;

    protected DressBuyItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

}
