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
 * view model setter is declared here, so subclasses decide how mViewModel is assigned.
 */
public abstract class BackpackBinding extends ViewDataBinding {

    @Bindable
    protected BackpackItemViewModel2 mViewModel;

    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RadioButton selectRadio;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final BackpackTimeCountDownView countDownView;

    protected BackpackBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView iconView, RadioButton selectRadio, TextView timeText, BackpackTimeCountDownView countDownView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.iconView = iconView;
        this.selectRadio = selectRadio;
        this.timeText = timeText;
        this.countDownView = countDownView;
    }

}
