/*
 * Abstract binding holder for a card with four text views and a bindable video detail model field.
 * A concrete subclass passes the card and the four texts in order, and no setter is declared here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.videodetail.VideoDetailViewModel;

public abstract class VideoDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  @Bindable
  protected VideoDetailViewModel mViewModel;

  /**
   * The four texts share one type, so their order in the call decides which field gets which view;
   * a swap would still compile.
   */
  protected VideoDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView firstText, AppCompatTextView secondText,
      AppCompatTextView thirdText, AppCompatTextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }
}
