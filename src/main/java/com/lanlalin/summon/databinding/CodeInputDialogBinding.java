/*
 * Holds typed references to the views of the code input dialog layout and to the BindCodeDialog it
 * is bound to. CodeInputDialogBindingImpl fills the view fields from the inflated tree and
 * implements setDialog, which stores the dialog and schedules a rebind.
 */
package com.lanlalin.summon.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.summon.view.dialog.BindCodeDialog;

public abstract class CodeInputDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView submitView;
    @NonNull
    public final View divider;
    /**
     * Read by CodeInputDialogBindingImpl.executeBindings to fetch the dialog's commands; it stays
     * null until setDialog is called.
     */
    @Bindable
    protected BindCodeDialog dialog;

    protected CodeInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText codeEdit,
        ImageView closeView, TextView titleView, TextView submitView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEdit = codeEdit;
        this.closeView = closeView;
        this.titleView = titleView;
        this.submitView = submitView;
        this.divider = divider;
    }

    public abstract void setDialog(@Nullable BindCodeDialog dialog);

}
