/*
 * Holds the views of a layout with two images, a check box and a constraint root, together with a
 * ClapFaceImageDialog as its bindable view model. Subclasses pass the inflated views through the
 * constructor and implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ClapFaceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    protected com.lanlalin.blockymods.view.clapface.ClapFaceImageDialog mViewModel;

    protected ClapFaceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView firstImage, ImageView secondImage, CheckBox checkBox, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.checkBox = checkBox;
        this.rootLayout = rootLayout;
    }

    /**
     * Subclasses implement this to store the dialog in mViewModel; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.clapface.ClapFaceImageDialog viewModel);
}
