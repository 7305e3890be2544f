/*
 * Holds the avatar layout's view references (a guideline, two SVGA animation views, frame, badge
 * and rounded avatar images) together with a bindable AvatarModel. The constructor only stores the
 * views a subclass passes in, and setAvatarModel is left to that subclass.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lanlalin.center.entity.AvatarModel;
import com.lanlalin.common.widget.RoundImageView;

public abstract class BaseAvatarBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SVGAImageView svgaAvatar;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final SVGAImageView svgaDecor;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final RoundImageView ivAvatar;

  @Bindable
  protected AvatarModel avatarModel;

  protected BaseAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, SVGAImageView svgaAvatar, ImageView ivFrame, SVGAImageView svgaDecor,
      ImageView ivBadge, RoundImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.svgaAvatar = svgaAvatar;
    this.ivFrame = ivFrame;
    this.svgaDecor = svgaDecor;
    this.ivBadge = ivBadge;
    this.ivAvatar = ivAvatar;
  }

  public abstract void setAvatarModel(@Nullable AvatarModel avatarModel);

  /**
   * Returns the current field value, which stays null until a model is stored.
   */
  @Nullable
  public AvatarModel getAvatarModel() {
    return avatarModel;
  }
}
