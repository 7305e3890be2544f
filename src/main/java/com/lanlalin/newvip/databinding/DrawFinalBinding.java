/*
 * Abstract binding base for the draw-final layout. It keeps an image view and a content view
 * handed in by the subclass, and holds a DrawFinalDialog as the bindable view model. Subclasses
 * store the view model through setViewModel, and getViewModel returns it, or null before one is
 * set.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.drawfinal.DrawFinalDialog;

public abstract class DrawFinalBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstImage;
    @NonNull
    public final View contentView;
    @Bindable
    protected DrawFinalDialog viewModel;

    protected DrawFinalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView firstImage
            , View contentView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.contentView = contentView;
    }

    public abstract void setViewModel(@Nullable DrawFinalDialog viewModel);

    @Nullable
    public DrawFinalDialog getViewModel() {
        return viewModel;
    }
}
