/*
 * Exposes the views of an edit-label layout (two check boxes, three texts, a GlowFrameLayout and
 * two dividers) as public final fields, and holds the FamilyLabelItemViewModel the layout binds
 * to. A subclass finds the views, passes them to the protected constructor and implements
 * setEditLabel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.editlabel.FamilyLabelItemViewModel;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class AbstractEditLabelBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox firstCheckBox;

  @NonNull
  public final CheckBox secondCheckBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GlowFrameLayout glowFrame;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @Bindable
  protected FamilyLabelItemViewModel editLabelViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass may register. Each
   * view must already be resolved, because the fields are final and declared non-null.
   */
  protected AbstractEditLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheckBox, CheckBox secondCheckBox, TextView titleText, GlowFrameLayout glowFrame,
      TextView subtitleText, TextView hintText, View firstDivider, View secondDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.titleText = titleText;
    this.glowFrame = glowFrame;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  public abstract void setEditLabel(@Nullable FamilyLabelItemViewModel editLabel);
}
