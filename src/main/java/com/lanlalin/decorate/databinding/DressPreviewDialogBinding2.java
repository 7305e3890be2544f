/*
 * Abstract binding holding typed, final references to a preview dialog's views (back image,
 * container, root ConstraintLayout, title, background and top views), plus the bindable view
 * model. A subclass hands the mapped views to the constructor and implements setViewModel, which
 * is expected to store the model in mViewModel and trigger a rebind.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DressPreviewDialogBinding2 extends ViewDataBinding {

    @Bindable
    protected com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel mViewModel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.FrameLayout flContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public final android.view.View viewTop;
    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
     * register; the view references are assigned once here and never change.
     */
    protected DressPreviewDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivBack, android.widget.FrameLayout flContainer
        , androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.view.View viewBg, android.view.View viewTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.flContainer = flContainer;
        this.clRoot = clRoot;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewTop = viewTop;
    }
    public abstract void setViewModel(@Nullable com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel viewModel);
}
