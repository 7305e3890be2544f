/*
 * Base binding of the activity_no_toolbar_template layout. It exposes the container FrameLayout,
 * and its static inflate and bind methods create a binding for a new or existing view through
 * DataBindingUtil's default component.
 */
package com.lanlalin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanlalin.common.R;

/**
 * Binds activity_no_toolbar_template; it has no variables.
 */
public abstract class ActivityNoToolbarTemplateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTemplateContainer;

    /**
     * The subclass passes 0 for _localFieldCount because this layout watches no observable fields.
     */
    protected ActivityNoToolbarTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTemplateContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTemplateContainer = flTemplateContainer;
    }

    @NonNull
    public static ActivityNoToolbarTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (ActivityNoToolbarTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_no_toolbar_template, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoToolbarTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false, so the root is inflated detached and its layout params are
        // not resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static ActivityNoToolbarTemplateBinding bind(@NonNull View view) {
        // The view must come from this layout, because the result is cast to this type.
        return (ActivityNoToolbarTemplateBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_no_toolbar_template);
    }
}
