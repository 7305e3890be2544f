/*
 * Abstract binding base for a two-button confirm dialog: it exposes the confirm button and title
 * view as public fields, set once in the constructor, and holds the ChestTwoButtonDialog model
 * whose setter the subclasses implement.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.ChestTwoButtonDialog;

public abstract class ConfirmDialogBaseBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatTextView titleView;
    // variables
    protected ChestTwoButtonDialog viewModel;

    protected ConfirmDialogBaseBinding2(Object binding, View view, int localFieldCount, AppCompatButton confirmButton
        , AppCompatTextView titleView) {
        super(binding, view, localFieldCount);
        this.confirmButton = confirmButton;
        this.titleView = titleView;
    }
    public abstract void setViewModel(@Nullable ChestTwoButtonDialog viewModel);
}
