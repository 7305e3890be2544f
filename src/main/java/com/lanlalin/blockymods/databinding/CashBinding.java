/*
 * Holds a TextView and a bindable CashViewModel slot for subclasses; the constructor passes the
 * binding component, root view and observed-field count to ViewDataBinding and then stores the
 * view.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.cash.CashViewModel;

public abstract class CashBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Bindable
    protected CashViewModel viewModel;

    protected CashBinding(Object obj, View view, int i, TextView textView2) {
        super(obj, view, i);
        this.textView = textView2;
    }
}
