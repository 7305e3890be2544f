/*
 * Abstract data-binding base for a layout with one image view and a ShopCartItemViewModel
 * variable; its constructor hands the binding component, root view and observable-slot count to
 * ViewDataBinding, then stores the image view.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.shopcart.ShopCartItemViewModel;

public abstract class BaseDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView imageView;
    // variables
    protected ShopCartItemViewModel mPresenter;


    protected BaseDialogBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

}
