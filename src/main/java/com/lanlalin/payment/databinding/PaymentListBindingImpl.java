/*
 * Binds a PaymentVM to the payment list screen: pay and back click commands, the recycler view of
 * payment types, empty-state visibility, price text and channel name. Observable changes and
 * setViewModel only set dirtyFlags bits and request a rebind. executeBindings then takes those
 * bits, reads the view model parts that each mask selects and applies them to the views. Three
 * observable slots (priceText, naturalChannelAvailable, channelName) are re-registered on each
 * matching pass so that later changes come back through onFieldChange.
 */
package com.lanlalin.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.DiffDataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.CommonWithoutRefDiffListLayout;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.payment.PaymentBindingIds;
import com.lanlalin.payment.R;
import com.lanlalin.payment.entity.PaymentTypeData;
import com.lanlalin.payment.view.PaymentTypeListModel;
import com.lanlalin.payment.view.PaymentVM;

public class PaymentListBindingImpl extends PaymentListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five static views (title, order title, order info background, product name title, price title)
   * are found by id at indexes 7 to 11. The remaining views are found by binding tag at indexes 0
   * to 6, twelve views in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_order_title, 8);
    sViewsWithIds.put(R.id.bg_order_info, 9);
    sViewsWithIds.put(R.id.tv_product_name_title, 10);
    sViewsWithIds.put(R.id.tv_price_title, 11);
  }
  @NonNull
  private final ImageView backButton;

  /**
   * The starting value of -1 holds only until the constructor's invalidateAll replaces it with
   * 0x10.
   */
  private long dirtyFlags = -1L;
  public PaymentListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private PaymentListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 counts the observable slots. Indexes do not follow field order: divider is
    // bindings[9], the order info background view, and orderInfoText is bindings[2].
    super(bindingComponent, root, 3
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // Tags are cleared only on views found by binding tag; the views found by id carry none.
    this.payButton.setTag(null);
    this.rootLayout.setTag(null);
    // backButton is kept only here, since the abstract class has no field for it.
    this.backButton = (android.widget.ImageView) bindings[1];
    this.backButton.setTag(null);
    this.productList.setTag(null);
    this.emptyText.setTag(null);
    this.priceText.setTag(null);
    this.orderInfoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 lies in every mask that executeBindings tests (0x18, 0x19, 0x1a, 0x1c), so the full
      // invalidation refreshes all bound views.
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
    // Only vm (338) is accepted; every other id returns false.
    if (PaymentBindingIds.vm == variableId) {
      setViewModel((com.lanlalin.payment.view.PaymentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanlalin.payment.view.PaymentVM ViewModel) {
    // The view model itself gets no updateRegistration, unlike the item row, so its own property
    // notifications do not rebind. Only this setter sets 0x8.
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(PaymentBindingIds.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots match the updateRegistration calls: 0 is priceText, 1 is naturalChannelAvailable and 2
    // is channelName.
    switch (localFieldId) {
      case 0 :
        return onPriceTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onEmptyChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onOrderInfoChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onPriceTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
    if (fieldId == PaymentBindingIds.all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onEmptyChanged(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelNaturalChannelAvailable, int fieldId) {
    if (fieldId == PaymentBindingIds.all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onOrderInfoChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelChannelName, int fieldId) {
    if (fieldId == PaymentBindingIds.all) {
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
    // Flags are copied and cleared under the lock, so changes arriving during the pass are kept
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String priceTextGet = null;
    PaymentVM viewModel = this.viewModel;
    androidx.recyclerview.widget.DiffUtil.ItemCallback<PaymentTypeData> itemBindingItemBinding = null;
    String viewModelChannelNameGet = null;
    ReplyCommand<Object> selectTypeCommand = null;
    CommonWithoutRefDiffListLayout listLayout = null;
    ObservableField<Boolean> viewModelNaturalChannelAvailable = null;
    LayoutManagers.LayoutManagerFactory layoutManagerFactory = null;
    Boolean viewModelNaturalChannelAvailableGet = null;
    boolean naturalChannelAvailable = false;
    int emptyTextVisibility = 0;
    PaymentTypeListModel itemBindingItems = null;
    ReplyCommand<Object> clearMessageCommand = null;
    ObservableField<String> viewModelPriceText = null;
    ObservableField<String> viewModelChannelName = null;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Commands, list model, layout manager factory, diff callback and list layout are read
        // only when the view model is replaced or everything is invalidated. None of them is
        // observed, so swapping one inside the same PaymentVM needs setViewModel or invalidateAll
        // to take effect.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read vm.selectTypeCommand
                    selectTypeCommand = viewModel.getSelectTypeCommand();
                    // read vm.paymentTypeListModel
                    itemBindingItems = viewModel.getPaymentTypeListModel();
                    // read vm.layoutManagerFactory
                    layoutManagerFactory = viewModel.getLayoutManagerFactory();
                    // read vm.itemBinding
                    itemBindingItemBinding = viewModel.getItemBinding();
                    // read vm.listLayout
                    listLayout = viewModel.getListLayout();
                    // read vm.clearMessageCommand
                    clearMessageCommand = viewModel.getClearMessageCommand();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read vm.priceText
                    viewModelPriceText = viewModel.getPriceText();
                }

                // The field is registered even when null, which drops the listener on a previous
                // view model's field.
                updateRegistration(0, viewModelPriceText);


                if (viewModelPriceText != null) {
                    // read vm.priceText.get()
                    priceTextGet = viewModelPriceText.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read vm.naturalChannelAvailable
                    viewModelNaturalChannelAvailable = viewModel.getNaturalChannelAvailable();
                }

                updateRegistration(1, viewModelNaturalChannelAvailable);


                // safeUnbox maps a null Boolean to false, so an unset naturalChannelAvailable
                // leaves emptyText VISIBLE, while true sets it to GONE.
                if (viewModelNaturalChannelAvailable != null) {
                    // read vm.naturalChannelAvailable.get()
                    viewModelNaturalChannelAvailableGet = viewModelNaturalChannelAvailable.get();
                }


                // read safeUnbox(vm.naturalChannelAvailable.get())
                naturalChannelAvailable = ViewDataBinding.safeUnbox(viewModelNaturalChannelAvailableGet);
            if((dirtyFlags & 0x1aL) != 0) {
                if(naturalChannelAvailable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // hidden while the natural channel is available
                emptyTextVisibility = naturalChannelAvailable ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read vm.channelName
                    viewModelChannelName = viewModel.getChannelName();
                }

                updateRegistration(2, viewModelChannelName);


                if (viewModelChannelName != null) {
                    // read vm.channelName.get()
                    viewModelChannelNameGet = viewModelChannelName.get();
                }
        }
    }
    if ((dirtyFlags & 0x18L) != 0) {
            // The pay button runs selectTypeCommand and the back button runs clearMessageCommand.
            // Both are rebound together with the list, so all three come from the same view model.
            ViewBindingAdapters.clickCommand(this.payButton, selectTypeCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.backButton, clearMessageCommand, false, 0);
            // The recycler view receives its layout, list model, layout manager factory and diff
            // callback in one call; the remaining arguments are constants.
            DiffDataRecyclerViewBindingAdapters.setDataRecyclerViewWrapper(this.productList, listLayout, itemBindingItems, layoutManagerFactory, itemBindingItemBinding, false, null, null, null, false);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.emptyText.setVisibility(emptyTextVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.priceText, priceTextGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // orderInfoText displays the view model's channelName.
        TextViewBindingAdapter.setText(this.orderInfoText, viewModelChannelNameGet);
    }
  }
  /* dirty flags
      0x1L: vm.priceText
      0x2L: vm.naturalChannelAvailable
      0x4L: vm.channelName
      0x8L: vm
      0x10L: everything
      0x20L / 0x40L: vm.naturalChannelAvailable.get() false / true
  */
}
