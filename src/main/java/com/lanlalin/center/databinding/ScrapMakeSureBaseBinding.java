/*
 * Declares the views of a scrap confirmation dialog: a ScrapLevelImageView, title, message and
 * cancel texts, a confirm button and a content background. It also holds a bindable
 * ScrapMakeSureDialog that supplies their values. The constructor fills the view fields once. The
 * subclass implements setViewModel to store that object and schedule a rebind that pushes its data
 * into the views.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.ScrapMakeSureDialog;
import com.lanlalin.center.view.widget.ScrapLevelImageView;

public abstract class ScrapMakeSureBaseBinding extends ViewDataBinding {

  @NonNull
  public final View confirmButton;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final ScrapLevelImageView scrapImage;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the subclass's executeBindings on each rebind. It may be null, and then the views
   * receive defaults: level 0, count 0, and null picture, text and commands.
   */
  @Bindable
  protected ScrapMakeSureDialog viewModel;

  protected ScrapMakeSureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirmButton, View contentBackground, ScrapLevelImageView scrapImage,
      TextView cancelText, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.contentBackground = contentBackground;
    this.scrapImage = scrapImage;
    this.cancelText = cancelText;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ScrapMakeSureDialog viewModel);
}
