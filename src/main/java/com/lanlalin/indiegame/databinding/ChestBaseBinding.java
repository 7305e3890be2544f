/*
 * Holds the chest screen's bound views as public final fields, together with the ChestViewModel
 * that a concrete binding attaches through setViewModel. A subclass constructor locates the views
 * and hands them to this constructor, which passes the observable slot count on to
 * ViewDataBinding. The view fields stay fixed for the binding's life, while viewModel may be
 * replaced or left null.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.ProgressBar;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.indiegame.view.activity.chest.ChestViewModel;

abstract public class ChestBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final View divider;
    protected ChestViewModel viewModel;

    /**
     * _localFieldCount sets how many observable slots ViewDataBinding keeps for updateRegistration
     * calls made by the subclass.
     */
    protected ChestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton actionButton, AppCompatTextView titleText, AppCompatTextView countText, ConstraintLayout emptyLayout, ConstraintLayout contentLayout, DataRecyclerView recyclerView, ProgressBar loadingBar, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.countText = countText;
        this.emptyLayout = emptyLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.loadingBar = loadingBar;
        this.divider = divider;
    }

    /**
     * Null is allowed, as the annotation states; implementations keep the argument in the
     * protected viewModel field.
     */
    public abstract void setViewModel(@Nullable ChestViewModel viewModel);
}
