/*
 * Typed access to the views of the activity_template layout: a toolbar holding left and right
 * image buttons, a title and a right-hand text, plus a divider image, a FrameLayout container and
 * a tip text. Each bind and inflate overload without a component argument looks up
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload binds
 * or inflates by layout id through ViewDataBinding and casts the result to this type. The concrete
 * subclass the library returns supplies the views through the protected constructor.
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

public abstract class ActivityTemplateBinding extends ViewDataBinding {


    /**
     * Keeps the view references given by a subclass; tvTemplateRight, tvTemplateTitle and tvTip
     * are all TextViews in that order, so a swapped pair still compiles but shows text in the
     * wrong place.
     */
    protected ActivityTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flTemplateContainer, ImageButton ibTemplateLeft, ImageButton ibTemplateRight, ImageView ivDivideLine, Toolbar tbTemplateBar, TextView tvTemplateRight, TextView tvTemplateTitle, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTemplateContainer = flTemplateContainer;
        this.ibTemplateLeft = ibTemplateLeft;
        this.ibTemplateRight = ibTemplateRight;
        this.ivDivideLine = ivDivideLine;
        this.tbTemplateBar = tbTemplateBar;
        this.tvTemplateRight = tvTemplateRight;
        this.tvTemplateTitle = tvTemplateTitle;
        this.tvTip = tvTip;
    }

    /**
     * Passes the result of androidx.databinding.DataBindingUtil.getDefaultComponent() as the binding component to the deprecated
     * overload.
     */
    public static ActivityTemplateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false the root is returned detached, though parent still shapes its
     * layout params.
     */
    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public final FrameLayout flTemplateContainer;
    @NonNull
    public final ImageButton ibTemplateLeft;
    @NonNull
    public final ImageButton ibTemplateRight;
    @NonNull
    public final ImageView ivDivideLine;
    @NonNull
    public final Toolbar tbTemplateBar;
    @NonNull
    public final TextView tvTemplateRight;
    @NonNull
    public final TextView tvTemplateTitle;
    @NonNull
    public final TextView tvTip;
    @Deprecated
    public static ActivityTemplateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding registered for the activity_template layout id and casts it to this
        // type.
        return (ActivityTemplateBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_template);
    }

    @Deprecated
    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ActivityTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_template, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToParent false, so no parent layout params apply.
        return (ActivityTemplateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_template, null, false, bindingComponent);
    }
}
