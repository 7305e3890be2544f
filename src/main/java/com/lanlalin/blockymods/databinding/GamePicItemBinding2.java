/*
 * Binds a game card item to a SearchGameItemViewModel. The picture widget and three texts show
 * fields of the item's Game, the picture view takes the item's click command, and the title's
 * single-line mode follows the item's visible flag. The item is observed in slot 0 and its visible
 * field in slot 1. A whole-item change sets bit 0x1, item property 254 sets 0x4, a visible change
 * sets 0x2, and invalidateAll sets 0x8. executeBindings maps these bits to three separate groups,
 * so each change touches only the views that depend on it.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.binding.adapter.GamePicItemBindingAdapter;
import com.lanlalin.center.binding.adapter.TextViewBindingAdapters;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.greendao.entity.Game;

public class GamePicItemBinding2 extends GameItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The cv_pic, iv_like and iv_online views are located by id into slots 5 to 7, which the
    // constructor casts to CardView and ImageView.
    sViewsWithIds.put(R.id.cv_pic, 5);
    sViewsWithIds.put(R.id.iv_like, 6);
    sViewsWithIds.put(R.id.iv_online, 7);
  }

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x8.
   */
  private long dirtyFlags = -1L;

  public GamePicItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private GamePicItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot count is 2: slot 0 watches the item and slot 1 its visible field.
    super(bindingComponent, root, 2
        , (CardView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (GamePicItem) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    gamePicItem.setTag(null);
    rootLayout.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    footerText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (186 == variableId) {
      setItem((SearchGameItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable SearchGameItemViewModel Item) {
    // Replacing the item moves the slot-0 listener to the new object; null just removes it.
    updateRegistration(0, Item);
    this.item = Item;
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
        return onChangeItemViewModel((SearchGameItemViewModel) object, fieldId);
      case 1 :
        return onChangeSelected((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemViewModel(SearchGameItemViewModel ItemViewModel, int fieldId) {
    // Field id 0 means the whole item changed, and bit 0x1 re-evaluates every group; property 254
    // marks only 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 254) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSelected(ObservableField<Boolean> Selected, int fieldId) {
    // A set() on the visible field arrives as field id 0 and marks 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes during the pass schedule a later
      // one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String itemFormatOnlineNumber = null;
    ObservableField<Boolean> itemVisible = null;
    SearchGameItemViewModel item = this.item;
    boolean itemVisibleGet = false;
    String itemGameTitle = null;
    String itemLikeability = null;
    ReplyCommand itemClickCommand = null;
    Game itemGame = null;

    if ((dirtyFlags & 0xfL) != 0) {
        // The click command depends only on the item reference, through mask 0x9 (item or full
        // rebind).
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            itemClickCommand = item.clickCommand;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                itemVisible = item.visible;
            }
            // The field is registered even when null, so a new item without a visible field drops
            // the old listener.
            updateRegistration(1, itemVisible);
            // safeUnbox turns a missing field or a null value into false.
            itemVisibleGet = ViewDataBinding.safeUnbox(itemVisible != null ? itemVisible.get() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (item != null) {
                itemGame = item.getItem();
            }
            // With no Game the three strings stay null, and the picture adapter receives null as
            // well.
            if (itemGame != null) {
                itemFormatOnlineNumber = itemGame.getFormatOnlineNumber();
                itemGameTitle = itemGame.getGameTitle();
                itemLikeability = itemGame.getLikeability();
            }
        }
    }
    // Example: the item fires property 254 and dirtyFlags becomes 0x4. 0x4 & 0xd is non-zero, but
    // 0x4 & 0x9 and 0x4 & 0xb are 0, so only the picture and the three texts are refreshed.
    if ((dirtyFlags & 0xdL) != 0) {
        GamePicItemBindingAdapter.setGamePicItem(this.gamePicItem, itemGame);
        TextViewBindingAdapters.setTextContent(this.titleText, itemGameTitle);
        TextViewBindingAdapters.setTextContent(this.subtitleText, itemFormatOnlineNumber);
        TextViewBindingAdapters.setTextContent(this.footerText, itemLikeability);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        ViewBindingAdapters.clickCommand(this.gamePicItem, itemClickCommand, false, 0);
    }
    if ((dirtyFlags & 0xbL) != 0) {
        // Mask 0xb covers item, visible or full rebind, and the unboxed visible value sets the
        // title's single-line mode.
        TextViewBindingAdapters.setTextSingleLine(this.titleText, itemVisibleGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): item.visible
      flag 2 (0x4L): item property 254
      flag 3 (0x8L): full rebind
    flag mapping end*/
}
