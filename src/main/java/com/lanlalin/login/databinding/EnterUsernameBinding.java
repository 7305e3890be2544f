/*
 * Abstract data-binding base for an enter-username layout: it exposes the confirm button, username
 * input, error text and subtitle text as final fields, and keeps a bindable EnterUsernameVM that
 * subclasses set through setEnterUsernameVM.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class EnterUsernameBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton confirmButton;

    @Bindable
    protected com.lanlalin.login.view.fragment.register.setname.EnterUsernameVM enterUsernameVM;

    @NonNull
    public final android.widget.EditText usernameInput;

    @NonNull
    public final android.widget.TextView errorText;

    @NonNull
    public final android.widget.TextView subtitleText;

    /**
     * The views are passed in by a subclass that has already mapped them from the layout;
     * localFieldCount is the number of observable slots that the subclass registers.
     */
    protected EnterUsernameBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , android.widget.EditText usernameInput
        , android.widget.TextView errorText
        , android.widget.TextView subtitleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.usernameInput = usernameInput;
        this.errorText = errorText;
        this.subtitleText = subtitleText;
    }
    public abstract void setEnterUsernameVM(@Nullable com.lanlalin.login.view.fragment.register.setname.EnterUsernameVM EnterUsernameVM);

}
