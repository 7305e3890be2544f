/*
 * Abstract base for the authentication dialog binding. It keeps the five view references that the
 * subclass passes in from mapBindings, plus the AuthenticationDialog variable, and leaves
 * setViewModel to the subclass, which stores the dialog in mViewModel and schedules a rebind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.AuthenticationDialog;

public abstract class EditDialogBindingBase extends ViewDataBinding {
    /**
     * Written by the subclass setter and read in its executeBindings; null until a dialog is set.
     */
    protected AuthenticationDialog mViewModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatEditText titleInput;
    @NonNull
    public final AppCompatEditText contentInput;
    @NonNull
    public final AppCompatTextView cancelText;
    @NonNull
    public final AppCompatTextView confirmText;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its observer slots from it;
     * the views are stored exactly as given, in parameter order.
     */
    protected EditDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     ConstraintLayout rootLayout, AppCompatEditText titleInput, AppCompatEditText contentInput, AppCompatTextView cancelText, AppCompatTextView confirmText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }


    public abstract void setViewModel(@Nullable AuthenticationDialog viewModel);

}
