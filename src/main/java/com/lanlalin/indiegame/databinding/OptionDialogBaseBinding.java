/*
 * Abstract binding base for a two-button option dialog. It exposes the cancel button, content
 * layout and divider view as public fields, set once in the constructor, and holds the
 * TwoButtonDialog model; subclasses implement setViewModel to receive that model.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.TwoButtonDialog;

public abstract class OptionDialogBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    // variables
    protected TwoButtonDialog viewModel;

    protected OptionDialogBaseBinding(Object binding, View view, int localFieldCount, AppCompatButton cancelButton
        , ConstraintLayout contentLayout, View divider) {
        super(binding, view, localFieldCount);
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }
    public abstract void setViewModel(@Nullable TwoButtonDialog viewModel);
}
