/*
 * Abstract binding that exposes the personalization fragment layout's views as public final fields
 * and holds the bindable PersonalityItemViewModel. The views are an avatar image, an AvatarLayout,
 * name and description texts, a background and a divider.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.newvip.view.personalization.PersonalityItemViewModel;

public abstract class PersonalizationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View background;

  @NonNull
  public final View divider;

  @Bindable
  protected PersonalityItemViewModel personalizationViewModel;

  /**
   * Each view argument is stored unchanged in its field; _localFieldCount goes to the base class
   * as the number of observable listener slots.
   */
  protected PersonalizationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView avatarImage, AvatarLayout avatarLayout, TextView nameText,
      TextView descText, View background, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.nameText = nameText;
    this.descText = descText;
    this.background = background;
    this.divider = divider;
  }
}
