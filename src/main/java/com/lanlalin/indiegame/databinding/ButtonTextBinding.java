package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.ui.widget.item.ButtonItemViewModel;

/**
 * Base for button-and-text bindings. Subclasses pass views from their mapBindings slots, plus
 * _localFieldCount, the number of observables they track.
 */
public abstract class ButtonTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatTextView messageText;
    // variables
    protected ButtonItemViewModel viewModel;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.AppCompatButton confirmButton
        , android.support.v7.widget.AppCompatTextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
