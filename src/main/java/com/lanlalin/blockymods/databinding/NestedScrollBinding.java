/*
 * Abstract binding base for a layout with a title, a scrollable content text and an action text
 * inside a RelativeLayout. It declares no bindable variable, so it only gives typed access to its
 * five views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * An abstract base class for data bindings.
 */
public abstract class NestedScrollBinding extends ViewDataBinding {
    /**
     * Views must come in the order title, root layout, scroll view, content, action, and each is
     * stored in its matching final field.
     */
    protected NestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount, 
      TextView textTitle,
                         RelativeLayout layoutRoot,
                         NestedScrollView scrollView,
                         TextView textContent,
                         TextView textAction
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.layoutRoot = layoutRoot;
        this.scrollView = scrollView;
        this.textContent = textContent;
        this.textAction = textAction;
    }
    @androidx.annotation.NonNull
    public final TextView textTitle;
    @androidx.annotation.NonNull
    public final RelativeLayout layoutRoot;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final TextView textContent;
    @androidx.annotation.NonNull
    public final TextView textAction;
}
