/*
 * Typed access to the single ImageView in the common_dialog_app_loading layout. The bind and
 * inflate overloads without a component argument pass DataBindingUtil's default component to
 * deprecated overloads, which bind or inflate by layout id through ViewDataBinding and cast the
 * binding the library returns to this type.
 */
package com.lanlalin.common.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlalin.common.R;

public abstract class CommonDialogAppLoadingBinding extends ViewDataBinding {


    /**
     * Stores the ImageView handed in by the concrete subclass; the component, root and field count
     * go up to ViewDataBinding.
     */
    protected CommonDialogAppLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }

    /**
     * Passes the result of androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static CommonDialogAppLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to parent; with false it is returned
     * unattached.
     */
    @NonNull
    public static CommonDialogAppLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonDialogAppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final ImageView ivLoading;
    @Deprecated
    public static CommonDialogAppLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding registered for the common_dialog_app_loading layout id to this type.
        return (CommonDialogAppLoadingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.common_dialog_app_loading);
    }

    @Deprecated
    @NonNull
    public static CommonDialogAppLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (CommonDialogAppLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_app_loading, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonDialogAppLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToParent false yields a detached root without parent layout
        // params.
        return (CommonDialogAppLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_dialog_app_loading, null, false, bindingComponent);
    }
}
