/*
 * Binds a single list view model to the layout's root DataRecyclerView. Setting the model, or a
 * change notification from it, sets a dirty bit and requestRebind schedules a pass.
 * executeBindings then copies and clears the bits, reads the model's list holder, list model and
 * recycled view pool, and hands them to DataRecyclerViewBindingAdapters. Bit 0x1 stands for the
 * model and 0x2 for a full invalidation, and any nonzero bit makes hasPendingBindings report work.
 */
package com.lanlalin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel;

public class GiftListBinding extends PurchaseViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts at -1, with every bit set, so the binding counts as dirty until the constructor's
   * invalidateAll narrows it to the full-invalidation bit.
   */
  private long dirtyFlags = -1;
  @NonNull
  private final DataRecyclerView recyclerView;
  public GiftListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects one view, the root recycler view, into slot 0 of the returned array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private GiftListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; slot 0 is the view model registered in
    // setListViewModel.
    super(bindingComponent, root, 1
        );
    this.recyclerView = (DataRecyclerView) bindings[0];
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so any bits set earlier collapse into 0x2, which the 0x3
            // masks in executeBindings still treat as dirty.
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
    // Only the CODE_THREE variable id is accepted; any other id returns false and leaves the
    // binding unchanged.
    if (GiftCodeConstants.CODE_THREE == variableId) {
      setListViewModel((DirectPurchaseTabViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListViewModel(@Nullable DirectPurchaseTabViewModel ListViewModel) {
    // Registers the model as local field 0 so its own change notifications reach onFieldChange.
    // This happens before the model is stored, so observation follows the new instance.
    updateRegistration(0, ListViewModel);
    this.listViewModel = ListViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(GiftCodeConstants.CODE_THREE);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onListChanged((DirectPurchaseTabViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onListChanged(DirectPurchaseTabViewModel ListViewModel, int fieldId) {
    // Only a CODE_ZERO notification marks the model dirty; any other field id returns false and
    // causes no rebind.
    if (fieldId == GiftCodeConstants.CODE_ZERO) {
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
    // The bits are copied and cleared under the lock so that bits set by another thread during
    // this pass are kept for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.lanlalin.gift.view.purchase.DirectPurchaseListModel listModel = null;
    com.lanlalin.gift.view.purchase.GiftListItemBinding listHolder = null;
    androidx.recyclerview.widget.RecyclerView.RecycledViewPool recycledPool = null;
    com.lanlalin.gift.view.purchase.DirectPurchaseTabViewModel listViewModel = this.listViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if (listViewModel != null) {
        // read listViewModel.listHolder
        listHolder = listViewModel.getListHolder();
        // read listViewModel.recycledPool
        recycledPool = listViewModel.getRecycledPool();
        // read listViewModel.listModel
        listModel = listViewModel.getListModel();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model every value read above stays null, so the adapter receives a null
      // holder, list and pool; LayoutManagers.grid(3) is passed on every pass.
      DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, listHolder, listModel, LayoutManagers.grid(3), false, null, null, recycledPool, false);
    }
  }
  /* flag mapping
      flag 0 (0x1L): listViewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
