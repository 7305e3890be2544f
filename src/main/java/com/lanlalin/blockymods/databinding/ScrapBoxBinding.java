/*
 * Abstract binding for a layout of eight ScrapLevelImageView widgets, eight ImageViews and nine
 * ProgressBars, together with a bindable ScrapBoxListExtraViewModel. The constructor receives
 * every view already located in the layout and stores each one in a public final field of the same
 * name, so callers reach them directly, as binding.scrapLevelImage3 or binding.progressBar9,
 * without a lookup. The numbering is per kind: level images and image views run from 1 to 8 and
 * progress bars from 1 to 9, so there is one more progress bar than of either image kind. Reading
 * the model and updating these views is left to subclasses, which see the model through the
 * protected viewModel field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.scrap.box.ScrapBoxListExtraViewModel;
import com.lanlalin.center.view.widget.ScrapLevelImageView;

public abstract class ScrapBoxBinding extends ViewDataBinding {
  /**
   * The level images are typed as ScrapLevelImageView, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final ScrapLevelImageView scrapLevelImage1;

  @NonNull
  public final ScrapLevelImageView scrapLevelImage2;

  @NonNull
  public final ScrapLevelImageView scrapLevelImage3;

  @NonNull
  public final ScrapLevelImageView scrapLevelImage4;

  @NonNull
  public final ScrapLevelImageView scrapLevelImage5;

  @NonNull
  public final ScrapLevelImageView scrapLevelImage6;

  @NonNull
  public final ScrapLevelImageView scrapLevelImage7;

  @NonNull
  public final ScrapLevelImageView scrapLevelImage8;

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
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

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
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBar8;

  @NonNull
  public final ProgressBar progressBar9;

  /**
   * Null until a model is stored; subclasses read it when binding.
   */
  @Bindable
  protected ScrapBoxListExtraViewModel viewModel;

  /**
   * The parameters arrive in the same order as the fields: level images, then image views, then
   * progress bars. _localFieldCount goes to ViewDataBinding, which sizes its observable slots from
   * it.
   */
  protected ScrapBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrapLevelImageView scrapLevelImage1, ScrapLevelImageView scrapLevelImage2,
      ScrapLevelImageView scrapLevelImage3, ScrapLevelImageView scrapLevelImage4,
      ScrapLevelImageView scrapLevelImage5, ScrapLevelImageView scrapLevelImage6,
      ScrapLevelImageView scrapLevelImage7, ScrapLevelImageView scrapLevelImage8,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
      ProgressBar progressBar4, ProgressBar progressBar5, ProgressBar progressBar6,
      ProgressBar progressBar7, ProgressBar progressBar8, ProgressBar progressBar9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrapLevelImage1 = scrapLevelImage1;
    this.scrapLevelImage2 = scrapLevelImage2;
    this.scrapLevelImage3 = scrapLevelImage3;
    this.scrapLevelImage4 = scrapLevelImage4;
    this.scrapLevelImage5 = scrapLevelImage5;
    this.scrapLevelImage6 = scrapLevelImage6;
    this.scrapLevelImage7 = scrapLevelImage7;
    this.scrapLevelImage8 = scrapLevelImage8;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBar4 = progressBar4;
    this.progressBar5 = progressBar5;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.progressBar8 = progressBar8;
    this.progressBar9 = progressBar9;
  }
}
