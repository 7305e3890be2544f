/*
 * Abstract binding that exposes the views of a scrap animation dialog layout as final non-null
 * fields: five guidelines, five ScrapLevelImageViews, five ImageViews, six ProgressBars, four
 * TextViews and a plain divider View. It also holds a bindable DialogViewModel field. The
 * constructor stores each view it is given after the base ViewDataBinding is set up and holds no
 * other logic. All binding behavior belongs to a subclass, which must also supply any setter for
 * the view model.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blocky.dialog.DialogViewModel;
import com.lanlalin.center.view.widget.ScrapLevelImageView;

public abstract class ScrapAnimDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ScrapLevelImageView scrapImage1;

  @NonNull
  public final ScrapLevelImageView scrapImage2;

  @NonNull
  public final ScrapLevelImageView scrapImage3;

  @NonNull
  public final ScrapLevelImageView scrapImage4;

  @NonNull
  public final ScrapLevelImageView scrapImage5;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  /**
   * Protected and without a setter here, so only subclasses or classes in this package can assign
   * it.
   */
  @Bindable
  protected DialogViewModel viewModel;

  /**
   * Parameters arrive grouped by view type: guidelines left, right, top, bottom and center, then
   * the scrap images, image views, progress bars, the four texts and the divider. This differs
   * from the alphabetical field order above. A subclass passing views by position must follow this
   * parameter order, because swapping two views of the same type still compiles.
   */
  protected ScrapAnimDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineCenter, ScrapLevelImageView scrapImage1,
      ScrapLevelImageView scrapImage2, ScrapLevelImageView scrapImage3,
      ScrapLevelImageView scrapImage4, ScrapLevelImageView scrapImage5, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
      ProgressBar progressBar4, ProgressBar progressBar5, ProgressBar progressBar6,
      TextView titleText, TextView subtitleText, TextView levelText, TextView valueText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.scrapImage1 = scrapImage1;
    this.scrapImage2 = scrapImage2;
    this.scrapImage3 = scrapImage3;
    this.scrapImage4 = scrapImage4;
    this.scrapImage5 = scrapImage5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.levelText = levelText;
    this.valueText = valueText;
    this.divider = divider;
  }
}
