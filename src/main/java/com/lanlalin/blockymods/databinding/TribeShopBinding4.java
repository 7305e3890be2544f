/*
 * Binds a layout whose root is itself a PageRecyclerView to a tribe shop view model, showing the
 * model's item list in a four-column grid. setViewModel, or a whole-object change of the
 * registered model, sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads and
 * clears the bits under the instance lock, then applies the recycler setup again whenever either
 * bit is set.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemList;
import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopViewModel2;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class TribeShopBinding4 extends TribeShopBinding3 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * No id lookups are needed, because the one view is the root and is held in slot 0 of a
	 * one-slot bindings array.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final PageRecyclerView recyclerView;

	private long mDirtyFlags = -1L;

	public TribeShopBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	private TribeShopBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1);
		this.recyclerView = (PageRecyclerView) bindings[0];
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		TribeShopViewModel2 viewModel = this.viewModel;
		TribeShopItemList itemList = null;

		// Example: invalidateAll leaves 0x2 and setViewModel leaves 0x1, and either one passes
		// this mask. With a null view model, itemList stays null and is still passed on.
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModel != null) {
				// read viewModel.itemList
				itemList = viewModel.itemList;
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// LayoutManagers.grid(4) is called again on every rebind along with the item list; the
			// other arguments are fixed literals.
			PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, null, itemList, LayoutManagers.grid(4), false, 0, null, null, null, false);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (179 == variableId) {
			setViewModel((TribeShopViewModel2) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable TribeShopViewModel2 viewModel) {
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(179);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((TribeShopViewModel2) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(TribeShopViewModel2 viewModel, int fieldId) {
		// Only fieldId 0, the whole-object change, marks the model dirty; other property
		// notifications return false and cause no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

}
