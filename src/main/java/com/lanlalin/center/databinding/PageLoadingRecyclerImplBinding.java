/*
 * Binds a RelativeLayout holding a page loading view and a RecyclerView to three inputs: a
 * DataListViewModel, an ItemAdapter and a grid spacing decoration. Each setter stores its value,
 * sets its own dirty bit (0x1 model, 0x2 adapter, 0x4 decoration) and asks for a rebind;
 * invalidateAll sets 0x8 and a full change from the observed model sets 0x1 again. executeBindings
 * takes and clears the mask under the lock, applies the decoration when 0x4 or 0x8 is set and
 * rebuilds the adapter when 0x1, 0x2 or 0x8 is set, so each input redoes only its own step.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageLoadingRecyclerImplBinding extends PageLoadingRecyclerBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	@Nullable
	private static final SparseIntArray sparseIds;

	@NonNull
	private final android.widget.RelativeLayout rootLayout;
	private long dirtyFlags;

	static {
		includedLayouts = null;
		sparseIds = new SparseIntArray();
		// Only the loading view is found by id, into slot 2; the root and the RecyclerView fill
		// slots 0 and 1 through their binding tags.
		sparseIds.put(R.id.pageLoadingView, 2);
	}

	public PageLoadingRecyclerImplBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIds));
	}

	private PageLoadingRecyclerImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
			, (com.lanlalin.common.widget.PageLoadingView) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
		);
		// Every bit set until invalidateAll lowers the mask to 0x8, which both 0xb and 0xc match,
		// so the first pass applies the decoration and the adapter.
		this.dirtyFlags = -1L;
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x8L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Three ids are accepted, each cast to its setter's type; any other id returns false.
		if (BR.ItemDecoration == variableId) {
			setItemDecoration((com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration) variable);
		}
		else if (BR.ViewModel == variableId) {
			setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
		}
		else if (BR.adapter == variableId) {
			setAdapter((com.lanlalin.center.adapter.ItemAdapter) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setItemDecoration(@Nullable com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration ItemDecoration) {
		this.itemDecoration = ItemDecoration;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(BR.ItemDecoration);
		super.requestRebind();
	}
	public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
		// Slot 0 holds the model, so a full change it reports comes back through onFieldChange and
		// sets 0x1.
		updateRegistration(0, ViewModel);
		this.viewModel = ViewModel;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}
	public void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter Adapter) {
		// The adapter is not observed; only this setter marks it dirty.
		this.adapter = Adapter;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(BR.adapter);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
		// A change to a single property returns false and does not trigger a rebind.
		if (fieldId == BR._all) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		BaseListViewModel viewModel = this.viewModel;
		com.lanlalin.center.adapter.ItemAdapter adapter = this.adapter;
		com.lanlalin.center.view.widget.itemdecoration.GridSpacingDecoration itemDecoration = this.itemDecoration;
		List viewModelItemList = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

		// 0xb is 0x1 | 0x2 | 0x8: a new adapter also needs the model's item binding and list,
		// since setAdapter takes them together.
		if ((dirtyFlags & 0xbL) != 0) {

					if (viewModel != null) {
						// read viewModel.itemBinding
						viewModelItemBinding = viewModel.itemBinding;
						// read viewModel.itemViewModelList
						viewModelItemList = viewModel.getItemViewModelList();
					}
		}
		// 0xc is 0x4 | 0x8. Example: after only setItemDecoration the mask is 0x4, so this branch
		// runs and the adapter branch is skipped, as 0x4 & 0xb is 0.
		if ((dirtyFlags & 0xcL) != 0) {

			com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, itemDecoration);
		}
		if ((dirtyFlags & 0xbL) != 0) {

			// The stored ItemAdapter is passed as the adapter to use; with no model, a null item
			// binding and a null list go with it.
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemList, adapter, null, null, null);
		}
	}
}
