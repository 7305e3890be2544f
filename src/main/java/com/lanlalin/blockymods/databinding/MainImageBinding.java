/*
 * Abstract data-binding base exposing one icon ImageView and a bindable MainViewModel2 field that
 * no setter here assigns.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.main.MainViewModel2;

public abstract class MainImageBinding extends ViewDataBinding {



@NonNull
    public final ImageView iconImage;
@Bindable
    protected MainViewModel2 mainViewModel;

    /**
     * Forwards the root and field count to ViewDataBinding, then keeps the icon view.
     */
    protected MainImageBinding(
            Object bindingComponent, View root, int localFieldCount,
            ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }
}
