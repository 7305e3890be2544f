/*
 * Holds the views of a scrap level layout for a concrete binding subclass. These are four
 * guidelines, eight ScrapLevelImageView items, eight level icons, nine progress bars, four level
 * texts and one divider view, plus a bindable DialogViewModel. The constructor takes the views in
 * that order after the three ViewDataBinding arguments and assigns each one to its final field. No
 * binding logic runs here; the abstract executeBindings of ViewDataBinding belongs to the
 * subclass, which decides which views receive values from viewModel.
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

public abstract class ScrapLevelBinding extends ViewDataBinding {
  /**
   * The four Guideline fields are ConstraintLayout helpers. They draw nothing and serve only as
   * reference lines for constraints.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  /**
   * Eight ScrapLevelImageView fields, One through Eight, are each assigned from the constructor
   * parameter of the same name.
   */
  @NonNull
  public final ScrapLevelImageView scrapLevelImageOne;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageTwo;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageThree;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageFour;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageFive;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageSix;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageSeven;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageEight;

  /**
   * Eight plain ImageView icons, One through Eight, are assigned the same way as the image views
   * above.
   */
  @NonNull
  public final ImageView levelIconOne;

  @NonNull
  public final ImageView levelIconTwo;

  @NonNull
  public final ImageView levelIconThree;

  @NonNull
  public final ImageView levelIconFour;

  @NonNull
  public final ImageView levelIconFive;

  @NonNull
  public final ImageView levelIconSix;

  @NonNull
  public final ImageView levelIconSeven;

  @NonNull
  public final ImageView levelIconEight;

  /**
   * There are nine progress bars against eight icons and eight images, so the groups cannot all
   * pair up one to one. Match them by name, not by position.
   */
  @NonNull
  public final ProgressBar progressBarOne;

  @NonNull
  public final ProgressBar progressBarTwo;

  @NonNull
  public final ProgressBar progressBarThree;

  @NonNull
  public final ProgressBar progressBarFour;

  @NonNull
  public final ProgressBar progressBarFive;

  @NonNull
  public final ProgressBar progressBarSix;

  @NonNull
  public final ProgressBar progressBarSeven;

  @NonNull
  public final ProgressBar progressBarEight;

  @NonNull
  public final ProgressBar progressBarNine;

  /**
   * Four level TextView fields, One through Four, come from the matching constructor parameters.
   */
  @NonNull
  public final TextView levelTextOne;

  @NonNull
  public final TextView levelTextTwo;

  @NonNull
  public final TextView levelTextThree;

  @NonNull
  public final TextView levelTextFour;

  @NonNull
  public final View dividerView;

  @Bindable
  protected DialogViewModel viewModel;

  /**
   * The constructor takes thirty-seven parameters, many of the same type in long runs. Swapping
   * two of one type still compiles but wires views into the wrong fields, so the subclass call
   * must keep exactly this order.
   */
  protected ScrapLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline topGuideline, Guideline bottomGuideline, Guideline startGuideline,
      Guideline endGuideline, ScrapLevelImageView scrapLevelImageOne,
      ScrapLevelImageView scrapLevelImageTwo, ScrapLevelImageView scrapLevelImageThree,
      ScrapLevelImageView scrapLevelImageFour, ScrapLevelImageView scrapLevelImageFive,
      ScrapLevelImageView scrapLevelImageSix, ScrapLevelImageView scrapLevelImageSeven,
      ScrapLevelImageView scrapLevelImageEight, ImageView levelIconOne, ImageView levelIconTwo,
      ImageView levelIconThree, ImageView levelIconFour, ImageView levelIconFive,
      ImageView levelIconSix, ImageView levelIconSeven, ImageView levelIconEight,
      ProgressBar progressBarOne, ProgressBar progressBarTwo, ProgressBar progressBarThree,
      ProgressBar progressBarFour, ProgressBar progressBarFive, ProgressBar progressBarSix,
      ProgressBar progressBarSeven, ProgressBar progressBarEight, ProgressBar progressBarNine,
      TextView levelTextOne, TextView levelTextTwo, TextView levelTextThree, TextView levelTextFour,
      View dividerView) {
    // All fields are final and set only here, so every view reference stays fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.topGuideline = topGuideline;
    this.bottomGuideline = bottomGuideline;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.scrapLevelImageOne = scrapLevelImageOne;
    this.scrapLevelImageTwo = scrapLevelImageTwo;
    this.scrapLevelImageThree = scrapLevelImageThree;
    this.scrapLevelImageFour = scrapLevelImageFour;
    this.scrapLevelImageFive = scrapLevelImageFive;
    this.scrapLevelImageSix = scrapLevelImageSix;
    this.scrapLevelImageSeven = scrapLevelImageSeven;
    this.scrapLevelImageEight = scrapLevelImageEight;
    this.levelIconOne = levelIconOne;
    this.levelIconTwo = levelIconTwo;
    this.levelIconThree = levelIconThree;
    this.levelIconFour = levelIconFour;
    this.levelIconFive = levelIconFive;
    this.levelIconSix = levelIconSix;
    this.levelIconSeven = levelIconSeven;
    this.levelIconEight = levelIconEight;
    this.progressBarOne = progressBarOne;
    this.progressBarTwo = progressBarTwo;
    this.progressBarThree = progressBarThree;
    this.progressBarFour = progressBarFour;
    this.progressBarFive = progressBarFive;
    this.progressBarSix = progressBarSix;
    this.progressBarSeven = progressBarSeven;
    this.progressBarEight = progressBarEight;
    this.progressBarNine = progressBarNine;
    this.levelTextOne = levelTextOne;
    this.levelTextTwo = levelTextTwo;
    this.levelTextThree = levelTextThree;
    this.levelTextFour = levelTextFour;
    this.dividerView = dividerView;
  }
}
