/*
 * Holds final references to a header layout's image, text and two plain views, plus a protected
 * bindable WeekFreeSuitItemViewModel slot. Unlike the other abstract bindings here, it declares no
 * setter or getter for that slot.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.weekfree.WeekFreeSuitItemViewModel;

public abstract class WeekFreeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final android.view.View firstButton;
    @NonNull
    public final android.view.View secondButton;
    @Bindable
    protected WeekFreeSuitItemViewModel viewModel;

    /**
     * Views are stored in parameter order, and the two View parameters share a type, so passing
     * them swapped would still compile.
     */
    protected WeekFreeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
        TextView textView, android.view.View firstButton, android.view.View secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
