/*
 * Abstract data binding base for a dialog layout. It keeps final references to six views (a root
 * LinearLayout, an AvatarLayout, a RelativeLayout, a TextView, a GlowFrameLayout and an ImageView)
 * plus a bindable FriendNearbyDialog variable, and leaves storing that variable to a concrete
 * subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.FriendNearbyDialog;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class AvatarDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final GlowFrameLayout glowFrame;

  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as the dialog class itself rather than a separate view-model type, and setViewModel
   * accepts null for it.
   */
  @Bindable
  protected FriendNearbyDialog viewModel;

  /**
   * The subclass passes the views it located in exactly this parameter order.
   */
  protected AvatarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, AvatarLayout avatarLayout, RelativeLayout contentLayout,
      TextView nameText, GlowFrameLayout glowFrame, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarLayout = avatarLayout;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.glowFrame = glowFrame;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(@Nullable FriendNearbyDialog viewModel);
}
