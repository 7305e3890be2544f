/*
 * Declares the view references and view-model slot for the dress preview layout, which has a
 * shadow view and a frame container. A concrete subclass supplies both views and applies the model
 * passed to setViewModel.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.preview.DressPreviewViewModel;

public abstract class DressPreviewFragmentBinding extends ViewDataBinding {
    /**
     * Both views are stored unchanged, and _localFieldCount sizes the parent's observable slots.
     */
    protected DressPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          View shadowView, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowView = shadowView;
        this.containerLayout = containerLayout;
    }
    @Bindable
    protected DressPreviewViewModel mViewModel;
    @NonNull
    public final View shadowView;
    @NonNull
    public final FrameLayout containerLayout;

    /**
     * Subclasses must store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable DressPreviewViewModel viewModel);

}
