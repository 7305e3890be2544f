/*
 * Abstract binding holding six view references (three Buttons, an EditText and two TextViews) with
 * no @Bindable variable and no setter. Any data therefore reaches these views through code that
 * uses the public fields or through a subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding3 extends ViewDataBinding {

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final Button deleteButton;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;
    /**
     * The three Button parameters and the two TextView parameters share types, so their order must
     * match the field order exactly; a mix-up compiles but swaps the views.
     */
    protected InputDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                    Button cancelButton,
                    Button confirmButton,
                    Button deleteButton,
                    EditText inputEdit,
                    TextView titleText,
                    TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.deleteButton = deleteButton;
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
