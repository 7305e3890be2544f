/*
 * Binds a DataListViewModel's item binding and item list to a single RecyclerView that is also the
 * layout root. The view model is observed in slot 0. Setting it, or a whole-object change on it,
 * sets bit 0x1 and requests a rebind. executeBindings re-applies the list whenever that bit or the
 * full-invalidate bit 0x2 is set.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.gamedetail.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * mapBindings returns a one-slot array whose slot 0 is the root, with no includes or id-only
   * views.
   */
  public RecyclerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[0]
      );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Mask 0x3 in executeBindings covers both this bit and the view model bit, so both paths
        // run the same update.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The view model is reached through the com.lanlalin.gamedetail.BindingIds.AUTHOR_VIEW_MODEL id, not BR.viewModel.
    if (com.lanlalin.gamedetail.BindingIds.AUTHOR_VIEW_MODEL == variableId) {
      setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Registering before assigning moves the listener to the new view model. With null, nothing is
   * observed and the next pass binds a null item binding and list.
   */
  public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel viewModel) {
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
        return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Only BR._all sets bit 0x1; a change reported for a single property id returns false.
   */
  private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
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
    // Copying and clearing under the lock means a change arriving mid-pass sets bit 0x1 again and
    // schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemBinding viewModelItemBinding = null;
    List viewModelItemViewModelList = null;
    BaseListViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Unlike the paged list, this passes no custom adapter. For example, setViewModel(null)
        // gives 0x1, both locals stay null, and the RecyclerView is bound with a null list.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
    }
  }
  /**
   * Accessed only under synchronized(this); invalidateAll in the constructor replaces the all-ones
   * start value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
