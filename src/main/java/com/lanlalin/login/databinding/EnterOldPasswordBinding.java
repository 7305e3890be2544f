/*
 * Abstract binding holding an AppCompat button, an edit text, an AppCompat check box and a text
 * view, with an EnterOldPasswordVM that concrete subclasses store through setVm.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.safety.setpassword.EnterOldPasswordVM;

public abstract class EnterOldPasswordBinding extends ViewDataBinding {

    @Bindable
    protected EnterOldPasswordVM vm;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button;

    @NonNull
    public final EditText editText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;

    @NonNull
    public final TextView textView;

    /**
     * The subclass finds the views and passes them in this fixed order; the count is the number of
     * observable slots that the subclass tracks.
     */
    protected EnterOldPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button, EditText editText
        , androidx.appcompat.widget.AppCompatCheckBox checkBox, TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editText = editText;
        this.checkBox = checkBox;
        this.textView = textView;
    }

    public abstract void setVm(@Nullable EnterOldPasswordVM vm);

}
