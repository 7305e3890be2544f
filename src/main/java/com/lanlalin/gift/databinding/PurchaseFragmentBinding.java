/*
 * Binds a purchase screen to one view model. Close and buy commands go to two clickable views, an
 * item binding and a product list go to a DataRecyclerView, and three observable strings go to the
 * price, description and status labels. The view model itself is not observed; only its three
 * ObservableField values are, in local slots 0 to 2. Changes to its other getters therefore show
 * up only after setViewModel or invalidateAll. Each field change sets its own bit (0x1 price, 0x2
 * description, 0x4 status), 0x8 marks a new model and 0x10 a full invalidation.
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

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.gift.GiftCodeConstants;
import com.lanlalin.gift.R;
import com.lanlalin.gift.view.purchase.PurchaseViewModel;

public class PurchaseFragmentBinding extends PurchaseBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the background and divider views are looked up by id, into slots 7 and 8, and neither
    // gets a binding.
    sViewsWithIds.put(R.id.v_bg, 7);
    sViewsWithIds.put(R.id.v_line, 8);
  }
  private long dirtyFlags = -1;
  @NonNull
  private final ConstraintLayout rootLayout;
  public PurchaseFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, with slot 0 the root ConstraintLayout. The others go to the base constructor in
    // its parameter order, not in slot order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private PurchaseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields are observed, one for each ObservableField read in executeBindings.
    super(bindingComponent, root, 3
        ,(TextView) bindings[5]
        ,(ImageView) bindings[6]
        ,(DataRecyclerView) bindings[2]
        ,(TextView) bindings[4]
        ,(TextView) bindings[3]
        ,(TextView) bindings[1]
        ,(View) bindings[7]
        ,(View) bindings[8]
        );
    this.closeView.setTag(null);
    this.buyView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.descriptionText.setTag(null);
    this.statusText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x10 overlaps every mask below (0x18, 0x19, 0x1a, 0x1c), so the first pass binds
            // every view.
            dirtyFlags = 0x10L;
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
      setViewModel((PurchaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PurchaseViewModel ViewModel) {
    // Unlike the three field slots, the model gets no updateRegistration. Replacing it causes one
    // rebind through bit 0x8, but its own notifications never reach onFieldChange.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(GiftCodeConstants.CODE_THREE);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 price, 1 description,
    // 2 status.
    switch (localFieldId) {
      case 0 :
        return onPriceChanged((ObservableField<String>) object, fieldId);
      case 1 :
        return onDescriptionChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onStatusChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onPriceChanged(ObservableField<String> PriceField, int fieldId) {
    // Only a CODE_ZERO notification counts, and the other two handlers apply the same test.
    if (fieldId == GiftCodeConstants.CODE_ZERO) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onDescriptionChanged(ObservableField<String> DescriptionField, int fieldId) {
    if (fieldId == GiftCodeConstants.CODE_ZERO) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onStatusChanged(ObservableField<String> StatusField, int fieldId) {
    if (fieldId == GiftCodeConstants.CODE_ZERO) {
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
      // The bits are copied and cleared under the lock so that changes arriving mid-pass are kept
      // for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String descriptionFieldGet = null;
    java.lang.String statusFieldGet = null;
    androidx.databinding.ObservableField<java.lang.String> priceField = null;
    com.lanlalin.common.command.ReplyCommand<java.lang.Object> buyCommand = null;
    java.lang.String priceFieldGet = null;
    androidx.databinding.ObservableField<java.lang.String> descriptionField = null;
    com.lanlalin.common.command.ReplyCommand<java.lang.Object> closeCommand = null;
    com.lanlalin.gift.view.purchase.PurchaseViewModel viewModel = this.viewModel;
    com.lanlalin.gift.view.purchase.PurchaseProductList productList = null;
    androidx.databinding.ObservableField<java.lang.String> statusField = null;
    com.lanlalin.gift.view.purchase.PurchaseItemBinding itemBinding = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x18 is a new model or an invalidation. Only then are the commands, item binding and
      // product list read; on a field-only change they stay null here, but they are not rebound
      // either.
      if (((dirtyFlags & 0x18L) != 0)
        && (viewModel != null)) {
        // read viewModel.closeCommand
        closeCommand = viewModel.getCloseCommand();
        // read viewModel.productList
        productList = viewModel.getProductList();
        // read viewModel.itemBinding
        itemBinding = viewModel.getItemBinding();
        // read viewModel.buyCommand
        buyCommand = viewModel.getBuyCommand();
      }
      if (((dirtyFlags & 0x19L) != 0)
        && (viewModel != null)) {
        // read viewModel.priceField
        priceField = viewModel.getPriceField();
      }
      if (((dirtyFlags & 0x1aL) != 0)
        && (viewModel != null)) {
        // read viewModel.descriptionField
        descriptionField = viewModel.getDescriptionField();
      }
      if (((dirtyFlags & 0x1cL) != 0)
        && (viewModel != null)) {
        // read viewModel.statusField
        statusField = viewModel.getStatusField();
      }


      if ((dirtyFlags & 0x19L) != 0) {
        // Moves observation slot 0 to the field the current model returns; with a null model the
        // field stays null.
        updateRegistration(0, priceField);

        // A null field leaves the price text null, and that null is still written to the label
        // below.
        if (priceField != null) {
          // read viewModel.priceField.get()
          priceFieldGet = priceField.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        updateRegistration(1, descriptionField);

        if (descriptionField != null) {
          // read viewModel.descriptionField.get()
          descriptionFieldGet = descriptionField.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        updateRegistration(2, statusField);

        if (statusField != null) {
          // read viewModel.statusField.get()
          statusFieldGet = statusField.get();
        }
      }
    }
    // For example, a price notification sets only 0x1. Because 0x1 & 0x18, 0x1 & 0x1a and 0x1 &
    // 0x1c are all zero, only the price label at the end is rewritten.
    if ((dirtyFlags & 0x18L) != 0) {

      ViewBindingAdapters.clickCommand(this.closeView, closeCommand, false, 0);
      ViewBindingAdapters.clickCommand(this.buyView, buyCommand, false, 0);
      // A null model passes a null item binding and a null list to the adapter, together with
      // LayoutManagers.grid(4).
      DataRecyclerViewBindingAdapters.setDataRecyclerView(this.recyclerView, itemBinding, productList, LayoutManagers.grid(4), false, null, null, null, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.descriptionText, descriptionFieldGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setText(this.statusText, statusFieldGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.priceText, priceFieldGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.priceField
      flag 1 (0x2L): viewModel.descriptionField
      flag 2 (0x4L): viewModel.statusField
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
