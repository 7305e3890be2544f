/*
 * Holds typed, non-null references to the views of the one-purchase layout and the bound
 * OnePurchaseViewModel, so screen code can reach views without looking them up.
 * OnePurchaseBindingImpl finds every view in the inflated layout and passes them to the protected
 * constructor, which only stores them. setViewModel is abstract, so that subclass decides how a
 * new view model is registered and marked for rebinding. The fields are final, so each binding
 * stays tied to the one view tree it was built from.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseRecyclerView;
import com.lanlalin.halloween.view.template.fragment.onepurchase.OnePurchaseViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

/**
 * Extends ViewDataBinding, which handles rebind scheduling and the observable-field registrations
 * that the subclass drives through its local field ids.
 */
public abstract class OnePurchaseBinding extends ViewDataBinding {
  /**
   * OnePurchaseBindingImpl binds all five buy buttons to the view model's receive command, giving
   * each its own index from 0 to 4.
   */
  @NonNull
  public final Button buyButton1;

  @NonNull
  public final Button buyButton2;

  @NonNull
  public final Button buyButton3;

  @NonNull
  public final Button buyButton4;

  @NonNull
  public final Button buyButton5;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView itemIcon1;

  @NonNull
  public final ImageView itemIcon2;

  @NonNull
  public final ImageView itemIcon3;

  @NonNull
  public final ImageView itemIcon4;

  @NonNull
  public final ImageView itemIcon5;

  @NonNull
  public final ImageView gDiamondIcon;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final ImageView jackpotIcon;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final ImageView titleIcon;

  /**
   * The four lists are filled, in order, from the view model's thousands, hundreds, tens and units
   * adapters, and each scrolls to its own observed index.
   */
  @NonNull
  public final OnePurchaseRecyclerView itemList1;

  @NonNull
  public final OnePurchaseRecyclerView itemList2;

  @NonNull
  public final OnePurchaseRecyclerView itemList3;

  @NonNull
  public final OnePurchaseRecyclerView itemList4;

  @NonNull
  public final CenterStrokeTextView boughtText;

  @NonNull
  public final CenterStrokeTextView buyText;

  @NonNull
  public final CenterStrokeTextView priceText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CenterStrokeTextView descriptionText;

  @NonNull
  public final CenterStrokeTextView subtitleText;

  @NonNull
  public final CenterStrokeTextView timerText;

  /**
   * Of the ten spacers, only spacerView8 has bound state: its visibility follows the guide status.
   * The other nine are held for direct access only.
   */
  @NonNull
  public final View spacerView1;

  @NonNull
  public final View spacerView2;

  @NonNull
  public final View spacerView3;

  @NonNull
  public final View spacerView4;

  @NonNull
  public final View spacerView5;

  @NonNull
  public final View spacerView6;

  @NonNull
  public final View spacerView7;

  @NonNull
  public final View spacerView8;

  @NonNull
  public final View spacerView9;

  @NonNull
  public final View spacerView10;

  @Bindable
  protected OnePurchaseViewModel viewModel;

  /**
   * The parameter order must match the subclass's call argument by argument, because it passes
   * views cast from positional slots. Swapping two parameters of the same type would still compile
   * but would bind the wrong views.
   */
  protected OnePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buyButton1, Button buyButton2, Button buyButton3, Button buyButton4,
      Button buyButton5, TextView confirmText, ImageView itemIcon1, ImageView itemIcon2,
      ImageView itemIcon3, ImageView itemIcon4, ImageView itemIcon5, ImageView gDiamondIcon,
      ImageView bonusIcon, ImageView jackpotIcon, ImageView bannerImage, ImageView timeIcon,
      ImageView titleIcon, OnePurchaseRecyclerView itemList1, OnePurchaseRecyclerView itemList2,
      OnePurchaseRecyclerView itemList3, OnePurchaseRecyclerView itemList4,
      CenterStrokeTextView boughtText, CenterStrokeTextView buyText,
      CenterStrokeTextView priceText, TextView countdownText, TextView titleText,
      CenterStrokeTextView descriptionText, CenterStrokeTextView subtitleText,
      CenterStrokeTextView timerText, View spacerView1, View spacerView2, View spacerView3,
      View spacerView4, View spacerView5, View spacerView6, View spacerView7, View spacerView8,
      View spacerView9, View spacerView10) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 11,
    // for its local ids 0 to 10.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton1 = buyButton1;
    this.buyButton2 = buyButton2;
    this.buyButton3 = buyButton3;
    this.buyButton4 = buyButton4;
    this.buyButton5 = buyButton5;
    this.confirmText = confirmText;
    this.itemIcon1 = itemIcon1;
    this.itemIcon2 = itemIcon2;
    this.itemIcon3 = itemIcon3;
    this.itemIcon4 = itemIcon4;
    this.itemIcon5 = itemIcon5;
    this.gDiamondIcon = gDiamondIcon;
    this.bonusIcon = bonusIcon;
    this.jackpotIcon = jackpotIcon;
    this.bannerImage = bannerImage;
    this.timeIcon = timeIcon;
    this.titleIcon = titleIcon;
    this.itemList1 = itemList1;
    this.itemList2 = itemList2;
    this.itemList3 = itemList3;
    this.itemList4 = itemList4;
    this.boughtText = boughtText;
    this.buyText = buyText;
    this.priceText = priceText;
    this.countdownText = countdownText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.subtitleText = subtitleText;
    this.timerText = timerText;
    this.spacerView1 = spacerView1;
    this.spacerView2 = spacerView2;
    this.spacerView3 = spacerView3;
    this.spacerView4 = spacerView4;
    this.spacerView5 = spacerView5;
    this.spacerView6 = spacerView6;
    this.spacerView7 = spacerView7;
    this.spacerView8 = spacerView8;
    this.spacerView9 = spacerView9;
    this.spacerView10 = spacerView10;
  }

  /**
   * The implementation registers the model as observed local field 9, stores it and marks it
   * dirty. Null is accepted; the next bind then reads no fields, so texts become null, indexes 0
   * and booleans false.
   */
  public abstract void setViewModel(@Nullable OnePurchaseViewModel viewModel);
}
