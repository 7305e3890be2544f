/*
 * Declares the abstract binding base for the exclusive gift layout. It holds eight non-null view
 * references that the constructor sets once, and a bindable viewModel whose setter a subclass must
 * implement to schedule rebinding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.newvip.view.exclusivegift.OptionalRewardDialog;

public abstract class ExclusiveGiftBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final DataRecyclerView giftList;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View dividerView;

  /**
   * Starts null and is assigned by the subclass setter; executeBindings reads it to fetch the
   * commands, list adapter and text fields.
   */
  @Bindable
  protected OptionalRewardDialog viewModel;

  protected ExclusiveGiftBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyButton, ImageView closeImage, DataRecyclerView giftList, TextView nameText,
      TextView timeText, TextView descText, View backgroundView, View dividerView) {
    // The local field count passed here sizes the slots the base class uses for observed fields;
    // ExclusiveGiftBindingImpl2 passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.closeImage = closeImage;
    this.giftList = giftList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.descText = descText;
    this.backgroundView = backgroundView;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable OptionalRewardDialog viewModel);
}
