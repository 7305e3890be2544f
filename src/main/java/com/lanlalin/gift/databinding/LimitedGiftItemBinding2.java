/*
 * Binds a limited-gift item view model to its views. The buy command goes to the picture's click
 * handler; the item's icon, image URL and quantity text go to the picture and the quantity label;
 * and the observable sold-out flag sets the visibility of both the badge and the mask. Changes
 * arrive through two observed slots, 0 for the sold-out field and 1 for the view model, and become
 * dirty bits. Bit 0x1 marks a sold-out change, 0x2 a model set or CODE_ZERO notice, 0x4 a CODE_TWO
 * notice and 0x8 a full invalidation. executeBindings copies and clears the bits, then refreshes
 * only the views whose mask overlaps them.
 */
package com.lanlalin.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.view.limited.LimitedGiftViewModel;

public class LimitedGiftItemBinding2 extends LimitedGiftItemBindingBase2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  private long dirtyFlags = -1;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final TextView limitBadge;
  @NonNull
  private final TextView quantityText;
  public LimitedGiftItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 picture, 2 sold-out mask, 3 badge, 4 quantity text. The constructor
    // clears each captured view's tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LimitedGiftItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields are observed: slot 0 is the sold-out field and slot 1 is the view model.
    super(bindingComponent, root, 2
        ,(ImageView) bindings[1]
        ,(View) bindings[2]
        );
    this.picView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.limitBadge = (TextView) bindings[3];
    this.limitBadge.setTag(null);
    this.quantityText = (TextView) bindings[4];
    this.quantityText.setTag(null);
    this.soldOutMask.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x8 alone overlaps every mask used in executeBindings (0xa, 0xb, 0xe), so the first
            // pass refreshes every bound view.
            dirtyFlags = 0x8L;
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
    if (GiftCodeConstants.CODE_THREE == variableId) {
      setLimitedViewModel((LimitedGiftViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLimitedViewModel(@Nullable LimitedGiftViewModel LimitedViewModel) {
    // Slot 1 watches the model itself; its notifications are sorted by field id in
    // onViewModelChanged.
    updateRegistration(1, LimitedViewModel);
    this.limitedViewModel = LimitedViewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(GiftCodeConstants.CODE_THREE);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onSoldOutChanged((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onViewModelChanged((LimitedGiftViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onSoldOutChanged(ObservableField<Boolean> SoldOutField, int fieldId) {
    if (fieldId == GiftCodeConstants.CODE_ZERO) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(LimitedGiftViewModel ViewModel, int fieldId) {
    if (fieldId == GiftCodeConstants.CODE_ZERO) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == GiftCodeConstants.CODE_TWO) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.Boolean> soldOutField = null;
    java.lang.String quantityTextAndroidStringStrayGoodsGoodsNumTextVal = null;
    int resIcon = 0;
    java.lang.String imageUrl = null;
    com.lanlalin.common.command.ReplyCommand<java.lang.Object> buyCommand = null;
    boolean soldOutFieldGet = false;
    com.lanlalin.gift.view.limited.LimitedGiftViewModel limitedViewModel = this.limitedViewModel;
    com.lanlalin.center.entity.Reward item = null;
    int soldOutMaskAndroidVisibilitySoldOutFieldGetVisibleInvisible = 0;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xa is a model set (0x2) or an invalidation (0x8); the buy command is reread only then.
      if (((dirtyFlags & 0xaL) != 0)
        && (limitedViewModel != null)) {
        // read limitedViewModel.buyCommand
        buyCommand = limitedViewModel.getBuyCommand();
      }
      // 0xe adds the CODE_TWO bit (0x4) to those two, so the item is also reread for that
      // notification.
      if (((dirtyFlags & 0xeL) != 0)
        && (limitedViewModel != null)) {
        // read limitedViewModel.item
        item = limitedViewModel.getItem();
      }
      // 0xb adds the sold-out field bit (0x1), so a sold-out change rereads the field from the
      // model.
      if (((dirtyFlags & 0xbL) != 0)
        && (limitedViewModel != null)) {
        // read limitedViewModel.soldOut
        soldOutField = limitedViewModel.getSoldOut();
      }


      if ((dirtyFlags & 0xeL) != 0) {

        // A null item leaves icon 0, URL null and quantity text null, and these values are still
        // passed to the views below.
        if (item != null) {
          // read limitedViewModel.item.getResIcon()
          resIcon = item.getResIcon();
          // read limitedViewModel.item.getGoodsNumText()
          quantityTextAndroidStringStrayGoodsGoodsNumTextVal = item.getGoodsNumText();
          // read limitedViewModel.item.getImageUrl()
          imageUrl = item.getImageUrl();
        }
      }
      if ((dirtyFlags & 0xbL) != 0) {
        // Points observed slot 0 at whichever field the model returns now, so a model that returns
        // a different ObservableField is still watched.
        updateRegistration(0, soldOutField);

        if (soldOutField != null) {
          // read limitedViewModel.soldOut.get()
          soldOutFieldGet = ViewDataBinding.safeUnbox(soldOutField.get());
        }
        // Records the branch in the local copy of the bits only, 0x20 when sold out and 0x10
        // otherwise; this.dirtyFlags is not touched.
        if((dirtyFlags & 0xbL) != 0) {
          if(soldOutFieldGet) {
                  dirtyFlags |= 0x20L;
          }
          else {
                  dirtyFlags |= 0x10L;
          }
        }


        // read soldOut.get() ? View.VISIBLE : View.INVISIBLE
        soldOutMaskAndroidVisibilitySoldOutFieldGetVisibleInvisible = ((soldOutFieldGet) ? (View.VISIBLE) : (View.INVISIBLE));
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {

      // The icon resource and the URL read from the item are passed together; all other arguments
      // are fixed constants.
      ImageViewBindingAdapters.loadImage(this.picView, resIcon, imageUrl, 0, 0, false, false, false, false, 0f, false, null);
      TextViewBindingAdapter.setText(this.quantityText, quantityTextAndroidStringStrayGoodsGoodsNumTextVal);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      // Runs on a model set or an invalidation; with a null model, a null command is passed to the
      // click handler.
      ViewBindingAdapters.clickCommand(this.picView, buyCommand, false, 0);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      this.limitBadge.setVisibility(soldOutMaskAndroidVisibilitySoldOutFieldGetVisibleInvisible);
      // The badge and the mask share one visibility value, so they always show or hide together.
      this.soldOutMask.setVisibility(soldOutMaskAndroidVisibilitySoldOutFieldGetVisibleInvisible);
    }
  }
  /* flag mapping
      flag 0 (0x1L): limitedViewModel.soldOut
      flag 1 (0x2L): limitedViewModel
      flag 2 (0x4L): limitedViewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): limitedViewModel.soldOut.get() is false
      flag 5 (0x20L): limitedViewModel.soldOut.get() is true
    flag mapping end*/
}
