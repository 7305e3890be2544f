/*
 * Base for a layout pairing a page loading view with a RecyclerView, holding both views and three
 * bindable values: a grid spacing decoration, a DataListViewModel and an ItemAdapter.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PageLoadingRecyclerBinding extends ViewDataBinding {

	@Bindable
	protected com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration itemDecoration;
	@Bindable
	protected com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel;
	@Bindable
	protected com.lanlalin.center.adapter.ItemAdapter adapter;
	@NonNull
	public final com.lanlalin.common.widget.PageLoadingView pageLoadingView;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	protected PageLoadingRecyclerBinding(Object _bindingComponent, View _root, int
		_localFieldCount, com.lanlalin.common.widget.PageLoadingView pageLoadingView
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pageLoadingView = pageLoadingView;
		this.recyclerView = recyclerView;
	}

	/**
	 * Abstract so code holding the base type can change the decoration;
	 * PageLoadingRecyclerImplBinding marks it dirty and applies it to the RecyclerView on the next
	 * pass.
	 */
	public abstract void setItemDecoration(@Nullable com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration ItemDecoration);

}
