/*
 * Holds nine views (an XEditText input, a RadioGroup with a plain and a gradient RadioButton, a
 * divider, a hint label, a count label and two AppCompatTextView labels) together with the
 * @Bindable view model. Subclasses pass every view in through the constructor and implement
 * setViewModel to store the model and start binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.changename.ChangeNameViewModel;
import com.lanlalin.blockymods.view.widget.GradientRadioButton;
import com.lanlalin.blockymods.view.widget.XEditText;

public abstract class ChangeNameBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;
    @NonNull
    public final XEditText nameInput;
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final GradientRadioButton secondRadio;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final AppCompatTextView confirmText;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final TextView countText;

    @Bindable
    protected ChangeNameViewModel mViewModel;

    /**
     * Views are stored by position into final fields, so a subclass must pass them in exactly this
     * order, and none can be replaced afterwards.
     */
    protected ChangeNameBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView, XEditText nameInput, RadioButton firstRadio, RadioGroup radioGroup, GradientRadioButton secondRadio, TextView hintText, AppCompatTextView confirmText, AppCompatTextView cancelText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.nameInput = nameInput;
        this.firstRadio = firstRadio;
        this.radioGroup = radioGroup;
        this.secondRadio = secondRadio;
        this.hintText = hintText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.countText = countText;
    }

    public abstract void setViewModel(@Nullable ChangeNameViewModel viewModel);

}
