/*
 * Holds the views of a decorate list item and a bindable DecorateItemViewModel for a subclass to
 * fill in. The constructor forwards the binding component, root and observed-slot count to
 * ViewDataBinding, then stores each supplied view in a final field, so the references cannot
 * change after construction.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.decorate.DecorateItemViewModel;
import com.lanlalin.decorate.widget.DiscountTimeCountDownView;

public abstract class DecorateListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final View divider;

  @NonNull
  public final DiscountTimeCountDownView discountCountDownView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @Bindable
  protected DecorateItemViewModel viewModel;

  protected DecorateListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, Group firstGroup, Group secondGroup, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ImageView fourthImage, View divider,
      DiscountTimeCountDownView discountCountDownView, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.divider = divider;
    this.discountCountDownView = discountCountDownView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }
}
