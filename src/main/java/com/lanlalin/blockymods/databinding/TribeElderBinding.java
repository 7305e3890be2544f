/*
 * Holds an EditText and an underline view with a TribeElderViewModel as its bindable value.
 * Subclasses pass both views through the constructor and implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TribeElderBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    /**
     * The underline is typed as a plain View, so only View methods such as visibility or
     * background are available on it.
     */
    @NonNull
    public final View underline;
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderViewModel mViewModel;

    protected TribeElderBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputText, View underline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputText = inputText;
        this.underline = underline;
    }

    /**
     * Subclasses implement this to store the view model; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.tribeelder.TribeElderViewModel viewModel);
}
