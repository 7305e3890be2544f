/*
 * Binds one chest reward entry. The icon shows the drawable that ResourceHelper.getChestBoxIcon
 * returns for the reward's status, the text shows the integral it needs, and a click on the root
 * runs the view model's open command. setChestItem registers the view model as observable slot 0,
 * so its property changes come back through onChestItemChanged as dirty bits. executeBindings then
 * reads the reward from getItem() and refreshes the views those bits select.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.center.entity.ChestIntegralReward;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.ResourceHelper;
import com.lanlalin.indiegame.view.activity.chest.ChestRewardItemViewModel;

public class ChestRewardBinding extends AbstractChestRewardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means the item was replaced or all of its properties changed, 0x2 means field 107
   * changed, and 0x4 is the full rebind from invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  static {
    sIncludes = null;
    // Both maps are null because every view is found through its tag; the 3 slots hold the root,
    // the icon and the text.
    sViewsWithIds = null;
  }

  public ChestRewardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ChestRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // iconImage and integralText are assigned by the super constructor, so their tags can only be
    // cleared after it returns.
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.integralText.setTag(null);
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
    if (59 == variableId) {
      setChestItem((ChestRewardItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setChestItem(@Nullable ChestRewardItemViewModel chestItem) {
    // Registering slot 0 before storing the field means later property changes of this item arrive
    // in onFieldChange.
    updateRegistration(0, chestItem);
    this.viewModel = chestItem;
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
        return onChestItemChanged((ChestRewardItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChestItemChanged(ChestRewardItemViewModel ChestItem, int fieldId) {
    // fieldId 0 sets the same bit as replacing the item, so the click command is rebound too.
    // Field 107 sets 0x2, which refreshes only the icon, the animation and the text.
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
      mDirtyFlags = 0;
    }
    ChestRewardItemViewModel chestItemInstance = viewModel;
    ChestIntegralReward chestItemGetItem = null;
    Drawable chestItemIcon = null;
    ReplyCommand chestItemOpenCommand;
    String javaLangStringValueOfItemIntegralNeed;
    int chestItemIconAnimation;

    if ((dirtyFlags & 0x7L) != 0) {
        // read chestItem.openCommand
        chestItemOpenCommand = (dirtyFlags & 0x5L) != 0 && chestItemInstance != null ? chestItemInstance.openCommand : null;
        if (chestItemInstance != null) {
            // read chestItem.getItem()
            chestItemGetItem = chestItemInstance.getItem();
        }
        int chestItemGetItemIntegralNeed;
        int chestItemGetItemStatus;
        // A null item or null reward falls back to status 0 and integral 0, so the text shows "0"
        // and the icon is whatever getChestBoxIcon returns for 0.
        if (chestItemGetItem != null) {
            chestItemGetItemIntegralNeed = chestItemGetItem.getIntegralNeed();
            chestItemGetItemStatus = chestItemGetItem.getStatus();
        } else {
            chestItemGetItemIntegralNeed = 0;
            chestItemGetItemStatus = 0;
        }

        javaLangStringValueOfItemIntegralNeed = String.valueOf(chestItemGetItemIntegralNeed);
        boolean chestItemStatusEqual1 = chestItemGetItemStatus == 1;
        chestItemIcon = ResourceHelper.getChestBoxIcon(chestItemGetItemStatus);

        if ((dirtyFlags & 0x7L) != 0) {
            if (chestItemStatusEqual1) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // the icon animation only plays for status 1
        chestItemIconAnimation = chestItemStatusEqual1 ? R.anim.first_top_up_icon_anim : 0;
    }
    else {
        javaLangStringValueOfItemIntegralNeed = null;
        chestItemOpenCommand = null;
        chestItemIconAnimation = 0;
    }

    if ((dirtyFlags & 0x7L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.iconImage, chestItemIcon);
        ImageViewBindingAdapters.isStartAnimByXml(this.iconImage, chestItemIconAnimation);
        TextViewBindingAdapter.setText(this.integralText, javaLangStringValueOfItemIntegralNeed);
    }
    // Mask 0x5 leaves out bit 0x2. A change to field 107 alone gives 0x2 & 0x5 = 0, so it never
    // rebinds the click handler.
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBindingAdapters.clickCommand(this.rootLayout, chestItemOpenCommand, false);
    }
  }
}
