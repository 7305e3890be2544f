/*
 * Abstract binding holding an AppCompat button, an edit text and a text view, plus an EnterEmailVM
 * that concrete subclasses store through setVm.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.safety.email.EnterEmailVM;

public abstract class EnterEmailBinding2 extends ViewDataBinding {

    /**
     * Protected, so the subclass that implements setVm can store it and read it when binding.
     */
    @Bindable
    protected EnterEmailVM vm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView textView;

    protected EnterEmailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button, EditText editText, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.textView = textView;
    }

    public abstract void setVm(@Nullable EnterEmailVM vm);

}
