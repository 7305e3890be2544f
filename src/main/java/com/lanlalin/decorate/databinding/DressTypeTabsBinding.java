/*
 * Abstract binding that exposes a dress-type RadioGroup and its five RadioButtons as final, typed
 * fields. It declares no bindable variables, so it only gives direct access to the views.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DressTypeTabsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton rbAccessories;
    @NonNull
    public final android.widget.RadioButton rbCharacter;
    @NonNull
    public final android.widget.RadioButton rbClothes;
    @NonNull
    public final android.widget.RadioButton rbFace;
    @NonNull
    public final android.widget.RadioButton rbSuit;
    @NonNull
    public final android.widget.RadioGroup rgDressType;
    /**
     * The views arrive already mapped from the layout; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected DressTypeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton rbAccessories, android.widget.RadioButton rbCharacter
        , android.widget.RadioButton rbClothes, android.widget.RadioButton rbFace
        , android.widget.RadioButton rbSuit, android.widget.RadioGroup rgDressType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAccessories = rbAccessories;
        this.rbCharacter = rbCharacter;
        this.rbClothes = rbClothes;
        this.rbFace = rbFace;
        this.rbSuit = rbSuit;
        this.rgDressType = rgDressType;
    }
}
