/*
 * Abstract base for a preview binding that holds five views plus a DressPreviewDialogViewModel
 * kept in mViewModel. A subclass locates the views, passes them to the constructor and supplies
 * setViewModel.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DressPreviewLayoutBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public final android.view.View viewTitleBg;
    // variables
    @Bindable
    protected com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel mViewModel;

    protected DressPreviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , android.widget.FrameLayout frameContainer
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.view.View viewBg
        , android.view.View viewTitleBg
    ) {
        // _localFieldCount is passed straight to the base binding; it is the number of observable
        // slots a subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.viewBg = viewBg;
        this.viewTitleBg = viewTitleBg;
    }
        public abstract void setViewModel(@Nullable com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel ViewModel);
}
