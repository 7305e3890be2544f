/*
 * Abstract base for a step form: it holds ten public view references and a bindable
 * SetPasswordViewModel. The views are a protocol background and checkbox, a next button, a hint
 * text, three text inputs and their three layouts. A subclass locates the views and passes them to
 * the constructor. It also implements setViewModel to store the model and schedule a rebind.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentStepBinding extends ViewDataBinding {



    @NonNull
    public final View bgProtocol;
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final CheckBox cbProtocol;
    @NonNull
    public final TextInputEditText inputAccount;
    @NonNull
    public final TextInputEditText inputPassword;
    @NonNull
    public final TextInputEditText inputPassword1;
    @NonNull
    public final TextInputLayout inputAccountLayout;
    @NonNull
    public final TextInputLayout inputPasswordLayout;
    @NonNull
    public final TextInputLayout inputPassword1Layout;
    @NonNull
    public final TextView tvHint;

    /**
     * localFieldCount is the number of observable slots the subclass uses; the views are stored as
     * given, with no null check here.
     */
    protected FragmentStepBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , View bgProtocol
        , TextView btnNext
        , CheckBox cbProtocol
        , TextInputEditText inputAccount
        , TextInputEditText inputPassword
        , TextInputEditText inputPassword1
        , TextInputLayout inputAccountLayout
        , TextInputLayout inputPasswordLayout
        , TextInputLayout inputPassword1Layout
        , TextView tvHint
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bgProtocol = bgProtocol;
        this.btnNext = btnNext;
        this.cbProtocol = cbProtocol;
        this.inputAccount = inputAccount;
        this.inputPassword = inputPassword;
        this.inputPassword1 = inputPassword1;
        this.inputAccountLayout = inputAccountLayout;
        this.inputPasswordLayout = inputPasswordLayout;
        this.inputPassword1Layout = inputPassword1Layout;
        this.tvHint = tvHint;
    }

    /**
     * StepAccountBindingImpl implements this by registering the model on an observable slot,
     * storing it in viewModel and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.login.view.fragment.step.SetPasswordViewModel viewModel);

    /**
     * Assigned through setViewModel and read by the subclass in executeBindings.
     */
    @Bindable
    protected com.lanlalin.login.view.fragment.step.SetPasswordViewModel viewModel;


}
