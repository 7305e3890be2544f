/*
 * Exposes the game detail screen's views: the action button, icon, content and button rows,
 * progress bar, and price, status and description texts. It pairs them with a bindable
 * GameDetailViewModel. A subclass supplies the views through the constructor and implements
 * setViewModel, and getViewModel lets callers read back whichever model was last stored.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;

public abstract class GameDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descText;

  @Bindable
  protected GameDetailViewModel viewModel;

  /**
   * The root view and the count of observable slots go to ViewDataBinding. The eight views are
   * stored positionally, so argument order must match the field assignments below.
   */
  protected GameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, ImageView iconImage, LinearLayout contentLayout,
      LinearLayout buttonLayout, ProgressBar progressBar, TextView priceText, TextView statusText,
      TextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
    this.priceText = priceText;
    this.statusText = statusText;
    this.descText = descText;
  }

  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  /**
   * Returns the stored model directly. The result is null until a subclass's setViewModel has
   * assigned it.
   */
  @Nullable
  public GameDetailViewModel getViewModel() {
    return viewModel;
  }
}
