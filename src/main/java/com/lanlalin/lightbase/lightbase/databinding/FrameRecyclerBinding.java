/*
 * Holds typed references to a layout's FrameLayout container, image view and RecyclerView on top
 * of the data-binding base class. A subclass constructor passes the views in once, and they stay
 * fixed for the life of the binding.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observable-field
     * registrations from it.
     */
    protected FrameRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, AppCompatImageView imageView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
