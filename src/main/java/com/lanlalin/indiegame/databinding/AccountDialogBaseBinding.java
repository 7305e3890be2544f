/*
 * Holds the shared view references and the dialog model for a layout that shows an avatar, a name,
 * content and footer areas, and a divider. Subclasses find these views in the inflated layout and
 * pass them to the constructor. They also implement setDialogModel, which stores the model and
 * triggers a rebind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.indiegame.view.dialog.SwitchAccountDialog;

public abstract class AccountDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View dividerView;

  /**
   * Set only through the subclass's setDialogModel. Read during binding to supply the confirm and
   * cancel commands.
   */
  protected SwitchAccountDialog dialogModel;

  protected AccountDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarView, AppCompatTextView nameView, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.dividerView = dividerView;
  }

  public abstract void setDialogModel(@Nullable SwitchAccountDialog dialogModel);
}
