/*
 * Holds the views and the bindable mViewModel that GameDetailTitleBinding fills and drives. The
 * subclass writes mViewModel in setViewModel and reads it in executeBindings. The view references
 * are final and set once in the constructor, together with the listener slot count passed to
 * ViewDataBinding.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;

public abstract class GameDetailTitleBaseBinding extends ViewDataBinding {

    @Bindable
    protected GameDetailViewModel mViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;

    /**
     * endGuideline comes before startGuideline in this parameter list, so GameDetailTitleBinding
     * passes bindings[4] (gl_end) ahead of bindings[3] (gl_start).
     */
    protected GameDetailTitleBaseBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.Guideline endGuideline, androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.ConstraintLayout contentLayout, ImageView iconView, android.widget.TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel viewModel);

}
