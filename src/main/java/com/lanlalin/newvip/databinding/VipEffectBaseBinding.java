/*
 * Declares the abstract base binding for the VIP effect layout. Subclass constructors hand in two
 * radio buttons, their radio group, a separator view and a ViewPager2, all kept as public final
 * references. The bindable VipEffectViewModel is written through setViewModel and read back
 * through getViewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalin.newvip.view.fragment.effect.VipEffectViewModel;

public abstract class VipEffectBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatRadioButton radioOne;

    @NonNull
    public final AppCompatRadioButton radioTwo;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final View separatorView;

    @NonNull
    public final ViewPager2 viewPager;

    @Bindable
    protected VipEffectViewModel viewModel;

    protected VipEffectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatRadioButton radioOne,
                               AppCompatRadioButton radioTwo, RadioGroup radioGroup, View separatorView,
                               ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
        this.separatorView = separatorView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable VipEffectViewModel vm);

    /**
     * Returns whatever setViewModel last stored, or null before any call or after a null one.
     */
    @Nullable
    public VipEffectViewModel getViewModel() {
        return viewModel;
    }
}
