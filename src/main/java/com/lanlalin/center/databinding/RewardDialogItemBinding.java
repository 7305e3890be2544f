/*
 * Abstract binding for one reward item in the reward dialog. It exposes the icon, avatar and name
 * views and keeps the RewardItemViewModel3 in the bindable mViewModel field, which the
 * implementation sets in setViewModel and reads in executeBindings.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.rewards.RewardItemViewModel3;
import com.lanlalin.center.view.widget.AvatarLayout;

public abstract class RewardDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected RewardItemViewModel3 mViewModel;

  protected RewardDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, AvatarLayout avatarLayout, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.avatarLayout = avatarLayout;
    this.nameText = nameText;
  }
}
