/*
 * Abstract binding that holds the code EditText and a @Bindable EnsureEmailViewModel slot.
 * Subclasses pass the view in through the constructor and must implement setViewModel, which
 * accepts null.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.ensureemail.EnsureEmailViewModel;

public abstract class EnsureEmailBinding extends ViewDataBinding {

    @NonNull
    public final EditText codeInput;

    @Bindable
    protected EnsureEmailViewModel viewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the concrete subclass will
     * register.
     */
    protected EnsureEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                    EditText codeInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeInput = codeInput;
    }
    public abstract void setViewModel(@Nullable EnsureEmailViewModel viewModel);
}
