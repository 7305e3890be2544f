/*
 * Declares the abstract binding for a layout with an ImageView and a TextView, holding an
 * AccountSafetyVM that concrete bindings supply through setViewModel.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.safety.AccountSafetyVM;

public abstract class AccountSafetyTitleBinding extends ViewDataBinding {

    /**
     * This field is null until a subclass's setViewModel assigns it.
     */
    @Bindable
    protected AccountSafetyVM mViewModel;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * _localFieldCount sizes the set of observable slots that the ViewDataBinding base tracks for
     * this layout.
     */
    protected AccountSafetyTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable AccountSafetyVM viewModel);

}
