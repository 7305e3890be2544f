/*
 * Abstract binding that keeps a submit Button, a name EditText and a @Bindable PartyHallViewModel
 * field. Subclasses provide both views through the constructor and implement setViewModel, whose
 * parameter may be null.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.partyhall.PartyHallViewModel;

public abstract class PartyHallBinding2 extends ViewDataBinding {

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText nameInput;

    @Bindable
    protected PartyHallViewModel viewModel;
    protected PartyHallBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                    Button submitButton,
                    EditText nameInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.nameInput = nameInput;
    }
    /**
     * The viewModel field is protected, so outside this package only subclasses read it directly,
     * and other callers go through this method.
     */
    public abstract void setViewModel(@Nullable PartyHallViewModel viewModel);
}
