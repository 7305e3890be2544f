/*
 * Binds one ChannelPayCardViewModel to a ChannelPayCardView inside a ConstraintLayout root.
 * Setters and change callbacks only OR bits into dirtyFlags under the object lock and request a
 * rebind. executeBindings later takes and clears those bits, reads the model's card info, its
 * default flag and its starCodeUser field, and hands them to PayCardAdapter.setItemCardData. Two
 * observables are watched: local field 1 is the model itself and local field 0 is its starCodeUser
 * field, which is re-registered on each binding pass.
 */
package com.lanlalin.googlepay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.StarCodeUser;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.binding.adapter.PayCardAdapter;
import com.lanlalin.googlepay.entity.PayChannelCardInfo;
import com.lanlalin.googlepay.view.fragment.newrecharge.ChannelPayCardViewModel;
import com.lanlalin.googlepay.view.fragment.newrecharge.paycard.ChannelPayCardView;

public class ChannelPayCardItemBindingImpl extends ChannelPayCardItemBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final ChannelPayCardView payCardView;

  /**
   * Bits: 0x1 means the starCodeUser field changed, 0x2 means the model was replaced or all its
   * properties changed, 0x4 means payState changed, and 0x8 means full invalidation. The
   * constructor's invalidateAll call replaces the -1 start value.
   */
  private long dirtyFlags = -1L;

  public ChannelPayCardItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are two binding slots: index 0 is the root layout and index 1 is the card view. No
    // view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private ChannelPayCardItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.payCardView = (ChannelPayCardView) bindings[1];
    this.payCardView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass calls the card adapter even if no model is ever
    // set.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows this layout has no such variable.
    if (BindingVariables.item == variableId) {
      setItem((ChannelPayCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable ChannelPayCardViewModel Item) {
    // Registers a listener on the new model as local field 1, so its property changes reach
    // onChangeItem. The dirty bit and the rebind below apply even when the model is null.
    updateRegistration(1, Item);
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemField((ObservableField<StarCodeUser>) object, fieldId);
      case 1 :
        return onChangeItem((ChannelPayCardViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeItemField(ObservableField<StarCodeUser> ItemField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeItem(ChannelPayCardViewModel Item, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BindingVariables.payState) {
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
      // The flags are taken and cleared under the lock. A change that arrives during this pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<StarCodeUser> itemItemStarCodeUser = null;
    boolean itemItemItemDefaultItemJavaLangObjectNullItemItem = false;
    ChannelPayCardViewModel item = this.item;
    PayChannelCardInfo itemItem = null;

    if ((dirtyFlags & 0xfL) != 0) {



            if (item != null) {
                // read item.starCodeUser
                itemItemStarCodeUser = item.starCodeUser;
                // read item.item
                itemItem = item.getItem();
            }
            // Moves the local-field-0 listener onto the current starCodeUser field, so setting
            // that field later calls onChangeItemField.
            updateRegistration(0, itemItemStarCodeUser);


            if ((dirtyFlags & 0xbL) != 0) {

                    if (itemItemStarCodeUser != null) {
                        // read item.starCodeUser.get()
                        StarCodeUser itemItemStarCodeUserValue = itemItemStarCodeUser.get();
                    }
            }


            // With no model or no card info, the default flag stays false. The adapter then
            // receives null info, false and possibly a null field.
            if(itemItem != null) {
                // read item.item.isDefaultItem()
                itemItemItemDefaultItemJavaLangObjectNullItemItem = itemItem.isDefaultItem();
            }
    }
    if ((dirtyFlags & 0xfL) != 0) {

        PayCardAdapter.setItemCardData(this.payCardView, itemItem, itemItemItemDefaultItemJavaLangObjectNullItemItem, itemItemStarCodeUser);
    }
  }

}
