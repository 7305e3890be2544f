/*
 * Abstract binding for a password-recovery form with three AppCompatButtons, a TextInputEditText,
 * a TextInputLayout and two divider views, plus a bindable
 * ForgetPasswordEmailOrSecretQuestionViewModel slot. A subclass finds the views, hands them to the
 * constructor and implements setViewModel to fill that slot.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion.ForgetPasswordEmailOrSecretQuestionViewModel;

public abstract class ForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton firstButton;
    @NonNull
    public final AppCompatButton secondButton;
    @NonNull
    public final AppCompatButton thirdButton;
    @NonNull
    public final TextInputEditText inputEdit;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @Bindable
    protected ForgetPasswordEmailOrSecretQuestionViewModel mViewModel;

    /**
     * Same-typed parameters (three buttons, two dividers) are matched only by position, so a
     * subclass must pass them in the declared order or the fields will point at the wrong views.
     */
    protected ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton firstButton, AppCompatButton secondButton
            , AppCompatButton thirdButton, TextInputEditText inputEdit
            , TextInputLayout inputLayout, View firstDivider, View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.inputEdit = inputEdit;
        this.inputLayout = inputLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    public abstract void setViewModel(@Nullable ForgetPasswordEmailOrSecretQuestionViewModel viewModel);
}
