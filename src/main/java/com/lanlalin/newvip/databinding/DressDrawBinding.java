/*
 * Abstract binding base for the dress-draw item layout. It holds two image views and a protected
 * bindable DressDrawItemViewModel; it declares no setter or getter, so only subclasses reach the
 * view model.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.dressdraw.DressDrawItemViewModel;

public abstract class DressDrawBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final AppCompatImageView secondImage;
    @Bindable
    protected DressDrawItemViewModel viewModel;

    protected DressDrawBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView firstImage
            , AppCompatImageView secondImage
            ) {
        // Passes the observer slot count through to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }
}
