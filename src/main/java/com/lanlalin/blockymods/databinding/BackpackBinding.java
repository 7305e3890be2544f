package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.backpack.BackpackItemViewModel2;
import com.lanlalin.blockymods.view.widget.BackpackTimeCountDownView;

/**
 * The five views are final and come from the subclass constructor in the parameter order shown. No
 * view model setter is declared here, so subclasses decide how viewModel is assigned.
 */
public abstract class BackpackBinding extends ViewDataBinding {

    @Bindable
    protected BackpackItemViewModel2 viewModel;

    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final TextView textNum;
    @NonNull
    public final BackpackTimeCountDownView timeDown;

    protected BackpackBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView iconImage, RadioButton radioButton, TextView textNum, BackpackTimeCountDownView timeDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.iconImage = iconImage;
        this.radioButton = radioButton;
        this.textNum = textNum;
        this.timeDown = timeDown;
    }

}
