/*
 * Binds the base_dialog_app_loading layout, whose only exposed child is one AppCompatImageView.
 * The static inflate and bind overloads create or attach the binding. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a component.
 */
package com.lanlalin.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.lanlalin.center.R;

public abstract class BaseDialogAppLoadingBinding extends ViewDataBinding {
    /**
     * This is the only child view exposed, and it is final, so the reference set at construction
     * never changes.
     */
    @NonNull
    public final AppCompatImageView ivLoading;

    protected BaseDialogAppLoadingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image view is stored only after the superclass has recorded the root, so getRoot and
        // this field always come from the same tree.
        this.ivLoading = ivLoading;
    }

    @NonNull
    public static BaseDialogAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with DataBindingUtil.getDefaultComponent() as the component. That overload
        // performs the inflation and, when attachToRoot is true, adds the tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseDialogAppLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseDialogAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a ViewDataBinding, so this cast relies on the layout producing
        // this binding type.
        return (BaseDialogAppLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_app_loading, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseDialogAppLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The tree is neither attached nor given parent layout parameters, which leaves placement
        // to whatever window or container later receives it.
        return (BaseDialogAppLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_dialog_app_loading, null, false, component);
    }

    public static BaseDialogAppLoadingBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of creating one; view must come from
        // base_dialog_app_loading.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseDialogAppLoadingBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (BaseDialogAppLoadingBinding) bind(component, view, R.layout.base_dialog_app_loading);
    }
}
