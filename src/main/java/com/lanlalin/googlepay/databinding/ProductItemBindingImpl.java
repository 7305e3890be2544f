/*
 * Fills one product row from a ProductItemViewModel: a badge drawable, a "+"-prefixed VIP
 * experience value, a diamond count, the item height, a price, a discount label, a gift subtitle
 * and a click command on the row. Five observables are tracked as local fields 0 to 4 (height,
 * price, discount text, gift text and the model). Each change callback only ORs a bit into
 * dirtyFlags under the lock and asks for a rebind. executeBindings snapshots the bits, recomputes
 * only the values whose mask matches, re-registers the fields it reads, and writes only the
 * affected views.
 */
package com.lanlalin.googlepay.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.center.entity.ProductEntity;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.BindingVariables;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.view.fragment.recharge.ProductItemViewModel;

public class ProductItemBindingImpl extends ProductItemBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.v_bg, 7);
    viewsWithIds.put(R.id.v_exp, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 height, 0x2 price, 0x4 discount text, 0x8 gift text, 0x10 model replaced or all
   * changed, 0x20 payState, 0x40 full invalidation. Every recompute mask in executeBindings adds
   * 0x10 and 0x40 to its own bits.
   */
  private long dirtyFlags = -1L;

  public ProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
  }

  private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The five observable slots match the local field ids 0 to 4 handled in onFieldChange.
    super(bindingComponent, root, 5
      , (android.widget.ImageView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[7]
      , (android.widget.ImageView) bindings[8]
      );
    // Clears the tag of each mapped view. The background and exp views are not listed because they
    // were found by id.
    this.badgeImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.vipExpText.setTag(null);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    this.diamondText.setTag(null);
    this.labelText.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x40 is set, but every mask includes 0x40, so the next pass recomputes and writes
        // every value.
        dirtyFlags = 0x40L;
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
    // The model is accepted under the id BindingVariables.productId. Any other id returns false.
    if (BindingVariables.productId == variableId) {
      setViewModel((ProductItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable ProductItemViewModel ViewModel) {
    // Attaches a listener to the new model as local field 4. Setting 0x10 then recomputes every
    // model-dependent value, because each mask includes that bit.
    updateRegistration(4, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.productId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Each case casts to the type registered under that id in executeBindings. The ids here
        // must stay in step with those updateRegistration calls, or the cast throws.
        return onChangeHeightField((ObservableField<Integer>) object, fieldId);
      case 1 :
        return onChangeSpannableField((ObservableField<SpannableString>) object, fieldId);
      case 2 :
        return onChangeVipExpField((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeSubtitleField((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModel((ProductItemViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHeightField(ObservableField<Integer> HeightField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSpannableField(ObservableField<SpannableString> SpannableField,
      int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Local field 2 is registered to viewModel.getDiscountText() in executeBindings, so this handler
   * reacts to changes of the label text.
   */
  private boolean onChangeVipExpField(ObservableField<String> VipExpField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSubtitleField(ObservableField<String> SubtitleField, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(ProductItemViewModel ViewModel, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BindingVariables.payState) {
      synchronized(this) {
        dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so changes that arrive mid-pass set
      // new bits and trigger another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ProductItemViewModel viewModel = this.viewModel;
    String viewModelVipExpText = null;
    String viewModelDiamondsText = null;
    Drawable viewModelBadgeDrawable = null;
    // These defaults mean the views still receive a value, such as null text or height 0, when the
    // model or a field is missing.
    int viewModelItemHeight = 0;
    SpannableString viewModelPriceTextValue = null;
    String viewModelLabelValue = null;
    int viewModelLabelVisibility = 0;
    String viewModelSubtitleValue = null;
    int viewModelSubtitleVisibility = 0;
    ReplyCommand<Object> viewModelClickCommand = null;

    if ((dirtyFlags & 0x7fL) != 0) {

            // 0x70 covers the model bit, payState and invalidation. With a null model both ints
            // stay 0, so the texts become "+0" and "0" and the badge is null. With a model but no
            // item, getDiamondDrawable is called with a null product id.
            if ((dirtyFlags & 0x70L) != 0) {
                    ProductEntity viewModelItem = null;
                    int viewModelItemVipExpInt = 0;
                    int viewModelItemDiamondsInt = 0;
                    String viewModelItemProductId = null;

                    if (viewModel != null) {
                        // read viewModel.getItem()
                        viewModelItem = viewModel.getItem();
                    }


                    if(viewModelItem != null) {
                        // read viewModel.getItem().getVipExp()
                        viewModelItemVipExpInt = viewModelItem.getVipExp();
                        // read viewModel.getItem().getDiamonds()
                        viewModelItemDiamondsInt = viewModelItem.getDiamonds();
                        // read viewModel.getItem().getProductId()
                        viewModelItemProductId = viewModelItem.getProductId();
                    }


                    // read String.valueOf(viewModel.getItem().getVipExp())
                    String viewModelVipExpInt = String.valueOf(viewModelItemVipExpInt);
                    // read String.valueOf(viewModel.getItem().getDiamonds())
                    viewModelDiamondsText = String.valueOf(viewModelItemDiamondsInt);

                    if (viewModel != null) {
                        // read viewModel.getBadgeDrawable(viewModel.getItem().getProductId())
                        viewModelBadgeDrawable = viewModel.getDiamondDrawable(viewModelItemProductId);
                    }
                    // read ("+") + (String.valueOf(viewModel.getItem().getVipExp()))
                    viewModelVipExpText = ("+") + (viewModelVipExpInt);
            }
            // 0x51 covers the height bit, the model bit and invalidation. A missing field or a
            // null value unboxes to 0, so the root then receives height 0.
            if ((dirtyFlags & 0x51L) != 0) {
                    ObservableField<Integer> viewModelHeightField = null;

                    if (viewModel != null) {
                        // read viewModel.getItemHeight()
                        viewModelHeightField = viewModel.getItemHeight();
                    }
                    // Points local field 0 at the model's current height field, so a later set
                    // calls onChangeHeightField.
                    updateRegistration(0, viewModelHeightField);


                    // read ViewDataBinding.safeUnbox(viewModel.getItemHeight().get())
                    viewModelItemHeight = ViewDataBinding.safeUnbox(viewModelHeightField != null ? viewModelHeightField.get() : null);
            }
            // 0x52: a change to the price text alone rebinds only priceText. A null field leaves
            // that text null.
            if ((dirtyFlags & 0x52L) != 0) {
                    ObservableField<SpannableString> viewModelPriceTextField = null;

                    if (viewModel != null) {
                        // read viewModel.getPriceText()
                        viewModelPriceTextField = viewModel.getPriceText();
                    }
                    updateRegistration(1, viewModelPriceTextField);


                    if (viewModelPriceTextField != null) {
                        // read viewModel.getPriceText().get()
                        viewModelPriceTextValue = viewModelPriceTextField.get();
                    }
            }
            // 0x54: reads the discount text into the label. A null or empty value gives
            // View.INVISIBLE, which hides the label but keeps its layout space. Any non-empty text
            // gives View.VISIBLE.
            if ((dirtyFlags & 0x54L) != 0) {
                    ObservableField<String> viewModelLabelField = null;

                    if (viewModel != null) {
                        // read viewModel.getLabel()
                        viewModelLabelField = viewModel.getDiscountText();
                    }
                    updateRegistration(2, viewModelLabelField);


                    if (viewModelLabelField != null) {
                        // read viewModel.getLabel().get()
                        viewModelLabelValue = viewModelLabelField.get();
                    }


                    // read TextUtils.isEmpty(viewModel.getLabel().get())
                    boolean viewModelLabelValueEmpty = TextUtils.isEmpty(viewModelLabelValue);
                if((dirtyFlags & 0x54L) != 0) {
                    if(viewModelLabelValueEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.getLabel().get()) ? View.INVISIBLE : View.VISIBLE
                    viewModelLabelVisibility = viewModelLabelValueEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x58 applies the same empty-means-invisible rule to the gift text shown in
            // subtitleText, which is registered as local field 3.
            if ((dirtyFlags & 0x58L) != 0) {
                    ObservableField<String> viewModelSubtitleField = null;

                    if (viewModel != null) {
                        // read viewModel.getSubtitle()
                        viewModelSubtitleField = viewModel.getGiftText();
                    }
                    updateRegistration(3, viewModelSubtitleField);


                    if (viewModelSubtitleField != null) {
                        // read viewModel.getSubtitle().get()
                        viewModelSubtitleValue = viewModelSubtitleField.get();
                    }


                    // read TextUtils.isEmpty(viewModel.getSubtitle().get())
                    boolean viewModelSubtitleValueEmpty = TextUtils.isEmpty(viewModelSubtitleValue);
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelSubtitleValueEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.getSubtitle().get()) ? View.INVISIBLE : View.VISIBLE
                    viewModelSubtitleVisibility = viewModelSubtitleValueEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x50: the buy command is fetched only when the model is replaced or everything is
            // invalidated. A payState change alone does not fetch it.
            if ((dirtyFlags & 0x50L) != 0) {

            // read viewModel.getClickCommand()
            if (viewModel != null) {
                viewModelClickCommand = viewModel.getBuyCommand();
            }
        }
    }
    // Writes happen after all reads, and each is guarded by the same mask that computed its value,
    // so views whose inputs did not change keep their current content.
    if ((dirtyFlags & 0x70L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.badgeImage, viewModelBadgeDrawable);
        TextViewBindingAdapter.setText(this.vipExpText, viewModelVipExpText);
        TextViewBindingAdapter.setText(this.diamondText, viewModelDiamondsText);
    }
    if ((dirtyFlags & 0x51L) != 0) {

        ViewBindingAdapters.setItemHeight(this.rootLayout, viewModelItemHeight);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        // With a null model, the command passed here is null.
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelClickCommand, false, 0);
    }
    if ((dirtyFlags & 0x58L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleValue);
        this.subtitleText.setVisibility(viewModelSubtitleVisibility);
    }
    if ((dirtyFlags & 0x52L) != 0) {

        TextViewBindingAdapter.setText(this.priceText, viewModelPriceTextValue);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        TextViewBindingAdapter.setText(this.labelText, viewModelLabelValue);
        this.labelText.setVisibility(viewModelLabelVisibility);
    }
  }
}
