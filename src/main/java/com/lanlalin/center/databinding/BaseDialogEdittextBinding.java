/*
 * Binds the base_dialog_edittext layout and exposes its cancel and confirm buttons, text input,
 * title and background view. The layout has no bindable variable, so callers read the typed text
 * and set listeners directly on these fields. Instances come from the inflate or bind overloads.
 * The component-free forms fill in DataBindingUtil.getDefaultComponent() and forward.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;

public abstract class BaseDialogEdittextBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    /**
     * etMsg is the input field; its current text is read through this reference, since nothing
     * here binds it to a model.
     */
    @NonNull
    public final EditText etMsg;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBg;

    protected BaseDialogEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnConfirm, EditText etMsg, TextView tvTitle, View vBg) {
        // The children are stored only after the superclass has taken the root view, keeping every
        // field inside that one tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etMsg = etMsg;
        this.tvTitle = tvTitle;
        this.vBg = vBg;
    }

    @NonNull
    public static BaseDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() and forwards; when attachToRoot is true, the overload it calls adds the
        // new tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes base_dialog_edittext always produces a BaseDialogEdittextBinding;
        // anything else throws ClassCastException.
        return (BaseDialogEdittextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_edittext, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogEdittextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated tree is returned unattached and its top-level layout
        // parameters are not resolved against one.
        return (BaseDialogEdittextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_edittext, null, false, component);
    }

    public static BaseDialogEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogEdittextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists; it must have been inflated from base_dialog_edittext.
        return (BaseDialogEdittextBinding) bind(component, view, R.layout.base_dialog_edittext);
    }
}
