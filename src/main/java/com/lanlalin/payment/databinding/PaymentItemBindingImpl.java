/*
 * Binds one PaymentItemViewModel to a payment type row: name text, icon image, click command,
 * selection indicator and discount views. Setters and observable callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits, recomputes
 * only the groups whose masks match, and pushes values to the views. Four observable slots are
 * kept current through updateRegistration so that changes in title, icon, the view model or
 * chooseId flow back in as new dirty bits.
 */
package com.lanlalin.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.payment.PaymentBindingIds;
import com.lanlalin.payment.entity.PaymentTypeData;
import com.lanlalin.payment.view.PaymentItemViewModel;

public class PaymentItemBindingImpl extends PaymentItemBinding {
  /**
   * With no included layouts and no views looked up by id, mapBindings finds all eight views
   * through their binding tags.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout selectedLayout;
  @NonNull
  private final android.widget.ImageView iconImage;
  @NonNull
  private final android.widget.TextView nameText;
  @NonNull
  private final android.view.View selectedIndicator;
  @NonNull
  private final android.widget.ImageView checkIcon;

  /**
   * The starting value of -1 (all bits set) lasts only until the constructor's invalidateAll
   * replaces it with 0x20.
   */
  private long dirtyFlags = -1L;
  public PaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observable slots (title, icon, item, chooseId). bindings[6] and
    // bindings[7] become the inherited icon and discountText fields.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[6]
        , (com.lanlalin.center.view.widget.StrokeTextView) bindings[7]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Each view's binding tag is cleared once the view has been captured in a field.
    this.rootLayout.setTag(null);
    this.selectedLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.selectedLayout.setTag(null);
    this.iconImage = (android.widget.ImageView) bindings[2];
    this.iconImage.setTag(null);
    this.nameText = (android.widget.TextView) bindings[3];
    this.nameText.setTag(null);
    this.selectedIndicator = (android.view.View) bindings[4];
    this.selectedIndicator.setTag(null);
    this.checkIcon = (android.widget.ImageView) bindings[5];
    this.checkIcon.setTag(null);
    this.icon.setTag(null);
    this.discountText.setTag(null);
    // Tags the root view so the binding can later be found from it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 is contained in every mask that executeBindings tests (0x24, 0x25, 0x26, 0x34, 0x3c),
      // so a full invalidation refreshes every view.
      dirtyFlags = 0x20L;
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
    // Only itemChanged (186) is accepted. Any other id, including vm and item, returns false so
    // the caller can tell the variable was not taken.
    if (PaymentBindingIds.itemChanged == variableId) {
      setItem((com.lanlalin.payment.view.PaymentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.lanlalin.payment.view.PaymentItemViewModel Item) {
    // Slot 2 now listens to the new view model and drops the listener on any previous one. Bit 0x4
    // then dirties every binding group.
    updateRegistration(2, Item);
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(PaymentBindingIds.itemChanged);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 is title, 1 is icon, 2 is the view model itself
    // and 3 is chooseId.
    switch (localFieldId) {
      case 0 :
        return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onItemChanged((com.lanlalin.payment.view.PaymentItemViewModel) object, fieldId);
      case 3 :
        return onSelectedIdChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only a notification with property id all (0) marks the title dirty; any other id returns
    // false and schedules no rebind.
    if (fieldId == PaymentBindingIds.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIcon, int fieldId) {
    if (fieldId == PaymentBindingIds.all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onItemChanged(com.lanlalin.payment.view.PaymentItemViewModel ViewModel, int fieldId) {
    if (fieldId == PaymentBindingIds.all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == PaymentBindingIds.item) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onSelectedIdChanged(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedId, int fieldId) {
    if (fieldId == PaymentBindingIds.all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int itemId = 0;
    // Flags are copied and cleared under the lock. A change reported while views are being set
    // therefore marks fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String nameText1 = null;
    PaymentTypeData itemData = null;
    boolean isSelected = false;
    Integer viewModelSelectedIdGet = null;
    ObservableField<Integer> viewModelSelectedId = null;
    PaymentItemViewModel item = this.item;
    String imageUrlGet = null;
    int selectedVisibility = 0;
    ObservableField<String> icon = null;
    ReplyCommand<Object> clickCommand = null;
    ObservableField<String> title = null;
    String discountDesc = null;
    Integer discountRate = null;
    boolean hasDiscount = false;
    int discountVisibility = 0;

    if ((dirtyFlags & 0x3fL) != 0) {
        if ((dirtyFlags & 0x25L) != 0) {


                if (item != null) {
                    // read vm.title
                    title = item.getTitle();
                }

                // The title is registered even when null, which drops the listener on a previous
                // field, so an old view model's title stops triggering rebinds.
                updateRegistration(0, title);


                if (title != null) {
                    // read vm.title.get()
                    nameText1 = title.get();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {


                if (item != null) {
                    // read vm.icon
                    icon = item.getIcon();
                }

                updateRegistration(1, icon);


                if (icon != null) {
                    // read vm.icon.get()
                    imageUrlGet = icon.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {



                if (item != null) {
                    // read vm.clickCommand
                    clickCommand = item.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {


                // Because 0x34 is a subset of 0x3c, itemData has always been read here whenever
                // the discount block below runs.
                if (item != null) {
                    // read vm.item
                    itemData = item.getItem();
                    // read vm.selectedId
                    viewModelSelectedId = item.getChooseId();
                }
                updateRegistration(3, viewModelSelectedId);


                // itemId stays 0 when itemData is null, and safeUnbox turns a null selected id
                // into 0. So a chooseId of 3 selects item id 3 but not id 5, while a null chooseId
                // selects an item with id 0.
                if (itemData != null) {
                    // read vm.item.id
                    itemId = itemData.getId();
                }
                if (viewModelSelectedId != null) {
                    // read vm.selectedId.get()
                    viewModelSelectedIdGet = viewModelSelectedId.get();
                }



                // read vm.selectedId.get() == vm.item.id
                isSelected = ViewDataBinding.safeUnbox(viewModelSelectedIdGet) == itemId;
            if((dirtyFlags & 0x3cL) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.selectedId.get() == vm.item.id ? View.VISIBLE : View.GONE
                selectedVisibility = isSelected ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x34L) != 0) {



                // hasDiscount depends only on discountRate being non-null, so a rate of 0 still
                // shows the discount views.
                if (itemData != null) {
                    // read vm.item.discountDesc
                    discountDesc = itemData.getDiscountDesc();
                    // read vm.item.discountRate
                    discountRate = itemData.getDiscountRate();
                }


                // read vm.item.discountRate != null
                hasDiscount = discountRate != null;
            if((dirtyFlags & 0x34L) != 0) {
                if(hasDiscount) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read vm.item.discountRate != null ? View.VISIBLE : View.GONE
                discountVisibility = hasDiscount ? View.VISIBLE : View.GONE;
        }
    }
    if ((dirtyFlags & 0x24L) != 0) {
            // The click command is rebound only on 0x24, meaning a replaced view model or a full
            // invalidation, because the command itself is not observed.
            ViewBindingAdapters.clickCommand(this.selectedLayout, clickCommand, false, 0);
    }
    if ((dirtyFlags & 0x26L) != 0) {
            // The icon URL goes through the shared loadImage adapter with constant arguments for
            // every other option. A null URL is passed along unchanged.
            ImageViewBindingAdapters.loadImage(this.iconImage, 0, imageUrlGet, 0, 0, false, false, false, false, 0f, false, null);
    }
    if ((dirtyFlags & 0x25L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, nameText1);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
        // The indicator and the check icon share one visibility, so both appear only on the row
        // whose id equals chooseId.
        this.selectedIndicator.setVisibility(selectedVisibility);
        this.checkIcon.setVisibility(selectedVisibility);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // The icon and discount text visibility follow discountRate. The text itself is always
        // replaced with discountDesc, which can be null.
        this.icon.setVisibility(discountVisibility);
        TextViewBindingAdapter.setText(this.discountText, discountDesc);
        this.discountText.setVisibility(discountVisibility);
    }
  }
  /* dirty flags
      0x1L: vm.title
      0x2L: vm.icon
      0x4L: vm
      0x8L: vm.selectedId
      0x10L: vm.item
      0x20L: everything
      0x40L / 0x80L: vm.selectedId.get() == vm.item.id false / true
      0x100L / 0x200L: vm.item.discountRate != null false / true
  */
}
