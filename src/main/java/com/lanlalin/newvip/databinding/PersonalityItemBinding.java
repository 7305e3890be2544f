/*
 * Declares the views of a personalization row and the bindable NameplateItemViewModel. The views
 * are an icon, an avatar, title and name text, and two tappable views. A subclass passes the views
 * to the constructor and fills personalizationItem through its own setter.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.newvip.view.personalization.NameplateItemViewModel;

public abstract class PersonalityItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final BrandLayout avatarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View clickView;

  @NonNull
  public final View visibleView;

  /**
   * Stays null until the subclass setter runs, and each binding pass of the subclass reads it.
   */
  @Bindable
  protected NameplateItemViewModel personalizationItem;

  protected PersonalityItemBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView iconView, BrandLayout avatarLayout, TextView titleText, TextView nameText,
      View clickView, View visibleView) {
    super(bindingComponent, view, localFieldCount);
    this.iconView = iconView;
    this.avatarLayout = avatarLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.clickView = clickView;
    this.visibleView = visibleView;
  }
}
