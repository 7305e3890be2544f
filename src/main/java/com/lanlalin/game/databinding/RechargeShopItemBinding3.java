/*
 * Binds a MonthCardViewModel to a two-card recharge shop item layout, copying its observable
 * fields into texts, backgrounds, visibilities and click commands. The constructor maps the
 * layout's 68 views into slots, hands the named ones to RechargeShopBaseBinding and keeps nine
 * unnamed ones locally, then calls invalidateAll to schedule the first pass. Each observable field
 * that is read gets one of 32 listener slots. A change arrives through onFieldChange, whose
 * handler for that slot sets one bit in mDirtyFlags and lets the base class schedule
 * executeBindings. executeBindings takes and clears those bits under the instance lock, recomputes
 * only the values whose masks match, and writes only the views guarded by the same masks.
 */
package com.lanlalin.game.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.game.IdConstants;
import com.lanlalin.game.R;
import com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel;

/**
 * Each bit of mDirtyFlags stands for one input: bits 0 to 29 and 31 for observable fields read
 * from the view model, bit 30 for the view model itself, and bit 32 for a full invalidation. A
 * pass reads mViewModel, which this class assigns but does not declare.
 */
public class RechargeShopItemBinding3 extends RechargeShopBaseBinding {

  /**
   * Set to null in the static block, so mapBindings has no included-layout bindings to resolve for
   * this layout.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view resource ids to binding-array slots 32 to 67: views that have an id but no bound
   * expression, which mapBindings places by id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers here must stay unique and below the 68 passed to mapBindings; slots 0 to 31 are
    // taken by the bound views cast in the private constructor.
    sViewsWithIds.put(R.id.bg_left, 32);
    sViewsWithIds.put(R.id.bg_content_left, 33);
    sViewsWithIds.put(R.id.iv_pic, 34);
    sViewsWithIds.put(R.id.tv_purchase_1, 35);
    sViewsWithIds.put(R.id.bg_purchase_1, 36);
    sViewsWithIds.put(R.id.line_purchase_1, 37);
    sViewsWithIds.put(R.id.iv_purchase_1, 38);
    sViewsWithIds.put(R.id.iv_exp_1, 39);
    sViewsWithIds.put(R.id.tv_daily_1, 40);
    sViewsWithIds.put(R.id.bg_daily_1, 41);
    sViewsWithIds.put(R.id.line_daily_1, 42);
    sViewsWithIds.put(R.id.bg_multi_bottom_left_1, 43);
    sViewsWithIds.put(R.id.bg_multi_bottom_right_1, 44);
    sViewsWithIds.put(R.id.iv_left_1, 45);
    sViewsWithIds.put(R.id.iv_right_1, 46);
    sViewsWithIds.put(R.id.iv_discount, 47);
    sViewsWithIds.put(R.id.tv_discount_1, 48);
    sViewsWithIds.put(R.id.tv_percent_1, 49);
    sViewsWithIds.put(R.id.bg_right, 50);
    sViewsWithIds.put(R.id.bg_content_right, 51);
    sViewsWithIds.put(R.id.iv_pic_1, 52);
    sViewsWithIds.put(R.id.tv_purchase_2, 53);
    sViewsWithIds.put(R.id.bg_purchase_2, 54);
    sViewsWithIds.put(R.id.line_purchase_2, 55);
    sViewsWithIds.put(R.id.iv_purchase_2, 56);
    sViewsWithIds.put(R.id.iv_exp_2, 57);
    sViewsWithIds.put(R.id.tv_daily_2, 58);
    sViewsWithIds.put(R.id.bg_daily_2, 59);
    sViewsWithIds.put(R.id.line_daily_2, 60);
    sViewsWithIds.put(R.id.bg_multi_bottom_left_2, 61);
    sViewsWithIds.put(R.id.bg_multi_bottom_right_2, 62);
    sViewsWithIds.put(R.id.iv_left_2, 63);
    sViewsWithIds.put(R.id.iv_right_2, 64);
    sViewsWithIds.put(R.id.iv_discount_1, 65);
    sViewsWithIds.put(R.id.tv_discount_2, 66);
    sViewsWithIds.put(R.id.tv_percent_2, 67);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The views at slots 17, 20, 21, 22, 3, 31, 4 and 5 carry bound expressions but have no field in
   * the base class, so they are held here under their slot numbers.
   */
  @NonNull
  private final android.widget.TextView mboundView17;
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView20;
  @NonNull
  private final android.widget.TextView mboundView21;
  @NonNull
  private final android.widget.TextView mboundView22;
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView3;
  @NonNull
  private final android.widget.TextView mboundView31;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this with bit
   * 32 alone. Every method shown reads or writes it only inside synchronized(this).
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the root's view tree into a 68-element array, putting id-only views at the
   * slots from sViewsWithIds and bound views at their own indices, then passes that array to the
   * private constructor.
   */
  public RechargeShopItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
  }
  private RechargeShopItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 32 is the number of listener slots, 0 to 31, used with updateRegistration. The array indices
    // after it must follow the parameter order of the RechargeShopBaseBinding constructor: a view
    // whose class differs from its cast throws ClassCastException, and two swapped views of the
    // same type would bind to the wrong field without any error.
    super(bindingComponent, root, 32
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[33]
        , (android.view.View) bindings[51]
        , (android.view.View) bindings[41]
        , (android.view.View) bindings[59]
        , (android.view.View) bindings[32]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
        , (android.view.View) bindings[43]
        , (android.view.View) bindings[61]
        , (android.view.View) bindings[44]
        , (android.view.View) bindings[62]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[54]
        , (android.view.View) bindings[50]
        , (android.widget.ImageView) bindings[47]
        , (android.widget.ImageView) bindings[65]
        , (android.widget.ImageView) bindings[39]
        , (android.widget.ImageView) bindings[57]
        , (android.widget.ImageView) bindings[45]
        , (android.widget.ImageView) bindings[63]
        , (android.widget.ImageView) bindings[34]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.ImageView) bindings[38]
        , (android.widget.ImageView) bindings[56]
        , (android.widget.ImageView) bindings[46]
        , (android.widget.ImageView) bindings[64]
        , (android.view.View) bindings[42]
        , (android.view.View) bindings[60]
        , (android.view.View) bindings[37]
        , (android.view.View) bindings[55]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[40]
        , (android.widget.TextView) bindings[58]
        , (android.widget.TextView) bindings[48]
        , (android.widget.TextView) bindings[66]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[49]
        , (android.widget.TextView) bindings[67]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[18]
        );
    // Clears the tag on each bound view once mapBindings has used it to find that view in the
    // layout.
    this.btnFirstClaim.setTag(null);
    this.btnSecondClaim.setTag(null);
    this.groupFirstCard.setTag(null);
    this.groupSecondAccumulate.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView17 = (android.widget.TextView) bindings[17];
    this.mboundView17.setTag(null);
    this.mboundView20 = (androidx.constraintlayout.widget.Group) bindings[20];
    this.mboundView20.setTag(null);
    this.mboundView21 = (android.widget.TextView) bindings[21];
    this.mboundView21.setTag(null);
    this.mboundView22 = (android.widget.TextView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView31 = (android.widget.TextView) bindings[31];
    this.mboundView31.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.groupRechargeEnabledA.setTag(null);
    this.groupRechargeEnabledB.setTag(null);
    this.tvFirstBuy.setTag(null);
    this.tvSecondBuy.setTag(null);
    this.tvFirstExp.setTag(null);
    this.tvSecondVipExp.setTag(null);
    this.tvFirstOriginalPrice.setTag(null);
    this.tvFirstPrice1.setTag(null);
    this.tvSecondAccumulateTips.setTag(null);
    this.tvSecondCount.setTag(null);
    this.tvSecondDiamonds1.setTag(null);
    this.tvSecondDiamonds2.setTag(null);
    this.tvSecondOriginalPrice.setTag(null);
    this.tvSecondPrice1.setTag(null);
    this.tvSecondPrice2.setTag(null);
    this.tvSecondVip.setTag(null);
    this.tvSecondPrice.setTag(null);
    this.tvFirstDiamonds.setTag(null);
    this.tvSecondDiamonds.setTag(null);
    // Stores this binding on the root view so the library can find it from that view later.
    setRootTag(root);
    // Schedules the first full bind, which writes every bound view even if no view model has been
    // set yet; with none set, numeric texts show "0" and every view whose visibility is bound
    // becomes GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs. Bit 32 alone is enough because every compute and apply mask in
    // executeBindings includes 0x100000000, so one pass rewrites every bound view.
    synchronized(this) {
        mDirtyFlags = 0x100000000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from the moment any input is marked until executeBindings takes and clears the flags.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id other than IdConstants.VALUE_338, so the caller can tell
    // this layout did not take the variable; for that id the cast below throws ClassCastException
    // if the object is not a MonthCardViewModel.
    boolean variableSet = true;
      if (com.lanlalin.game.IdConstants.VALUE_338 == variableId) {
        setViewModel((com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel viewModel) {
    // Puts the new view model in slot 30 in place of any earlier one, so later changes on it reach
    // onFieldChange case 30; a null view model leaves the slot with no listener.
    updateRegistration(30, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 30 (0x40000000) is part of every compute mask. A new view model, or null, therefore
        // makes the next pass re-read every field and re-register every slot against the new
        // object.
        mDirtyFlags |= 0x40000000L;
    }
    notifyPropertyChanged(IdConstants.VALUE_338);
    // requestRebind schedules executeBindings rather than binding at once, so several setters
    // called in a row lead to a single pass.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number that executeBindings passed to updateRegistration, so each
    // cast matches the field type read for that slot. Returning true records the change and lets
    // the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeFirstAccumulateVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeSecondDayQty((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeFirstAccumulateGift((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeFirstAccumulateTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeSecondButtonBg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 5 :
        return onChangeFirstDaysText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeSecondAccumulateTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeFirstPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 8 :
        return onChangePercentOne((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 9 :
        return onChangePercentTwo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 10 :
        return onChangeDailyOne((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 11 :
        return onChangeDailyExpTwo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 12 :
        return onChangeDailyPrice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 13 :
        return onChangeSecondDiamonds((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 14 :
        return onChangeDiscountOne((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 15 :
        return onChangeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 16 :
        return onChangeBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 17 :
        return onChangeIsShowLeft((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 18 :
        return onChangeIsShowPurchase((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 19 :
        return onChangeIsShowPurchaseTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 20 :
        return onChangeCountTwo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 21 :
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 22 :
        return onChangeDailyCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 23 :
        return onChangeIsShowDaily((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 24 :
        return onChangePurchaseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 25 :
        return onChangeStatusTwo((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 26 :
        return onChangeIsShowDailyTwo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 27 :
        return onChangeIsShowRight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 28 :
        return onChangeStatusCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 29 :
        return onChangeIsMonthCard((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 30 :
        return onChangeViewModel((com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel) object, fieldId);
      case 31 :
        return onChangeFirstStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    // A slot outside 0 to 31 is ignored and causes no rebind.
    return false;
  }
  /**
   * Only a change reported with IdConstants.VALUE_0 marks the slot dirty; any other fieldId
   * returns false and nothing is redrawn. Bit 0x1 makes the next pass re-read
   * getFirstAccumulateVisible and reset groupFirstCard's visibility.
   */
  private boolean onChangeFirstAccumulateVisible(androidx.databinding.ObservableField<java.lang.Boolean> firstAccumulateVisible, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 makes the next pass rebuild mboundView22's text from getSecondDayQty.
   */
  private boolean onChangeSecondDayQty(androidx.databinding.ObservableField<java.lang.Integer> secondDayQty, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 rebuilds tvSecondDiamonds1's text from getFirstAccumulateGift.
   */
  private boolean onChangeFirstAccumulateGift(androidx.databinding.ObservableField<java.lang.Integer> firstAccumulateGift, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstAccumulateTips(androidx.databinding.ObservableField<java.lang.String> firstAccumulateTips, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 resets btnSecondClaim's background from getSecondButtonBg.
   */
  private boolean onChangeSecondButtonBg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> secondButtonBg, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 rewrites only mboundView17's text; that view's background follows slot 31 instead.
   */
  private boolean onChangeFirstDaysText(androidx.databinding.ObservableField<java.lang.String> firstDaysText, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondAccumulateTips(androidx.databinding.ObservableField<java.lang.String> secondAccumulateTips, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeFirstPrice(androidx.databinding.ObservableField<java.lang.String> firstPrice, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8 is registered with getFirstDayQty. The slot number, not this handler's name, ties the
   * two together. Bit 0x100 rewrites mboundView5's text.
   */
  private boolean onChangePercentOne(androidx.databinding.ObservableField<java.lang.Integer> percentOne, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9 is registered with getFirstVipExp; bit 0x200 rewrites tvFirstExp.
   */
  private boolean onChangePercentTwo(androidx.databinding.ObservableField<java.lang.Integer> percentTwo, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 10 is registered with getSecondAccumulateGift; bit 0x400 rewrites tvSecondDiamonds2.
   */
  private boolean onChangeDailyOne(androidx.databinding.ObservableField<java.lang.Integer> dailyOne, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 11 is registered with getSecondDayGift; bit 0x800 rewrites mboundView21.
   */
  private boolean onChangeDailyExpTwo(androidx.databinding.ObservableField<java.lang.Integer> dailyExpTwo, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 12 is registered with getSecondStatus; bit 0x1000 chooses mboundView31's background
   * again.
   */
  private boolean onChangeDailyPrice(androidx.databinding.ObservableField<java.lang.Integer> dailyPrice, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSecondDiamonds(androidx.databinding.ObservableField<java.lang.Integer> secondDiamonds, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 14 is registered with getSecondVipExp; bit 0x4000 rewrites tvSecondVipExp.
   */
  private boolean onChangeDiscountOne(androidx.databinding.ObservableField<java.lang.Integer> discountOne, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 15 is registered with getSecondDaysText; bit 0x8000 rewrites mboundView31's text.
   */
  private boolean onChangeName(androidx.databinding.ObservableField<java.lang.String> name, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 16 is registered with getFirstButtonBg; bit 0x10000 resets btnFirstClaim's background.
   */
  private boolean onChangeBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> background, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 17 is registered with getSecondAccumulateVisible; bit 0x20000 resets
   * groupSecondAccumulate's visibility.
   */
  private boolean onChangeIsShowLeft(androidx.databinding.ObservableField<java.lang.Boolean> isShowLeft, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 18 is registered with getFirstDiscountVisible; bit 0x40000 resets the visibility of three
   * price views at once.
   */
  private boolean onChangeIsShowPurchase(androidx.databinding.ObservableField<java.lang.Boolean> isShowPurchase, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 19 is registered with getFirstShowDays; bit 0x80000 resets tvFirstBuy's visibility.
   */
  private boolean onChangeIsShowPurchaseTwo(androidx.databinding.ObservableField<java.lang.Boolean> isShowPurchaseTwo, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 20 is registered with getFirstDiamonds; bit 0x100000 rewrites tvFirstDiamonds.
   */
  private boolean onChangeCountTwo(androidx.databinding.ObservableField<java.lang.Integer> countTwo, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 21 is registered with getFirstOriginalPrice; bit 0x200000 rewrites tvSecondPrice2's text.
   */
  private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 22 is registered with getSecondAccumulateQty; bit 0x400000 rewrites tvSecondPrice1.
   */
  private boolean onChangeDailyCount(androidx.databinding.ObservableField<java.lang.Integer> dailyCount, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 23 is registered with getSecondShowDays; bit 0x800000 resets tvSecondBuy's visibility.
   */
  private boolean onChangeIsShowDaily(androidx.databinding.ObservableField<java.lang.Boolean> isShowDaily, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 24 is registered with getSecondPrice; bit 0x1000000 rewrites tvSecondPrice.
   */
  private boolean onChangePurchaseName(androidx.databinding.ObservableField<java.lang.String> purchaseName, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 25 is registered with getFirstAccumulateQty; bit 0x2000000 rewrites
   * tvSecondOriginalPrice.
   */
  private boolean onChangeStatusTwo(androidx.databinding.ObservableField<java.lang.Integer> statusTwo, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 26 is registered with getFirstDailyEnabled; bit 0x4000000 resets mboundView3's
   * visibility.
   */
  private boolean onChangeIsShowDailyTwo(androidx.databinding.ObservableField<java.lang.Boolean> isShowDailyTwo, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 27 is registered with getSecondDailyEnabled; bit 0x8000000 resets mboundView20's
   * visibility.
   */
  private boolean onChangeIsShowRight(androidx.databinding.ObservableField<java.lang.Boolean> isShowRight, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 28 is registered with getFirstDayGift; bit 0x10000000 rewrites mboundView4.
   */
  private boolean onChangeStatusCode(androidx.databinding.ObservableField<java.lang.Integer> statusCode, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x10000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 29 is registered with getRechargeEnabled; bit 0x20000000 resets both groupRechargeEnabled
   * views.
   */
  private boolean onChangeIsMonthCard(androidx.databinding.ObservableField<java.lang.Boolean> isMonthCard, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x20000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets the same bit as setViewModel, so a change reported on the view model object itself
   * refreshes every field.
   */
  private boolean onChangeViewModel(com.lanlalin.recharge.dialog.rechargeshop.MonthCardViewModel viewModel, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x40000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80000000 is the highest slot bit and appears only in the mask 0x1c0000000, which guards
   * mboundView17's background.
   */
  private boolean onChangeFirstStatus(androidx.databinding.ObservableField<java.lang.Integer> firstStatus, int fieldId) {
    if (fieldId == IdConstants.VALUE_0) {
      synchronized(this) {
          mDirtyFlags |= 0x80000000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A field that changes while the views are
    // being written then sets a fresh bit and requests another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once, so the whole pass works on one object even if setViewModel runs during it.
    MonthCardViewModel viewModel = mViewModel;
    // Each local keeps its default unless its block runs. Each apply block below tests the same
    // mask as the block that computes its value, so no view is written with a value skipped in
    // this pass; keep every mask pair identical when editing.
    String firstAccumulateGiftText = null;
    String secondAccumulateTips = null;
    String firstAccumulateTips = null;
    Drawable secondButtonBg = null;
    String firstDaysText = null;
    ReplyCommand<Object> secondBuyCommand = null;
    String firstPrice = null;
    String firstVipExpText = null;
    String secondAccumulateGiftText = null;
    String firstDayQtyText = null;
    Drawable secondStatusBg = null;
    String secondVipExpText = null;
    String secondDaysText = null;
    String secondDiamondsText = null;
    int secondAccumulateVisibility = 0;
    int firstShowDaysVisibility = 0;
    String firstOriginalPrice = null;
    String secondAccumulateQtyText = null;
    String firstDiamondsText = null;
    int secondStatusVisibility = 0;
    String firstAccumulateQtyText = null;
    String secondPrice = null;
    String firstDayGiftText = null;
    Drawable firstStatusBg = null;
    int firstAccumulateVisibility = 0;
    ReplyCommand<Object> secondClaimCommand = null;
    ReplyCommand<Object> firstBuyCommand = null;
    ReplyCommand<Object> firstClaimCommand = null;
    String secondDayGiftText = null;
    Drawable firstButtonBg = null;
    int firstDailyVisibility = 0;
    int secondDailyVisibility = 0;
    String secondDayQtyText = null;
    int rechargeEnabledVisibility = 0;
    int firstDiscountVisibility = 0;

    // Mask 0x1ffffffff covers bits 0 to 32, every input bit. The branch bits ORed in inside the
    // blocks lie above it and are tested by no mask shown.
    if ((dirtyFlags & 0x1ffffffffL) != 0) {

        // Each block's mask is 0x140000000 plus its own slot bit. The block runs on a full
        // invalidation (bit 32), on a new view model (bit 30), or when its own field changes; here
        // that field is slot 0.
        if ((dirtyFlags & 0x140000001L) != 0) {
            ObservableField<Boolean> firstAccumulateVisible = null;
            if (viewModel != null) {
                firstAccumulateVisible = viewModel.getFirstAccumulateVisible();
            }
            // Registering even when the field is null drops any listener that an earlier view
            // model left on slot 0.
            updateRegistration(0, firstAccumulateVisible);
            // safeUnbox turns a null field or a null value into false, so groupFirstCard stays
            // GONE until the field holds true.
            boolean firstAccumulateVisibleValue = ViewDataBinding.safeUnbox(firstAccumulateVisible != null ? firstAccumulateVisible.get() : null);
            // remember which branch of the visibility expression was taken
            if ((dirtyFlags & 0x140000001L) != 0) {
                dirtyFlags |= firstAccumulateVisibleValue ? 1099511627776L : 549755813888L;
            }
            firstAccumulateVisibility = firstAccumulateVisibleValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140000002L) != 0) {
            ObservableField<Integer> secondDayQty = null;
            if (viewModel != null) {
                secondDayQty = viewModel.getSecondDayQty();
            }
            updateRegistration(1, secondDayQty);
            // A null field or value unboxes to 0, so the text reads "0" rather than "null"; a
            // value of 7 becomes "7".
            secondDayQtyText = String.valueOf(ViewDataBinding.safeUnbox(secondDayQty != null ? secondDayQty.get() : null));
        }
        if ((dirtyFlags & 0x140000004L) != 0) {
            ObservableField<Integer> firstAccumulateGift = null;
            if (viewModel != null) {
                firstAccumulateGift = viewModel.getFirstAccumulateGift();
            }
            updateRegistration(2, firstAccumulateGift);
            firstAccumulateGiftText = String.valueOf(ViewDataBinding.safeUnbox(firstAccumulateGift != null ? firstAccumulateGift.get() : null));
        }
        // The four commands are plain getters with no listener slot. They are fetched only on a
        // full invalidation or a new view model; with a null view model all four stay null and are
        // still passed to clickCommand below.
        if ((dirtyFlags & 0x140000000L) != 0 && viewModel != null) {
            secondClaimCommand = viewModel.getSecondClaimCommand();
            firstBuyCommand = viewModel.getFirstBuyCommand();
            secondBuyCommand = viewModel.getSecondBuyCommand();
            firstClaimCommand = viewModel.getFirstClaimCommand();
        }
        if ((dirtyFlags & 0x140000008L) != 0) {
            ObservableField<String> firstAccumulateTipsField = null;
            if (viewModel != null) {
                firstAccumulateTipsField = viewModel.getFirstAccumulateTips();
            }
            updateRegistration(3, firstAccumulateTipsField);
            // String fields are not unboxed, so a null field or value leaves firstAccumulateTips
            // null when it reaches setText.
            if (firstAccumulateTipsField != null) {
                firstAccumulateTips = firstAccumulateTipsField.get();
            }
        }
        if ((dirtyFlags & 0x140000010L) != 0) {
            ObservableField<Drawable> secondButtonBgField = null;
            if (viewModel != null) {
                secondButtonBgField = viewModel.getSecondButtonBg();
            }
            // Drawable values pass through unchanged; a null value reaches setBackground as null.
            updateRegistration(4, secondButtonBgField);
            if (secondButtonBgField != null) {
                secondButtonBg = secondButtonBgField.get();
            }
        }
        if ((dirtyFlags & 0x140000020L) != 0) {
            ObservableField<String> firstDaysTextField = null;
            if (viewModel != null) {
                firstDaysTextField = viewModel.getFirstDaysText();
            }
            updateRegistration(5, firstDaysTextField);
            if (firstDaysTextField != null) {
                firstDaysText = firstDaysTextField.get();
            }
        }
        if ((dirtyFlags & 0x140000040L) != 0) {
            ObservableField<String> secondAccumulateTipsField = null;
            if (viewModel != null) {
                secondAccumulateTipsField = viewModel.getSecondAccumulateTips();
            }
            updateRegistration(6, secondAccumulateTipsField);
            if (secondAccumulateTipsField != null) {
                secondAccumulateTips = secondAccumulateTipsField.get();
            }
        }
        if ((dirtyFlags & 0x140000080L) != 0) {
            ObservableField<String> firstPriceField = null;
            if (viewModel != null) {
                firstPriceField = viewModel.getFirstPrice();
            }
            updateRegistration(7, firstPriceField);
            if (firstPriceField != null) {
                firstPrice = firstPriceField.get();
            }
        }
        if ((dirtyFlags & 0x140000100L) != 0) {
            ObservableField<Integer> firstDayQty = null;
            if (viewModel != null) {
                firstDayQty = viewModel.getFirstDayQty();
            }
            // Slot 8, the slot whose handler sets bit 0x100.
            updateRegistration(8, firstDayQty);
            firstDayQtyText = String.valueOf(ViewDataBinding.safeUnbox(firstDayQty != null ? firstDayQty.get() : null));
        }
        if ((dirtyFlags & 0x140000200L) != 0) {
            ObservableField<Integer> firstVipExp = null;
            if (viewModel != null) {
                firstVipExp = viewModel.getFirstVipExp();
            }
            updateRegistration(9, firstVipExp);
            firstVipExpText = String.valueOf(ViewDataBinding.safeUnbox(firstVipExp != null ? firstVipExp.get() : null));
        }
        if ((dirtyFlags & 0x140000400L) != 0) {
            ObservableField<Integer> secondAccumulateGift = null;
            if (viewModel != null) {
                secondAccumulateGift = viewModel.getSecondAccumulateGift();
            }
            updateRegistration(10, secondAccumulateGift);
            secondAccumulateGiftText = String.valueOf(ViewDataBinding.safeUnbox(secondAccumulateGift != null ? secondAccumulateGift.get() : null));
        }
        if ((dirtyFlags & 0x140000800L) != 0) {
            ObservableField<Integer> secondDayGift = null;
            if (viewModel != null) {
                secondDayGift = viewModel.getSecondDayGift();
            }
            updateRegistration(11, secondDayGift);
            secondDayGiftText = String.valueOf(ViewDataBinding.safeUnbox(secondDayGift != null ? secondDayGift.get() : null));
        }
        if ((dirtyFlags & 0x140001000L) != 0) {
            ObservableField<Integer> secondStatus = null;
            if (viewModel != null) {
                secondStatus = viewModel.getSecondStatus();
            }
            updateRegistration(12, secondStatus);
            // Only a positive status counts. A status of 3 picks pay_bg_month_card_status_1; 0,
            // any negative value or a null field picks pay_bg_month_card_status_2.
            boolean secondStatusPositive = ViewDataBinding.safeUnbox(secondStatus != null ? secondStatus.get() : null) > 0;
            if ((dirtyFlags & 0x140001000L) != 0) {
                dirtyFlags |= secondStatusPositive ? 1125899906842624L : 562949953421312L;
            }
            // Resolved with the context of mboundView31, the view that later receives this
            // background.
            secondStatusBg = AppCompatResources.getDrawable(mboundView31.getContext(),
                    secondStatusPositive ? R.drawable.pay_bg_month_card_status_1 : R.drawable.pay_bg_month_card_status_2);
        }
        if ((dirtyFlags & 0x140002000L) != 0) {
            ObservableField<Integer> secondDiamonds = null;
            if (viewModel != null) {
                secondDiamonds = viewModel.getSecondDiamonds();
            }
            updateRegistration(13, secondDiamonds);
            secondDiamondsText = String.valueOf(ViewDataBinding.safeUnbox(secondDiamonds != null ? secondDiamonds.get() : null));
        }
        if ((dirtyFlags & 0x140004000L) != 0) {
            ObservableField<Integer> secondVipExp = null;
            if (viewModel != null) {
                secondVipExp = viewModel.getSecondVipExp();
            }
            updateRegistration(14, secondVipExp);
            secondVipExpText = String.valueOf(ViewDataBinding.safeUnbox(secondVipExp != null ? secondVipExp.get() : null));
        }
        if ((dirtyFlags & 0x140008000L) != 0) {
            ObservableField<String> secondDaysTextField = null;
            if (viewModel != null) {
                secondDaysTextField = viewModel.getSecondDaysText();
            }
            updateRegistration(15, secondDaysTextField);
            if (secondDaysTextField != null) {
                secondDaysText = secondDaysTextField.get();
            }
        }
        if ((dirtyFlags & 0x140010000L) != 0) {
            ObservableField<Drawable> firstButtonBgField = null;
            if (viewModel != null) {
                firstButtonBgField = viewModel.getFirstButtonBg();
            }
            updateRegistration(16, firstButtonBgField);
            if (firstButtonBgField != null) {
                firstButtonBg = firstButtonBgField.get();
            }
        }
        if ((dirtyFlags & 0x140020000L) != 0) {
            ObservableField<Boolean> secondAccumulateVisible = null;
            if (viewModel != null) {
                secondAccumulateVisible = viewModel.getSecondAccumulateVisible();
            }
            updateRegistration(17, secondAccumulateVisible);
            boolean secondAccumulateVisibleValue = ViewDataBinding.safeUnbox(secondAccumulateVisible != null ? secondAccumulateVisible.get() : null);
            if ((dirtyFlags & 0x140020000L) != 0) {
                dirtyFlags |= secondAccumulateVisibleValue ? 70368744177664L : 35184372088832L;
            }
            // Only true gives VISIBLE; false, a null field or a null value gives GONE, which
            // removes the group from layout rather than only hiding it.
            secondAccumulateVisibility = secondAccumulateVisibleValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140040000L) != 0) {
            ObservableField<Boolean> firstDiscountVisible = null;
            if (viewModel != null) {
                firstDiscountVisible = viewModel.getFirstDiscountVisible();
            }
            updateRegistration(18, firstDiscountVisible);
            boolean firstDiscountVisibleValue = ViewDataBinding.safeUnbox(firstDiscountVisible != null ? firstDiscountVisible.get() : null);
            if ((dirtyFlags & 0x140040000L) != 0) {
                dirtyFlags |= firstDiscountVisibleValue ? 17179869184L : 8589934592L;
            }
            // This one visibility value is applied later to three views: tvFirstOriginalPrice,
            // tvFirstPrice1 and tvSecondPrice2.
            firstDiscountVisibility = firstDiscountVisibleValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140080000L) != 0) {
            ObservableField<Boolean> firstShowDays = null;
            if (viewModel != null) {
                firstShowDays = viewModel.getFirstShowDays();
            }
            updateRegistration(19, firstShowDays);
            boolean firstShowDaysValue = ViewDataBinding.safeUnbox(firstShowDays != null ? firstShowDays.get() : null);
            if ((dirtyFlags & 0x140080000L) != 0) {
                dirtyFlags |= firstShowDaysValue ? 274877906944L : 137438953472L;
            }
            firstShowDaysVisibility = firstShowDaysValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x140100000L) != 0) {
            ObservableField<Integer> firstDiamonds = null;
            if (viewModel != null) {
                firstDiamonds = viewModel.getFirstDiamonds();
            }
            updateRegistration(20, firstDiamonds);
            firstDiamondsText = String.valueOf(ViewDataBinding.safeUnbox(firstDiamonds != null ? firstDiamonds.get() : null));
        }
        if ((dirtyFlags & 0x140200000L) != 0) {
            ObservableField<String> firstOriginalPriceField = null;
            if (viewModel != null) {
                firstOriginalPriceField = viewModel.getFirstOriginalPrice();
            }
            updateRegistration(21, firstOriginalPriceField);
            if (firstOriginalPriceField != null) {
                firstOriginalPrice = firstOriginalPriceField.get();
            }
        }
        if ((dirtyFlags & 0x140400000L) != 0) {
            ObservableField<Integer> secondAccumulateQty = null;
            if (viewModel != null) {
                secondAccumulateQty = viewModel.getSecondAccumulateQty();
            }
            updateRegistration(22, secondAccumulateQty);
            secondAccumulateQtyText = String.valueOf(ViewDataBinding.safeUnbox(secondAccumulateQty != null ? secondAccumulateQty.get() : null));
        }
        if ((dirtyFlags & 0x140800000L) != 0) {
            ObservableField<Boolean> secondStatusVisible = null;
            if (viewModel != null) {
                // tvSecondBuy's visibility comes from getSecondShowDays, carried in the locals
                // named secondStatusVisible and secondStatusVisibility.
                secondStatusVisible = viewModel.getSecondShowDays();
            }
            updateRegistration(23, secondStatusVisible);
            boolean secondStatusVisibleValue = ViewDataBinding.safeUnbox(secondStatusVisible != null ? secondStatusVisible.get() : null);
            if ((dirtyFlags & 0x140800000L) != 0) {
                dirtyFlags |= secondStatusVisibleValue ? 4503599627370496L : 2251799813685248L;
            }
            secondStatusVisibility = secondStatusVisibleValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x141000000L) != 0) {
            ObservableField<String> secondPriceField = null;
            if (viewModel != null) {
                secondPriceField = viewModel.getSecondPrice();
            }
            updateRegistration(24, secondPriceField);
            if (secondPriceField != null) {
                secondPrice = secondPriceField.get();
            }
        }
        if ((dirtyFlags & 0x142000000L) != 0) {
            ObservableField<Integer> firstAccumulateQty = null;
            if (viewModel != null) {
                firstAccumulateQty = viewModel.getFirstAccumulateQty();
            }
            updateRegistration(25, firstAccumulateQty);
            firstAccumulateQtyText = String.valueOf(ViewDataBinding.safeUnbox(firstAccumulateQty != null ? firstAccumulateQty.get() : null));
        }
        if ((dirtyFlags & 0x144000000L) != 0) {
            ObservableField<Boolean> firstDailyEnabled = null;
            if (viewModel != null) {
                firstDailyEnabled = viewModel.getFirstDailyEnabled();
            }
            updateRegistration(26, firstDailyEnabled);
            boolean firstDailyEnabledValue = ViewDataBinding.safeUnbox(firstDailyEnabled != null ? firstDailyEnabled.get() : null);
            if ((dirtyFlags & 0x144000000L) != 0) {
                dirtyFlags |= firstDailyEnabledValue ? 281474976710656L : 140737488355328L;
            }
            firstDailyVisibility = firstDailyEnabledValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x148000000L) != 0) {
            ObservableField<Boolean> secondDailyEnabled = null;
            if (viewModel != null) {
                secondDailyEnabled = viewModel.getSecondDailyEnabled();
            }
            updateRegistration(27, secondDailyEnabled);
            boolean secondDailyEnabledValue = ViewDataBinding.safeUnbox(secondDailyEnabled != null ? secondDailyEnabled.get() : null);
            if ((dirtyFlags & 0x148000000L) != 0) {
                dirtyFlags |= secondDailyEnabledValue ? 17592186044416L : 8796093022208L;
            }
            secondDailyVisibility = secondDailyEnabledValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x150000000L) != 0) {
            ObservableField<Integer> firstDayGift = null;
            if (viewModel != null) {
                firstDayGift = viewModel.getFirstDayGift();
            }
            updateRegistration(28, firstDayGift);
            firstDayGiftText = String.valueOf(ViewDataBinding.safeUnbox(firstDayGift != null ? firstDayGift.get() : null));
        }
        if ((dirtyFlags & 0x160000000L) != 0) {
            ObservableField<Boolean> rechargeEnabled = null;
            if (viewModel != null) {
                rechargeEnabled = viewModel.getRechargeEnabled();
            }
            updateRegistration(29, rechargeEnabled);
            boolean rechargeEnabledValue = ViewDataBinding.safeUnbox(rechargeEnabled != null ? rechargeEnabled.get() : null);
            if ((dirtyFlags & 0x160000000L) != 0) {
                dirtyFlags |= rechargeEnabledValue ? 68719476736L : 34359738368L;
            }
            rechargeEnabledVisibility = rechargeEnabledValue ? View.VISIBLE : View.GONE;
        }
        // Mask 0x1c0000000 adds slot bit 31 (0x80000000) to bits 30 and 32.
        if ((dirtyFlags & 0x1c0000000L) != 0) {
            ObservableField<Integer> firstStatus = null;
            if (viewModel != null) {
                firstStatus = viewModel.getFirstStatus();
            }
            updateRegistration(31, firstStatus);
            // Same rule as the second card's status: a positive value picks
            // pay_bg_month_card_status_1, and zero, a negative value or null picks status_2,
            // resolved here with mboundView17's context.
            boolean firstStatusPositive = ViewDataBinding.safeUnbox(firstStatus != null ? firstStatus.get() : null) > 0;
            if ((dirtyFlags & 0x1c0000000L) != 0) {
                dirtyFlags |= firstStatusPositive ? 4398046511104L : 2199023255552L;
            }
            firstStatusBg = AppCompatResources.getDrawable(mboundView17.getContext(),
                    firstStatusPositive ? R.drawable.pay_bg_month_card_status_1 : R.drawable.pay_bg_month_card_status_2);
        }
    }
    // Apply phase. Every value used here was computed above from the same snapshot of flags, so
    // all writes in one pass reflect one set of changes.
    if ((dirtyFlags & 0x140010000L) != 0) {
        ViewBindingAdapter.setBackground(this.btnFirstClaim, firstButtonBg);
    }
    if ((dirtyFlags & 0x140000000L) != 0) {
        // The two trailing arguments are the same for all four command bindings; a null command
        // reaches the adapter as null.
        ViewBindingAdapters.clickCommand(this.btnFirstClaim, firstClaimCommand, false, 0);
        ViewBindingAdapters.clickCommand(this.btnSecondClaim, secondClaimCommand, false, 0);
        ViewBindingAdapters.clickCommand(this.tvFirstBuy, firstBuyCommand, false, 0);
        ViewBindingAdapters.clickCommand(this.tvSecondBuy, secondBuyCommand, false, 0);
    }
    if ((dirtyFlags & 0x140000010L) != 0) {
        ViewBindingAdapter.setBackground(this.btnSecondClaim, secondButtonBg);
    }
    if ((dirtyFlags & 0x140000001L) != 0) {
        this.groupFirstCard.setVisibility(firstAccumulateVisibility);
    }
    if ((dirtyFlags & 0x140020000L) != 0) {
        this.groupSecondAccumulate.setVisibility(secondAccumulateVisibility);
    }
    // mboundView17 takes its text from slot 5 and its background from slot 31, so either can
    // change without the other being rewritten.
    if ((dirtyFlags & 0x140000020L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView17, firstDaysText);
    }
    if ((dirtyFlags & 0x1c0000000L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView17, firstStatusBg);
    }
    if ((dirtyFlags & 0x148000000L) != 0) {
        this.mboundView20.setVisibility(secondDailyVisibility);
    }
    if ((dirtyFlags & 0x140000800L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView21, secondDayGiftText);
    }
    if ((dirtyFlags & 0x140000002L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView22, secondDayQtyText);
    }
    if ((dirtyFlags & 0x144000000L) != 0) {
        // mboundView3 follows getFirstDailyEnabled at slot 26, while mboundView20 above follows
        // getSecondDailyEnabled at slot 27.
        this.mboundView3.setVisibility(firstDailyVisibility);
    }
    if ((dirtyFlags & 0x140008000L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView31, secondDaysText);
    }
    if ((dirtyFlags & 0x140001000L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView31, secondStatusBg);
    }
    if ((dirtyFlags & 0x150000000L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, firstDayGiftText);
    }
    if ((dirtyFlags & 0x140000100L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, firstDayQtyText);
    }
    // One flag drives both groups, so groupRechargeEnabledA and groupRechargeEnabledB are always
    // both VISIBLE or both GONE.
    if ((dirtyFlags & 0x160000000L) != 0) {
        this.groupRechargeEnabledA.setVisibility(rechargeEnabledVisibility);
        this.groupRechargeEnabledB.setVisibility(rechargeEnabledVisibility);
    }
    if ((dirtyFlags & 0x140080000L) != 0) {
        this.tvFirstBuy.setVisibility(firstShowDaysVisibility);
    }
    if ((dirtyFlags & 0x140800000L) != 0) {
        this.tvSecondBuy.setVisibility(secondStatusVisibility);
    }
    if ((dirtyFlags & 0x140000200L) != 0) {
        TextViewBindingAdapter.setText(this.tvFirstExp, firstVipExpText);
    }
    if ((dirtyFlags & 0x140004000L) != 0) {
        TextViewBindingAdapter.setText(this.tvSecondVipExp, secondVipExpText);
    }
    if ((dirtyFlags & 0x140040000L) != 0) {
        // tvSecondPrice2 is shown or hidden with the first card's discount flag, while its text
        // comes from getFirstOriginalPrice at slot 21.
        this.tvFirstOriginalPrice.setVisibility(firstDiscountVisibility);
        this.tvFirstPrice1.setVisibility(firstDiscountVisibility);
        this.tvSecondPrice2.setVisibility(firstDiscountVisibility);
    }
    if ((dirtyFlags & 0x140000008L) != 0) {
        // These calls, not the view names, fix which value feeds each view: tvSecondAccumulateTips
        // shows firstAccumulateTips and tvSecondCount shows secondAccumulateTips.
        TextViewBindingAdapter.setText(this.tvSecondAccumulateTips, firstAccumulateTips);
    }
    if ((dirtyFlags & 0x140000040L) != 0) {
        TextViewBindingAdapter.setText(this.tvSecondCount, secondAccumulateTips);
    }
    if ((dirtyFlags & 0x140000004L) != 0) {
        TextViewBindingAdapter.setText(this.tvSecondDiamonds1, firstAccumulateGiftText);
    }
    if ((dirtyFlags & 0x140000400L) != 0) {
        TextViewBindingAdapter.setText(this.tvSecondDiamonds2, secondAccumulateGiftText);
    }
    if ((dirtyFlags & 0x142000000L) != 0) {
        // tvSecondOriginalPrice shows the first card's accumulate quantity as text, and
        // tvSecondPrice1 below shows the second card's.
        TextViewBindingAdapter.setText(this.tvSecondOriginalPrice, firstAccumulateQtyText);
    }
    if ((dirtyFlags & 0x140400000L) != 0) {
        TextViewBindingAdapter.setText(this.tvSecondPrice1, secondAccumulateQtyText);
    }
    if ((dirtyFlags & 0x140200000L) != 0) {
        TextViewBindingAdapter.setText(this.tvSecondPrice2, firstOriginalPrice);
    }
    if ((dirtyFlags & 0x140000080L) != 0) {
        // tvSecondVip shows firstPrice, from getFirstPrice at slot 7.
        TextViewBindingAdapter.setText(this.tvSecondVip, firstPrice);
    }
    if ((dirtyFlags & 0x141000000L) != 0) {
        TextViewBindingAdapter.setText(this.tvSecondPrice, secondPrice);
    }
    if ((dirtyFlags & 0x140100000L) != 0) {
        TextViewBindingAdapter.setText(this.tvFirstDiamonds, firstDiamondsText);
    }
    // The last write of a pass. Any bit set while this pass ran has already requested the next
    // one.
    if ((dirtyFlags & 0x140002000L) != 0) {
        TextViewBindingAdapter.setText(this.tvSecondDiamonds, secondDiamondsText);
    }
  }
}
