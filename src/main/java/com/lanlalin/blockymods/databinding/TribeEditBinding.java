/*
 * Abstract binding exposing a single EditText and a bindable TribeEditViewModel slot; a subclass
 * passes the EditText it found to the constructor and implements setViewModel, which must accept
 * null.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeedit.TribeEditViewModel;

public abstract class TribeEditBinding extends ViewDataBinding {

    @NonNull
    public final EditText editText;
    @Bindable
    protected TribeEditViewModel mViewModel;

    protected TribeEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    public abstract void setViewModel(@Nullable TribeEditViewModel viewModel);
}
