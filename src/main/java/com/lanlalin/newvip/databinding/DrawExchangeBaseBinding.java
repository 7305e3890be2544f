/*
 * Abstract base for a draw-exchange item binding. It stores the five views that a subclass passes
 * in from its mapped layout, and it declares the bindable DrawExchangeItemViewModel field.
 * DrawExchangeItemBinding writes that field in its setItem and reads it in executeBindings.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel;

public abstract class DrawExchangeBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View backgroundView;

    // variables
    @Bindable
    protected DrawExchangeItemViewModel item;

    /**
     * The views arrive already cast from the subclass's mapped binding array. _localFieldCount
     * goes to ViewDataBinding and sets how many observable slots updateRegistration can use;
     * DrawExchangeItemBinding passes 2.
     */
    protected DrawExchangeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage
        , ImageView backgroundImage
        , TextView nameText
        , TextView countText
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.backgroundImage = backgroundImage;
        this.nameText = nameText;
        this.countText = countText;
        this.backgroundView = backgroundView;
    }
}
