/*
 * Abstract data-binding base holding a bindable CubeRewardViewModel plus an image view and three
 * plain views. The constructor passes the binding component, root and observed-field count to
 * ViewDataBinding, then keeps the views in final fields.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BuyAddUpBaseBinding extends ViewDataBinding {
    @Bindable
    protected com.lanlalin.goldencube.view.activity.CubeRewardViewModel mViewModel;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View viewFirst;
    @NonNull
    public final View viewSecond;
    @NonNull
    public final View viewThird;

    /**
     * Subclasses pass views they have already located in the layout; nothing here checks them for
     * null.
     */
    protected BuyAddUpBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, View viewFirst, View viewSecond, View viewThird) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.viewThird = viewThird;
    }
}
