package com.lanlalin.indiegame.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.about.AboutDialog;

/**
 * Base for bindings of a layout driven by AboutDialog. The subclass locates the four views and
 * passes them in.
 */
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
   * _localFieldCount is how many observables the subclass may register. The view fields are final
   * and set only here.
   */
  protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView messageText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable AboutDialog viewModel);

  /**
   * Stored by setViewModel and read by executeBindings.
   */
  protected AboutDialog viewModel;
}
