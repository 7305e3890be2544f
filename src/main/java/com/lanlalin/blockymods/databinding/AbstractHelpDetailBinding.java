/*
 * Wraps a help-detail layout, exposing its title text, two divider views and back icon to callers,
 * and keeps the HelpDetailViewModel2 that bindings read. Subclasses pass all four views, found in
 * the inflated root, through the protected constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel2;

public abstract class AbstractHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Protected and without an accessor in this class, so only subclasses read or assign it.
   */
  @Bindable
  protected HelpDetailViewModel2 helpDetailViewModel;

  protected AbstractHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, View firstDivider, View secondDivider, AppCompatImageView backIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.backIcon = backIcon;
  }
}
