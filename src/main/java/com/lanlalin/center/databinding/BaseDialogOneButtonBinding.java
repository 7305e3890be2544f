/*
 * Binds the base_dialog_one_button layout and exposes one confirm button plus title and detail
 * text views. The layout has no bindable variable, so content and click handling are set directly
 * on these fields. Instances come from inflate or bind. The component-free overloads pass DataBindingUtil.getDefaultComponent()
 * on to the component-taking overloads.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;

public abstract class BaseDialogOneButtonBinding extends ViewDataBinding {
    /**
     * The three views are final and set in the constructor, so they always belong to the tree
     * returned by getRoot.
     */
    @NonNull
    public final Button btnSure;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvTitle;

    protected BaseDialogOneButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnSure, TextView tvDetails, TextView tvTitle) {
        // The superclass records root and component first; the child references are assigned after
        // it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil.getDefaultComponent() and forwards; the overload it calls performs the inflation and any
        // attachment to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes base_dialog_one_button maps to this binding class and throws
        // ClassCastException if it does not.
        return (BaseDialogOneButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_one_button, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogOneButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the tree comes back unattached and its top-level layout
        // parameters are not resolved against one.
        return (BaseDialogOneButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_one_button, null, false, component);
    }

    public static BaseDialogOneButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogOneButtonBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of a base_dialog_one_button tree; bind attaches to it rather than
        // inflating.
        return (BaseDialogOneButtonBinding) bind(component, view, R.layout.base_dialog_one_button);
    }
}
