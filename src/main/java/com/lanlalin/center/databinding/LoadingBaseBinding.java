/*
 * Exposes the one AppCompatImageView of a loading layout as a public field, set once by a subclass
 * constructor such as LoadingBinding's.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivLoading;


    protected LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }
}
