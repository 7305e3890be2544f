/*
 * Exposes a PageLoadingView and a SandboxRecyclerView as final fields, plus a bindable
 * DataListViewModel slot for subclasses; the constructor only hands the component, root and
 * observed-field count to ViewDataBinding and stores both views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.common.widget.rv.sbrv.SandboxRecyclerView;

public abstract class PageLoadingRecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final PageLoadingView loadingView;

    @NonNull
    public final SandboxRecyclerView recyclerView;

    @Bindable
    protected DataListViewModel viewModel;

    /**
     * Loading view first, then recycler; the two parameters have different types, so a swapped
     * order fails to compile.
     */
    protected PageLoadingRecyclerBinding2(Object obj, View view, int i, PageLoadingView pageLoadingView, SandboxRecyclerView sandboxRecyclerView) {
        super(obj, view, i);
        this.loadingView = pageLoadingView;
        this.recyclerView = sandboxRecyclerView;
    }
}
