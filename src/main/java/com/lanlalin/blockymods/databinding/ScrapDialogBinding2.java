/*
 * Gives typed access to the twenty-six views of a reward-details dialog layout, five of them
 * ScrapLevelImageView widgets, plus a bindable ScrapRewardDetailsDialog. The constructor calls
 * ViewDataBinding first, then copies each view parameter into its matching final field. After
 * that, the only state that changes is the dialog reference, set through the abstract setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.ScrapLevelImageView;
import com.lanlalin.blockymods.view.dialog.ScrapRewardDetailsDialog;

public abstract class ScrapDialogBinding2 extends ViewDataBinding {
  /**
   * Every view field here is final and assigned exactly once in the constructor, so the references
   * stay fixed for the binding's lifetime.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View contentView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final View closeView;

  @NonNull
  public final View lineView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView arrowImage;

  /**
   * One of five ScrapLevelImageView fields; the four numbered ones and the unnumbered
   * scrapLevelImage are separate widgets.
   */
  @NonNull
  public final ScrapLevelImageView scrapLevelImageOne;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageThree;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ScrapLevelImageView scrapLevelImageFour;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View extraView;

  /**
   * Unnumbered fifth ScrapLevelImageView. Keep it distinct from scrapLevelImageOne to Four when
   * matching constructor arguments.
   */
  @NonNull
  public final ScrapLevelImageView scrapLevelImage;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View footerView;

  @NonNull
  public final View shadowView;

  /**
   * The dialog object the layout's expressions read. Java initialises it to null until a subclass
   * stores a value.
   */
  @Bindable
  protected ScrapRewardDetailsDialog dialog;

  /**
   * Arguments are positional and many share a type, for example eleven plain View parameters.
   * Swapping two of the same type compiles but binds the wrong widget, so callers must follow this
   * exact order.
   */
  protected ScrapDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, View contentView, View overlayView, View closeView, View lineView,
      Button confirmButton, Button cancelButton, ImageView iconImage, ImageView badgeImage,
      ImageView arrowImage, ScrapLevelImageView scrapLevelImageOne,
      ScrapLevelImageView scrapLevelImageTwo, TextView titleText, View dividerView,
      ScrapLevelImageView scrapLevelImageThree, TextView subtitleText, View bottomView,
      ScrapLevelImageView scrapLevelImageFour, TextView valueText, View extraView,
      ScrapLevelImageView scrapLevelImage, TextView infoText, View spaceView, TextView hintText,
      View footerView, View shadowView) {
    // The superclass must be built first. After it, each parameter is copied one-to-one into the
    // field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentView = contentView;
    this.overlayView = overlayView;
    this.closeView = closeView;
    this.lineView = lineView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
    this.scrapLevelImageOne = scrapLevelImageOne;
    this.scrapLevelImageTwo = scrapLevelImageTwo;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.scrapLevelImageThree = scrapLevelImageThree;
    this.subtitleText = subtitleText;
    this.bottomView = bottomView;
    this.scrapLevelImageFour = scrapLevelImageFour;
    this.valueText = valueText;
    this.extraView = extraView;
    this.scrapLevelImage = scrapLevelImage;
    this.infoText = infoText;
    this.spaceView = spaceView;
    this.hintText = hintText;
    this.footerView = footerView;
    this.shadowView = shadowView;
  }

  /**
   * A concrete subclass stores the dialog in the bindable field; null is accepted.
   */
  public abstract void setDialog(@Nullable ScrapRewardDetailsDialog dialog);
}
