/*
 * Abstract binding that holds a button and a text view from one layout, plus a protected
 * ButtonItemViewModel slot that subclasses fill and read when they bind. The constructor passes
 * the binding component, the root view and the observed-field count to ViewDataBinding, then keeps
 * both views in public final fields.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.ui.widget.item.ButtonItemViewModel;

public abstract class ButtonTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatTextView messageText;
    // variables
    protected ButtonItemViewModel viewModel;

    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton confirmButton
        , androidx.appcompat.widget.AppCompatTextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.messageText = messageText;
    }
}
