/*
 * Abstract binding for a layout that stores two Guidelines, an AvatarLayout, a BrandLayout, a
 * GlowFrameLayout and a nickname TextView as public final fields, and keeps a bindable
 * TribeLeaderItemViewModel for subclasses to bind. The constructor passes the slot count to
 * ViewDataBinding and assigns each view once.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class TribeLeaderBinding3 extends ViewDataBinding {
  /**
   * Guidelines are only constraint anchors and carry no content of their own to bind.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final BrandLayout brandLayout;

  @NonNull
  public final GlowFrameLayout glowFrameLayout;

  @NonNull
  public final TextView nicknameText;

  /**
   * Null until a model is stored by a subclass.
   */
  @Bindable
  protected TribeLeaderItemViewModel viewModel;

  protected TribeLeaderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, AvatarLayout avatarLayout,
      BrandLayout brandLayout, GlowFrameLayout glowFrameLayout, TextView nicknameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.avatarLayout = avatarLayout;
    this.brandLayout = brandLayout;
    this.glowFrameLayout = glowFrameLayout;
    this.nicknameText = nicknameText;
  }
}
