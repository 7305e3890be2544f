/*
 * Abstract base with the same five views and the same bindable DrawExchangeItemViewModel field as
 * DrawExchangeBaseBinding. It only stores what a subclass hands over, and it has no setter for the
 * item.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeItemViewModel;

public abstract class DrawExchangeSecondaryBinding extends ViewDataBinding {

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
     * The views come already cast from a subclass's mapped binding array. _localFieldCount is
     * passed to ViewDataBinding and sets the number of observable slots.
     */
    protected DrawExchangeSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount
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
