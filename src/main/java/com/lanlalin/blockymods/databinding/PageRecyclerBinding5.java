/*
 * Binds a page list view model to a RecyclerView inside a root RelativeLayout. The view and model
 * fields belong to the parent class. Setting the model observes it in slot 0 and marks it dirty.
 * executeBindings reads the model's itemBinding field and its item view model list, then passes
 * both to BindingRecyclerViewAdapters.setAdapter on pageList. A null model passes null for both.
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

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageRecyclerBinding5 extends PageListBinding16 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Bit 0x1 marks a new model or an all-properties change, and 0x2 a full invalidation from
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PageRecyclerBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Index 0 is the root layout and index 1 is the RecyclerView handed to the parent as pageList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PageRecyclerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pageList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 186 is the only one accepted here.
    if (186 == variableId) {
      setViewModel((PageListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable PageListViewModel ViewModel) {
    // Moves observer slot 0 to the new model, so only that model's changes reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(186);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PageListViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(PageListViewModel object, int fieldId) {
    // Only an all-properties change rebinds. A change reported under any other id returns false
    // and leaves the adapter as it was.
    if (fieldId == 0) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemBinding viewModelItemBinding = null;
    // The field is read once into a local, so both reads below use the same model even if the
    // field is replaced meanwhile.
    BaseListViewModel listViewModel = viewModel;
    List viewModelItemViewModelList = null;

    // Either bit rereads both values. For example, a fresh invalidateAll with no model gives
    // setAdapter a null binding and a null list.
    if ((dirtyFlags & 0x3L) != 0) {

        if (listViewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding = listViewModel.itemBinding;
          // read viewModel.getItemViewModelList()
          viewModelItemViewModelList = listViewModel.getItemViewModelList();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The other four arguments are always null here.
      BindingRecyclerViewAdapters.setAdapter(this.pageList, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
    }
  }
}
