/*
 * Base binding for a layout with a single RecyclerView, keeping that view and a bindable
 * DataListViewModel; DataRecyclerViewBinding supplies the view and binds the model's items to it.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

	@Bindable
	protected com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView recyclerView;
	protected RecyclerBinding(Object _bindingComponent, View _root, int
		_localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
	}

}
