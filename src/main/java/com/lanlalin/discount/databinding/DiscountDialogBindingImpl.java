/*
 * Binds a DiscountDialogViewModel to the dialog layout, tracking with dirty bits what must be
 * refreshed. Setting the model or invalidating sets bits and requests a rebind; executeBindings
 * later snapshots and clears the bits, reads the model and writes to the views. Model-wide values
 * (click commands, image, amount label, visibilities, input length) are applied only when the
 * model or everything changed. The input text and total price are also refreshed when the observed
 * count field fires, since that field is registered as local field 0 and its notifications come
 * back through onFieldChange.
 */
package com.lanlalin.discount.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.discount.BR;
import com.lanlalin.discount.R;
import com.lanlalin.discount.view.dialog.DiscountDialogViewModel;

public class DiscountDialogBindingImpl extends DiscountDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views located by id rather than by tag; mapBindings stores them at slots 13 to 18 of the
    // 19-slot array, after the tagged views at 0 to 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.parentBg, 13);
    sViewsWithIds.put(R.id.giftBg, 14);
    sViewsWithIds.put(R.id.titleTV, 15);
    sViewsWithIds.put(R.id.placeholderView, 16);
    sViewsWithIds.put(R.id.countTitleTV, 17);
    sViewsWithIds.put(R.id.totalPriceTitle, 18);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView01;

  @NonNull
  private final AppCompatImageView mboundView02;

  @NonNull
  private final AppCompatTextView mboundView1;

  @NonNull
  private final Group mboundView10;

  // bit 0: count field, bit 1: view model, bit 2: full rebind
  private long mDirtyFlags = -1L;

  public DiscountDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Resolves the root's views into a 19-element array first, so the private constructor can cast
    // each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private DiscountDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 1 as the local field count because only the count field is observed; some super
    // fields come from the id-only slots 13 to 18.
    super(bindingComponent, root, 1
        , (AppCompatButton) bindings[12]
        , (EditText) bindings[8]
        , (AppCompatTextView) bindings[17]
        , (TextView) bindings[7]
        , (View) bindings[14]
        , (AppCompatImageView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (View) bindings[13]
        , (View) bindings[16]
        , (TextView) bindings[9]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[18]
        , (TextView) bindings[11]
        );
    // Clears the tags on the resolved views, then tags the root and marks everything dirty so the
    // first executeBindings applies every value.
    this.confirmButton.setTag(null);
    this.inputEdit.setTag(null);
    this.nameText.setTag(null);
    this.avatarImage.setTag(null);
    this.tipText.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ConstraintLayout) bindings[1];
    this.mboundView01.setTag(null);
    this.mboundView02 = (AppCompatImageView) bindings[2];
    this.mboundView02.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[4];
    this.mboundView1.setTag(null);
    this.mboundView10 = (Group) bindings[5];
    this.mboundView10.setTag(null);
    this.rightText.setTag(null);
    this.numberText.setTag(null);
    this.totalText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs: executeBindings treats 0x4 as both a model-wide and a count
        // refresh, so it covers every other bit.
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
    // Only BR.viewModel is accepted; any other id returns false so the caller knows the variable
    // isn't part of this layout.
    if (BR.viewModel == variableId) {
      setViewModel((DiscountDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DiscountDialogViewModel ViewModel) {
    // The field is written before the lock, then bit 0x2 is set; no view changes until the next
    // executeBindings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCount((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCount(ObservableField<Integer> Count, int fieldId) {
    // Only a BR.all notification marks the count bit and returns true; other field ids return
    // false and cause no rebind.
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the bits under one lock, so a change arriving while views are updated sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        String totalPrice = null;
        String countChooseStr = null;
        String amountText = null;
        String imageUrl = null;
        int countStrLength = 0;
        int selfChooseOrFixedViewVISIBLEViewGONE = 0;
        int dynamicVisibilityViewVISIBLEViewGONE = 0;
        ReplyCommand<Object> confirmCommand = null;
        ReplyCommand<Object> nameClickCommand = null;
        ReplyCommand<Object> numberClickCommand = null;
        ReplyCommand<Object> tipClickCommand = null;
        ReplyCommand<Object> contentClickCommand = null;
        ReplyCommand<Object> rightClickCommand = null;
        ReplyCommand<Object> viewModelGetOnCloseCommand = null;
        DiscountDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // A count-only change skips this block, leaving these locals at defaults that the
            // later 0x6 check keeps from reaching the views.
            if ((dirtyFlags & 0x6L) != 0) {
                int viewModelAmount = 0;
                int viewModelMaxCount = 0;
                Boolean viewModelGroupVisible = null;

                // With a null model every value keeps its default: amount 0 shows "×0" and stays
                // visible, a null group flag unboxes to false and hides the group, and max count 0
                // gives "0", allowing one digit.
                if (viewModel != null) {
                    confirmCommand = viewModel.getConfirmCommand();
                    numberClickCommand = viewModel.getNumberClickCommand();
                    imageUrl = viewModel.getImageUrl();
                    viewModelAmount = viewModel.getAmount();
                    tipClickCommand = viewModel.getTipClickCommand();
                    contentClickCommand = viewModel.getContentClickCommand();
                    rightClickCommand = viewModel.getRightClickCommand();
                    viewModelGroupVisible = viewModel.isGroupVisible();
                    viewModelGetOnCloseCommand = viewModel.getOnCloseCommand();
                    viewModelMaxCount = viewModel.getMaxCount();
                    nameClickCommand = viewModel.getNameClickCommand();
                }

                boolean singleAmount = viewModelAmount == 1;
                String amountStr = String.valueOf(viewModelAmount);
                boolean dynamicVisibility = ViewDataBinding.safeUnbox(viewModelGroupVisible);
                String maxCountStr = String.valueOf(viewModelMaxCount);
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= singleAmount ? 0x10L : 0x8L;
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= dynamicVisibility ? 0x40L : 0x20L;
                }
                // The amount label is hidden only when exactly one is offered: amount 1 hides it,
                // amount 3 shows "×3".
                selfChooseOrFixedViewVISIBLEViewGONE = singleAmount ? View.GONE : View.VISIBLE;
                amountText = "×" + amountStr;
                dynamicVisibilityViewVISIBLEViewGONE = dynamicVisibility ? View.VISIBLE : View.GONE;
                // the input may hold as many digits as the maximum count has
                countStrLength = maxCountStr != null ? maxCountStr.length() : 0;
            }

            // Runs on every dirty pass, count-only ones included, so the input text and total
            // follow the observed count.
            ObservableField<Integer> viewModelCount = null;
            int viewModelPrice = 0;
            if (viewModel != null) {
                viewModelCount = viewModel.getCount();
                viewModelPrice = viewModel.getPrice();
            }

            // Registers, or re-registers after a model swap, the count field as local field 0,
            // which routes its changes to onChangeCount.
            updateRegistration(0, viewModelCount);

            // A null field or null value unboxes to 0; count 3 at price 50 gives input "3" and
            // total "150".
            int count = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null);
            countChooseStr = String.valueOf(count);
            totalPrice = String.valueOf(count * viewModelPrice);
        }
        // The root and mboundView02 both get the close command, while mboundView01 gets the
        // content command.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.clickCommand(this.confirmButton, confirmCommand, false, 0);
            TextViewBindingAdapter.setMaxLength(this.inputEdit, countStrLength);
            ViewBindingAdapters.clickCommand(this.nameText, nameClickCommand, false, 100);
            ImageViewBindingAdapters.loadImage(this.avatarImage, 0, imageUrl, 0, 0, false, false, false, false, 0f, false, null);
            ViewBindingAdapters.clickCommand(this.tipText, tipClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView0, viewModelGetOnCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView01, contentClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView02, viewModelGetOnCloseCommand, false, 0);
            TextViewBindingAdapter.setText(this.mboundView1, amountText);
            this.mboundView1.setVisibility(selfChooseOrFixedViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(dynamicVisibilityViewVISIBLEViewGONE);
            ViewBindingAdapters.clickCommand(this.rightText, rightClickCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.numberText, numberClickCommand, false, 100);
        }
        // Written on any dirty bit, because both texts depend on the count.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, countChooseStr);
            TextViewBindingAdapter.setText(this.totalText, totalPrice);
        }
  }
}
