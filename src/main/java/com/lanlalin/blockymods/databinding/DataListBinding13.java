/*
 * Binds a list screen made of a RelativeLayout, a SmartRefreshLayout and a RecyclerView to a
 * DataListViewModel. Setting the model, or a whole-object change reported by it, sets bit 0x1 of
 * dirtyFlags, and invalidateAll sets bit 0x2. Either one schedules executeBindings, which reads
 * the item list, item binding and refresh command from the model and pushes them into the
 * RecyclerView adapter and the refresh listener. Only a full rebind (bit 0x2) also installs the
 * item decoration and turns load-more off, so those are applied per invalidateAll and not on every
 * model swap.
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
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding13 extends PageRecyclerBinding7 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The page loading view is located by its id into slot 3, the slot the constructor casts to
    // PageLoadingView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pageLoadingView, 3);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the full-rebind
   * bit 0x2.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public DataListBinding13(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DataListBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots, and slot 0 is the one setViewModel registers the
    // model in.
    super(bindingComponent, root, 1
        , (PageLoadingView) bindings[3]
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    rootLayout = (RelativeLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views; setRootTag then
    // ties the root view to this binding.
    rootLayout.setTag(null);
    recyclerView.setTag(null);
    refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    if (186 == variableId) {
      setViewModel((DataListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DataListViewModel viewModel) {
    // Slot 0 listens to the model, so a later change on it reaches onFieldChange with local id 0;
    // passing null drops the previous listener.
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((DataListViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
    // Only field id 0, a change of the whole object, is acted on; any other property id returns
    // false and causes no rebind.
    if (fieldId == 0) {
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
      // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh bits
      // for another pass instead of being wiped.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // With a null model the list, item binding and command stay null and are still passed on to
    // the adapters as null.
    BaseListViewModel viewModel = this.viewModel;
    List viewModelItemViewModelList = null;
    ReplyCommand viewModelOnRefreshCommand = null;
    ItemBinding viewModelItemBinding = null;

    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelItemViewModelList = viewModel.getItemViewModelList();
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                viewModelItemBinding = viewModel.itemBinding;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
    }
    // Example: setViewModel alone leaves dirtyFlags at 0x1, and 0x1 & 0x2 is 0, so only the
    // adapter and the refresh command are rebound.
    if ((dirtyFlags & 0x2L) != 0) {
        RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.transparent, 1, 0, 0);
        SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): full rebind
    flag mapping end*/
}
