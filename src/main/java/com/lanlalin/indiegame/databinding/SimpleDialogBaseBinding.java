/*
 * Holds the simple dialog's confirm button, content container and divider as public final fields,
 * plus the WallowDialog view model. DialogWallowBinding passes its located views into this
 * constructor and implements setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.WallowDialog;

abstract public class SimpleDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    protected WallowDialog viewModel;

    protected SimpleDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, ConstraintLayout contentLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.divider = divider;
    }

    /**
     * DialogWallowBinding implements this by storing the dialog, setting its 0x8 bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable WallowDialog viewModel);
}
