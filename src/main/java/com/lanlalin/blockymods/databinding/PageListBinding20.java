/*
 * Binds a list screen to a list view model: the root RelativeLayout holds a SmartRefreshLayout, a
 * RecyclerView and a PageLoadingView. setViewModel, or a whole-object change of the registered
 * model, sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings reads and clears
 * these bits under the instance lock, then updates the views. Either bit rebinds the recycler
 * adapter and the load-more command, and only bit 0x2 turns pull-to-refresh off.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageListBinding20 extends PageListBinding19 {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Only the loading view is found by id and goes into slot 3 of the four-slot bindings
		// array; the other views are found by their binding tags.
		sViewsWithIds.put(R.id.pageLoadingView, 3);
	}

	@NonNull
	private final RelativeLayout rootLayout;

	private long mDirtyFlags = -1L;

	public PageListBinding20(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private PageListBinding20(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The slot order is fixed by the mapping: 0 is the root, 1 the refresh layout, 2 the
		// recycler view and 3 the loading view. The 1 reserves one observable slot, which
		// setViewModel registers at index 0.
		super(bindingComponent, root, 1, (PageLoadingView) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.recyclerView.setTag(null);
		this.refreshLayout.setTag(null);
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
		BaseListViewModel baseListViewModel = viewModel;
		List itemViewModelList = null;
		ReplyCommand<Integer> onLoadMoreCommand = null;
		me.tatarka.bindingcollectionadapter2.ItemBinding<?> itemBinding = null;

		// Example: after only setViewModel, dirtyFlags is 0x1, so this branch runs and the 0x2
		// branch below does not. With a null model, the adapter and the load-more command receive
		// null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (baseListViewModel != null) {
				// read baseListViewModel.onLoadMoreCommand
				onLoadMoreCommand = baseListViewModel.onLoadMoreCommand;
				// read baseListViewModel.itemBinding
				itemBinding = baseListViewModel.itemBinding;
				// read baseListViewModel.getItemViewModelList()
				itemViewModelList = baseListViewModel.getItemViewModelList();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemViewModelList, null, null, null, null);
			SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, onLoadMoreCommand);
		}
		if ((dirtyFlags & 0x2L) != 0) {
			// Runs only after invalidateAll, so refresh is disabled once at setup and is not
			// applied again when the model changes.
			SmartRefreshLayoutBindingAdapters.onEnableRefresh(this.refreshLayout, false);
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
			// Assigning rather than OR-ing is enough, because bit 0x2 alone passes the 0x3 checks
			// in executeBindings and so covers any pending 0x1 work.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (186 == variableId) {
			setViewModel((PageListViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewModel(@Nullable PageListViewModel viewModel) {
		// Registering at local field 0 sends this model's change notifications to onFieldChange
		// with localFieldId 0.
		updateRegistration(0, viewModel);
		this.viewModel = viewModel;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(186);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModel((PageListViewModel) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModel(PageListViewModel viewModel, int fieldId) {
		// Only fieldId 0, a change of the whole object, marks the model dirty; notifications for
		// single properties return false and trigger no rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

}
