/*
 * Exposes the close and confirm ImageButtons of a two-button dialog layout, plus a bindable
 * TribeSettingGuideDialog that is supplied through the abstract setDialogViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.TribeSettingGuideDialog;

public abstract class DialogButtonsBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton confirmButton;

  @Bindable
  protected TribeSettingGuideDialog dialogViewModel;

  protected DialogButtonsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageButton confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  public abstract void setDialogViewModel(@Nullable TribeSettingGuideDialog dialogViewModel);
}
