/*
 * Declares the view references and bindable view-model slot for the author dialog layout: a
 * DataRecyclerView and a title TextView, fixed at construction, plus an AuthorDialogViewModel that
 * concrete subclasses set through setViewModel.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.gamedetail.view.dialog.author.AuthorDialogViewModel;

public abstract class DialogAuthorBinding extends ViewDataBinding {
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bindable slot for the dialog's view model, left for subclasses to assign.
     */
    @Bindable
    protected AuthorDialogViewModel viewModel;

    protected DialogAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
        DataRecyclerView recyclerView, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable AuthorDialogViewModel viewModel);
}
