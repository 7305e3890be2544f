/*
 * Keeps six views of the choose dialog layout as final fields: the outer layout, two inner
 * layouts, a text view and two dividers. It also has a protected bindable slot for the dialog's
 * view model, which a subclass assigns and reads when binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ChooseDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @Bindable
    protected com.lanlalin.blockymods.view.dialog.ChooseDialogViewModel mViewModel;

    protected ChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , android.widget.LinearLayout firstLayout
        , android.widget.LinearLayout secondLayout
        , android.widget.TextView textView
        , android.view.View firstDivider
        , android.view.View secondDivider
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.textView = textView;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }
}
