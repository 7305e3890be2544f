/*
 * Abstract base that holds the item image and quantity text views as final fields for a layout
 * binding with no variables; subclasses pass them in after mapping.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuantityBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final TextView quantityText;

    protected QuantityBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView itemImage, TextView quantityText) {
        super(bindingComponent, root, localFieldCount);
        this.itemImage = itemImage;
        this.quantityText = quantityText;
    }
}
