/*
 * Binds a PageListViewModel and an optional ItemAdapter to a refreshable, paged RecyclerView.
 * Setting either variable, or a whole-object change on the view model, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then re-applies only the matching parts: the item list
 * with the adapter, the refresh and load-more commands, and, on a full invalidate only, the item
 * decoration. The view model is the only observed object, held in slot 0.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.gamedetail.BR;
import com.lanlalin.gamedetail.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageListBindingImpl extends PageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * pageLoadingView has an id but no expressions, so mapBindings stores it by id in slot 3 of 4.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pageLoadingView, 3);
  }
  /**
   * The root RelativeLayout from slot 0, kept so its tag can be cleared.
   */
  @NonNull
  private final RelativeLayout mboundView1;

  public PageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private PageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local slot, used by the view model; slots 3, 2 and 1 hold the loading view, the
    // RecyclerView and the refresh layout.
    super(bindingComponent, root, 1
      , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      );
    this.recyclerView.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView1.setTag(null);
    this.smartRefreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x4 is set only here. It overlaps the 0x7 and 0x5 masks, so a full invalidate re-applies
   * everything, including the item decoration that no other bit triggers.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (com.lanlalin.gamedetail.BindingIds.ICON == variableId) {
      setAdapter((com.lanlalin.center.adapter.ItemAdapter) variable);
    }
    else if (com.lanlalin.gamedetail.BindingIds.AUTHOR_VIEW_MODEL == variableId) {
      setViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The adapter has no observable slot. Bit 0x2 only overlaps mask 0x7, so a new adapter re-runs
   * setAdapter on the RecyclerView but not the commands or the decoration.
   */
  @Override
  public void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter adapter) {
    this.adapter = adapter;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.ICON);
    super.requestRebind();
  }
  /**
   * Registering before storing moves the slot 0 listener to the new view model, so a previous one
   * stops reaching onFieldChange.
   */
  public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel viewModel) {
    updateRegistration(0, viewModel);
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.lanlalin.gamedetail.BindingIds.AUTHOR_VIEW_MODEL);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all sets bit 0x1; a notification for a single property id returns false and causes no
   * rebind.
   */
  private boolean onChangeViewModel(com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so bits set during this pass schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseListViewModel viewModel = this.viewModel;
    ItemBinding viewModelItemBinding = null;
    com.lanlalin.center.adapter.ItemAdapter adapter = this.adapter;
    ReplyCommand<Integer> viewModelOnLoadMoreCommand = null;
    ReplyCommand viewModelOnRefreshCommand = null;
    List viewModelItemViewModelList = null;

    // For example, after setAdapter alone, dirtyFlags is 0x2. This block still reads the item
    // binding and list so setAdapter gets current values, but the nested 0x5 check fails.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        if ((dirtyFlags & 0x5L) != 0) {

                // read viewModel.onLoadMoreCommand and viewModel.onRefreshCommand
                if (viewModel != null) {
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
    }
    // A null view model passes a null item binding and list together with the adapter.
    if ((dirtyFlags & 0x7L) != 0) {

        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, adapter, null, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Runs only for bit 0x4, that is, after invalidateAll.
        com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, com.lanlalin.center.R.color.borderLineColor, 1, 0, 0);
    }
    // The commands follow the view model only (bit 0x1 or 0x4); with a null view model both
    // receive null.
    if ((dirtyFlags & 0x5L) != 0) {

        com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.smartRefreshLayout, viewModelOnLoadMoreCommand);
        com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.smartRefreshLayout, viewModelOnRefreshCommand);
    }
  }
  /**
   * Accessed only under synchronized(this); invalidateAll in the constructor replaces the all-ones
   * start value with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): adapter
      flag 2 (0x4L): null
    flag mapping end*/
}
