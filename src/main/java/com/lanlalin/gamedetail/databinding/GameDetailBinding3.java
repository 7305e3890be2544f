/*
 * Declares the views of a game detail action bar and the view model they display. There are three
 * image buttons, each with a matching icon image, a fourth icon image, a download progress bar and
 * text, a loading background, and the constraint layout that holds them. A concrete subclass
 * passes each view in from the inflated layout and implements the setter, which is the only way
 * the view model is assigned.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;

public abstract class GameDetailBinding3 extends ViewDataBinding {
  /**
   * This is typed as a plain View, so only View methods are available on it. The subclass locates
   * it by its id rather than by a tag.
   */
  @NonNull
  public final View bgLoadingView;

  @NonNull
  public final ImageButton imageButtonFirst;

  @NonNull
  public final ImageButton imageButtonSecond;

  @NonNull
  public final ImageButton imageButtonThird;

  /**
   * In the subclass shown this is the root of the layout, slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @NonNull
  public final ImageView imageViewThird;

  @NonNull
  public final ImageView imageViewFourth;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  /**
   * Holds whatever the setter last received, possibly null. The subclass reads it at bind time.
   */
  @Bindable
  protected GameDetailViewModel gameDetailViewModel;

  protected GameDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View bgLoadingView, ImageButton imageButtonFirst, ImageButton imageButtonSecond,
      ImageButton imageButtonThird, ConstraintLayout constraintLayout, ImageView imageViewFirst,
      ImageView imageViewSecond, ImageView imageViewThird, ImageView imageViewFourth,
      ProgressBar progressBar, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLoadingView = bgLoadingView;
    this.imageButtonFirst = imageButtonFirst;
    this.imageButtonSecond = imageButtonSecond;
    this.imageButtonThird = imageButtonThird;
    this.constraintLayout = constraintLayout;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.progressBar = progressBar;
    this.textView = textView;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. The views change on
   * the next binding pass, not during this call.
   */
  public abstract void setGameDetailViewModel(@Nullable GameDetailViewModel gameDetailViewModel);
}
