/*
 * Typed access to the views of the activity_single_template layout: a toolbar with left, right and
 * second-right image buttons and a title, a divider image, a FrameLayout container and a tip text.
 * The bind and inflate methods without a component argument fetch the default component from
 * DataBindingUtil and forward to the deprecated overloads. Those overloads ask ViewDataBinding to
 * bind or inflate by layout id and cast the result to this type. The data binding library chooses
 * the concrete subclass, which fills the view fields through the protected constructor.
 */
package com.lanlalin.common.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlalin.common.R;

public abstract class ActivitySingleTemplateBinding extends ViewDataBinding {


    /**
     * Stores the view references handed in by a subclass; ibTemplateLeft, ibTemplateRight and
     * ibTemplateSecondRight share a type, as do the two TextViews, so swapped arguments compile
     * yet wire the wrong views.
     */
    protected ActivitySingleTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTemplateContainer, ImageButton ibTemplateLeft, ImageButton ibTemplateRight, ImageButton ibTemplateSecondRight, ImageView ivDivideLine, Toolbar tbTemplateBar, TextView tvTemplateTitle, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTemplateContainer = flTemplateContainer;
        this.ibTemplateLeft = ibTemplateLeft;
        this.ibTemplateRight = ibTemplateRight;
        this.ibTemplateSecondRight = ibTemplateSecondRight;
        this.ivDivideLine = ivDivideLine;
        this.tbTemplateBar = tbTemplateBar;
        this.tvTemplateTitle = tvTemplateTitle;
        this.tvTip = tvTip;
    }

    /**
     * Passes the result of androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component to the deprecated
     * overload below.
     */
    public static ActivitySingleTemplateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true the inflated root is added to parent; either way parent supplies
     * its layout params.
     */
    @NonNull
    public static ActivitySingleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySingleTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final FrameLayout flTemplateContainer;
    @NonNull
    public final ImageButton ibTemplateLeft;
    @NonNull
    public final ImageButton ibTemplateRight;
    @NonNull
    public final ImageButton ibTemplateSecondRight;
    @NonNull
    public final ImageView ivDivideLine;
    @NonNull
    public final Toolbar tbTemplateBar;
    @NonNull
    public final TextView tvTemplateTitle;
    @NonNull
    public final TextView tvTip;
    @Deprecated
    public static ActivitySingleTemplateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up the binding class registered for this layout id and casts it, so the view
        // should be the root of an activity_single_template inflation.
        return (ActivitySingleTemplateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_single_template);
    }

    @Deprecated
    @NonNull
    public static ActivitySingleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivitySingleTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_template, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySingleTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view is inflated detached and without parent layout
        // params.
        return (ActivitySingleTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_single_template, null, false, bindingComponent);
    }
}
