/*
 * Abstract data binding base for a profile edit dialog layout that keeps final references to eight
 * views plus a bindable BedWarShareDialog view model. A concrete subclass such as
 * ProfileEditDialogBinding locates the views and passes them in. It also assigns mViewModel when a
 * view model is set.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileEditBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDialog;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBg;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInput;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivBg;

    @NonNull
    public final android.view.View vMask;

    /**
     * Protected so the subclass can write it in setViewModel and read it at the start of every
     * binding pass. The field itself holds no listener, so replacing it only affects views after a
     * rebind.
     */
    @Bindable
    protected com.lanlalin.blockmango.BedWarShareDialog mViewModel;

    protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , androidx.constraintlayout.widget.ConstraintLayout layoutDialog
        , androidx.constraintlayout.widget.ConstraintLayout layoutBg
        , androidx.appcompat.widget.AppCompatEditText etInput
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , android.widget.ImageView ivBg
        , android.view.View vMask
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.layoutContent = layoutContent;
        this.layoutDialog = layoutDialog;
        this.layoutBg = layoutBg;
        this.etInput = etInput;
        this.ivClose = ivClose;
        this.ivBg = ivBg;
        this.vMask = vMask;
    }

}
