/*
 * Gives a search-result game card typed access to its card, picture and badge images, picture
 * widget, inner layout and three text lines. It also holds a bindable SearchGameItemViewModel
 * named item. Subclasses pass the found views into the protected constructor, and this class only
 * stores them.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;

public abstract class GameItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final GamePicItem gamePicItem;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Named item rather than viewModel. It is protected and this class declares no setter for it, so
   * only a subclass assigns it.
   */
  @Bindable
  protected SearchGameItemViewModel item;

  /**
   * Binding state goes to super first. Then the eight views are stored in their final fields in
   * the order they are passed.
   */
  protected GameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView picImageView, ImageView badgeImageView,
      GamePicItem gamePicItem, ConstraintLayout containerLayout, TextView titleText,
      TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.picImageView = picImageView;
    this.badgeImageView = badgeImageView;
    this.gamePicItem = gamePicItem;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }
}
