/*
 * Base binding that exposes a single ImageView as iconImage; the subclass supplies that view and
 * the observed-slot count through the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;

    protected IconOnlyBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
    }
}
