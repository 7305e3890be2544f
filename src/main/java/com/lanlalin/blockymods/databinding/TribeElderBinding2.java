/*
 * Holds the views of a tribe member row: start and end Guidelines, an AvatarLayout, a BrandLayout,
 * a GlowFrameLayout nickname frame and the name TextView. A bindable TribeMemberItemViewModel
 * field is declared, but no setter exists in this class and nothing here assigns it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeelder.TribeMemberItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class TribeElderBinding2 extends ViewDataBinding {
  /**
   * Guidelines only position other views inside a ConstraintLayout; they draw nothing.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final BrandLayout brandLayout;

  @NonNull
  public final GlowFrameLayout nicknameFrame;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected TribeMemberItemViewModel tribeElderViewModel;

  /**
   * The six views are stored in argument order; callers must pass non-null views.
   */
  protected TribeElderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, AvatarLayout avatarLayout,
      BrandLayout brandLayout, GlowFrameLayout nicknameFrame, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.avatarLayout = avatarLayout;
    this.brandLayout = brandLayout;
    this.nicknameFrame = nicknameFrame;
    this.nameText = nameText;
  }
}
