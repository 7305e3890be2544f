/*
 * Exposes two parallel groups of views, each made of a button, a compat icon and a linear layout,
 * along with a divider. It also holds a bindable secret question view model, set through the
 * abstract setter. The constructor stores every view once in a final field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.secretquestion.SecretQuestionViewModel;

public abstract class SecretQuestionBinding extends ViewDataBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected SecretQuestionViewModel secretQuestionViewModel;

  /**
   * The first and second members of each pair share a type. Swapping the two buttons, icons or
   * layouts in a call still compiles but crosses the groups, so the order must match the parameter
   * list.
   */
  protected SecretQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, LinearLayout firstLayout, LinearLayout secondLayout,
      View divider) {
    // The superclass takes the root view and observed-field count before the seven view fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.divider = divider;
  }

  /**
   * Null is allowed, and the implementing subclass decides how the value is applied.
   */
  public abstract void setSecretQuestionViewModel(
      @Nullable SecretQuestionViewModel secretQuestionViewModel);
}
