/*
 * Abstract holder for a layout built from two plain views, an icon, a constraint guideline and a
 * title. Its constructor passes the binding component, root view and count of observable slots to
 * ViewDataBinding and keeps those five views. A subclass setter fills the bindable suit item view
 * model.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.reproduce.ReproduceSuitItemViewModel;

public abstract class ReproduceFragmentBaseBinding extends ViewDataBinding {

    @NonNull
    public final View topView;

    @NonNull
    public final View bottomView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView titleText;

    /**
     * Null until a subclass setter stores one.
     */
    @Bindable
    protected ReproduceSuitItemViewModel viewModel;

    protected ReproduceFragmentBaseBinding(Object obj, View view, int i, View view2, View view3, ImageView imageView, Guideline guideline2, TextView textView) {
        super(obj, view, i);
        this.topView = view2;
        this.bottomView = view3;
        this.iconView = imageView;
        this.guideline = guideline2;
        this.titleText = textView;
    }
}
