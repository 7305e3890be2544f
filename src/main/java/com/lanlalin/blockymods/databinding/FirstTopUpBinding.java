/*
 * Binds a first top-up dialog view model to a root LinearLayout, an icon ImageView and a title
 * TextView. The model arrives through setVariable or setFirstTopUpViewModel. Its property changes
 * are observed in slot 0. Those changes, and invalidateAll, set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, reads the model's item, and pushes the item's
 * picture URL to the icon loader and its name to the title. When the model or its item is null,
 * both views receive null.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.view.dialog.firsttop.FirstTopDialogViewModel2;
import com.lanlalin.center.entity.FirstTopUpList;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;

public class FirstTopUpBinding extends FirstTopDialogBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 marks a new view model or an all-properties change, 0x2 a change of its property 254,
   * and 0x4 a full invalidation. The constructor's invalidateAll replaces the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FirstTopUpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 3 views: index 0 is the root, 1 the icon and 2 the title, matching the
    // casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FirstTopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observer slot, which the view model uses.
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Schedules a first full bind, so the views are set even if no view model is ever given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough, because 0x4 alone already passes the 0x7 test in
      // executeBindings.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 186 is handled; any other id returns false.
    if (186 == variableId) {
      setFirstTopUpViewModel((FirstTopDialogViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFirstTopUpViewModel(@Nullable FirstTopDialogViewModel2 FirstTopUpViewModel) {
    // Moves slot 0's listener to the new view model and drops the old one, so its later changes
    // reach onFieldChange.
    updateRegistration(0, FirstTopUpViewModel);
    this.mViewModel = FirstTopUpViewModel;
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
        return onChangeFirstTopUp((FirstTopDialogViewModel2) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFirstTopUp(FirstTopDialogViewModel2 object, int fieldId) {
    // Id 0 means all properties changed and 254 is the one property watched. Other ids return
    // false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 254) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a change arriving during the bind sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelItemPicUrl = null;
    String viewModelItemName = null;
    FirstTopDialogViewModel2 firstTopUpViewModel = mViewModel;
    FirstTopUpList viewModelItem = null;

    // Any set bit refreshes both views. For example, flags 0x2 from property 254 still updates the
    // title as well as the icon.
    if ((dirtyFlags & 0x7L) != 0) {

        if (firstTopUpViewModel != null) {
          // read firstTopUpViewModel.getItem()
          viewModelItem = firstTopUpViewModel.getItem();
        }

        if (viewModelItem != null) {
          // read firstTopUpViewModel.item.picUrl
          viewModelItemPicUrl = viewModelItem.getPicUrl();
          // read firstTopUpViewModel.item.name
          viewModelItemName = viewModelItem.getName();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Only the URL argument varies; every other argument is a constant.
      ImageViewBindingAdapters.loadImage(this.icon, 0, viewModelItemPicUrl, 0, 0, false, false, false, false, 0f, false, null);
      TextViewBindingAdapter.setText(this.title, viewModelItemName);
    }
  }
}
