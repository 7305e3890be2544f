/*
 * Abstract data binding base for an input bar layout that keeps final references to six views plus
 * a bindable GrowWithMeShareDialog view model. A concrete subclass such as InputBarOptionsBinding
 * finds these views in the inflated hierarchy and passes them to the constructor. It then assigns
 * mViewModel whenever its view model is set.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBody;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInput;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final android.view.View vBackground;

    /**
     * Protected so the concrete binding can assign it in setViewModel and read it again at the
     * start of each executeBindings pass.
     */
    @Bindable
    protected com.lanlalin.blockmango.GrowWithMeShareDialog mViewModel;

    protected InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutContainer
        , androidx.constraintlayout.widget.ConstraintLayout layoutBody
        , androidx.appcompat.widget.AppCompatEditText etInput
        , androidx.appcompat.widget.AppCompatImageView ivClear
        , android.widget.ImageView ivBackground
        , android.view.View vBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutBody = layoutBody;
        this.etInput = etInput;
        this.ivClear = ivClear;
        this.ivBackground = ivBackground;
        this.vBackground = vBackground;
    }

}
