/*
 * Abstract binding base for a layout with an icon image, two text views and a constraint
 * container, typed to an AboutDialog view model; a generated subclass supplies the views and
 * decides how setViewModel turns into view updates.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.about.AboutDialog;

abstract public class DialogBinding2 extends ViewDataBinding {
  
  @NonNull
  public final AppCompatImageView iconImage;
  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView messageText;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the four views handed up by the subclass; _localFieldCount tells the base class how
   * many observable slots to reserve for later updateRegistration calls.
   */
  protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView messageText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable AboutDialog viewModel);

  protected AboutDialog viewModel;
}
