package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.vip.view.fragment.main.PrivilegeItemViewModel;

/**
 * Base type exposing an image view and an overlay view, plus the PrivilegeItemViewModel that
 * subclasses bind to them.
 */
public abstract class BaseMainFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View overlayView;
    @Bindable
    protected PrivilegeItemViewModel viewModel;

    protected BaseMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView imageView, View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.overlayView = overlayView;
    }
}
