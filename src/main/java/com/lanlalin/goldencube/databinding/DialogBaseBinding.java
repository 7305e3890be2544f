/*
 * Abstract base holding the bound ImageView and the @Bindable GoldenCubeDialog model that a
 * subclass such as CubeDialogBinding reads in executeBindings; the constructor forwards the local
 * observable count to ViewDataBinding.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.dialog.GoldenCubeDialog;

public abstract class DialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected GoldenCubeDialog viewModel;

    protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
