/*
 * Binds a chest reward item's image. The view model passed to setItem is observed in slot 0.
 * Replacing it, or any change it reports, reloads itemImage from the string returned by getItem().
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.lanlalin.indiegame.view.dialog.chestreward.ChestRewardItemViewModel;

public class ImageItemBinding extends AbstractItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ImageView itemImage;

  static {
    sIncludes = null;
    // There is no id map because both views are found through their tags; the 2 slots hold the
    // root and the image.
    sViewsWithIds = null;
  }

  public ImageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by setItem for the item itself.
    super(bindingComponent, root, 1);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.itemImage = (ImageView) bindings[1];
    this.itemImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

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
    // Only id 59 is handled, the id setItem reports through notifyPropertyChanged.
    if (59 == variableId) {
      setItem((ChestRewardItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ChestRewardItemViewModel item) {
    updateRegistration(0, item);
    this.item = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onItemChanged((ChestRewardItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onItemChanged(ChestRewardItemViewModel item, int fieldId) {
    // fieldId 0 sets 0x1 and field 107 sets 0x2. executeBindings tests mask 0x7, so either bit, or
    // 0x4 from invalidateAll, triggers the same reload.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 107) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared under the lock, so a change that arrives mid-bind schedules another
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemGetItem = null;
    com.lanlalin.indiegame.view.dialog.chestreward.ChestRewardItemViewModel item = this.item;

    if ((dirtyFlags & 0x7L) != 0) {
                // A null item passes a null source string to loadImage.
                if (item != null) {
                    // read item.getItem()
                    itemGetItem = item.getItem();
                }

        if ((dirtyFlags & 0x7L) != 0) {
            // Only the view and the source string vary here; the remaining arguments are fixed
            // zeros, false flags, 0.0f and null.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.itemImage, 0, itemGetItem, 0, 0, false, false, false, false, 0.0f, null);
        }
    }
  }
}
