/*
 * Binds the base_dialog_app_recharge layout and exposes its confirm button and two text views as
 * final fields. The layout has no bindable variable. Callers therefore fill the texts and attach
 * click handling through these fields after creating the binding with inflate or bind. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and forward to the component-taking ones.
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

public abstract class BaseDialogAppRechargeBinding extends ViewDataBinding {
    /**
     * btnSure, tvDetails and tvTitle are fixed at construction; code that sets text or listeners
     * on them needs no findViewById lookups.
     */
    @NonNull
    public final Button btnSure;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvTitle;

    protected BaseDialogAppRechargeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSure, TextView tvDetails, TextView tvTitle) {
        // The root view and component reach ViewDataBinding first; only then are the three
        // children stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSure = btnSure;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static BaseDialogAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the DataBindingUtil.getDefaultComponent() component; attaching to root, and root's layout parameters, are
        // handled by the overload it calls.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogAppRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to BaseDialogAppRechargeBinding succeeds only when base_dialog_app_recharge
        // yields this binding type.
        return (BaseDialogAppRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_app_recharge, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no root, the returned tree is detached and its top-level layout attributes are not
        // resolved against a parent.
        return (BaseDialogAppRechargeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_app_recharge, null, false, component);
    }

    public static BaseDialogAppRechargeBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent() as the component and binds an existing view instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAppRechargeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // view must be the root of a base_dialog_app_recharge tree; binding any other layout
        // fails.
        return (BaseDialogAppRechargeBinding) bind(component, view, R.layout.base_dialog_app_recharge);
    }
}
