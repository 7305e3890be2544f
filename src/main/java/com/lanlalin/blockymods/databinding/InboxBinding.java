/*
 * Binds an inbox view model to a root LinearLayout that holds a DataRecyclerView. Setting the
 * model registers it in observer slot 0 and marks it dirty. executeBindings then hands the model's
 * item list and item binding to DataRecyclerViewBindingAdapters in one call. With no model, both
 * arguments are null.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.inbox.InboxItemBinding;
import com.lanlalin.blockymods.view.fragment.inbox.InboxItemList;
import com.lanlalin.blockymods.view.fragment.inbox.InboxViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public class InboxBinding extends InboxFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final DataRecyclerView dataRecyclerView;

  /**
   * Bit 0x1 is a new view model or an all-properties change, and 0x2 is a full invalidation. The
   * constructor's invalidateAll overwrites the initial -1.
   */
  private long mDirtyFlags = -1L;

  public InboxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are collected: index 0 is the root layout and index 1 is the recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private InboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.dataRecyclerView = (DataRecyclerView) bindings[1];
    this.dataRecyclerView.setTag(null);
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
    // Only variable id 338 sets the model; other ids report false.
    if (338 == variableId) {
      setInboxViewModel((InboxViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInboxViewModel(@Nullable InboxViewModel InboxViewModel) {
    // Re-points observer slot 0 at the new model, so the previous model's changes stop triggering
    // rebinds.
    updateRegistration(0, InboxViewModel);
    this.mViewModel = InboxViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(338);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInbox((InboxViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInbox(InboxViewModel object, int fieldId) {
    // Only an all-properties change (id 0) triggers a rebind; changes to a single property are
    // ignored here.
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
      // Snapshot and reset under the lock, so updates during binding schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InboxItemList inboxItemList = null;
    InboxItemBinding inboxItemBinding = null;
    InboxViewModel inboxViewModel = mViewModel;

    // Both values are reread together whenever either bit is set, even if only one of them
    // changed.
    if ((dirtyFlags & 0x3L) != 0) {

        if (inboxViewModel != null) {
          // read inboxViewModel.getItemList()
          inboxItemList = inboxViewModel.getItemList();
          // read inboxViewModel.getItemBinding()
          inboxItemBinding = inboxViewModel.getItemBinding();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The remaining arguments are fixed constants. Only the list and the item binding come from
      // the model.
      DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dataRecyclerView, inboxItemList, inboxItemBinding, null, false, null, null, null, false);
    }
  }
}
