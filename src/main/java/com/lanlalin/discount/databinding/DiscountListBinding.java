/*
 * Binds a root FrameLayout and a RecyclerView to two variables: a list view model and a
 * GridLayoutManager. Each setter stores its variable, ORs a bit into mDirtyFlags and requests a
 * rebind; the bits are 1 for the view model, 2 for the layout manager and 4 for invalidateAll.
 * executeBindings takes and clears the bits under the lock and updates only the parts they select.
 */
package com.lanlalin.discount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.discount.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DiscountListBinding extends DiscountListBinding2 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;
	/**
	 * Starts with every bit set, but the constructor's invalidateAll replaces it before any
	 * binding pass runs.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final FrameLayout mboundView0;

	public DiscountListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	/**
	 * Only a BR._all notification marks the view model dirty; a change reported for one named
	 * property returns false and causes no rebind.
	 */
	private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
		if (fieldId == BR._all) {
			synchronized (this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setLayoutManager(@Nullable GridLayoutManager layoutManager) {
		this.mLayoutManager = layoutManager;
		synchronized (this) {
			mDirtyFlags |= 2L;
		}
		notifyPropertyChanged(BR.layoutManager);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		GridLayoutManager layoutManager = this.mLayoutManager;
		BaseListViewModel viewModel = this.mViewModel;
		ItemBinding viewModelItemBinding = null;
		List viewModelItemViewModelList = null;

		// Example: after setLayoutManager alone the flags are 2, so 2 & 5 is 0 and the adapter is
		// left alone, while 2 & 6 applies the layout manager.
		if ((dirtyFlags & 5) != 0) {
			if (viewModel != null) {
				// read viewModel.itemBinding
				viewModelItemBinding = viewModel.itemBinding;
				// read viewModel.itemViewModelList
				viewModelItemViewModelList = viewModel.getItemViewModelList();
			}
		}
		if ((dirtyFlags & 6) != 0) {
			this.recyclerView.setLayoutManager(layoutManager);
		}
		// With a null view model, the item binding and list stay null and are still passed to
		// setAdapter, with null for the remaining optional arguments.
		if ((dirtyFlags & 5) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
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
			// Assigns rather than ORs; bit 4 is in both masks of executeBindings, so one pass
			// refreshes both the layout manager and the adapter.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((DataListViewModel) object, fieldId);
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (BR.layoutManager == variableId) {
			setLayoutManager((GridLayoutManager) variable);
		} else if (BR.viewModel == variableId) {
			setViewModel((DataListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Registers the view model at slot 0 before storing it, so its later change notifications
	 * arrive in onFieldChange case 0.
	 */
	public void setViewModel(@Nullable DataListViewModel ViewModel) {
		updateRegistration(0, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 1L;
		}
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	/**
	 * The bindings array holds the root FrameLayout at 0 and the RecyclerView at 1; the 1 passed
	 * to super is the number of observable slots.
	 */
	private DiscountListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
				, (RecyclerView) bindings[1]);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.recyclerView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
