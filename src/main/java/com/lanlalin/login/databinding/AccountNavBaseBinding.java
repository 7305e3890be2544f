/*
 * Declares the shared base binding for an account navigation layout. It exposes a back image and a
 * content frame as final view fields that the constructor sets once. It holds an AccountNavVM that
 * every subclass must accept through setViewModel.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.activity.common.AccountNavVM;

public abstract class AccountNavBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final FrameLayout contentLayout;

  @Bindable
  protected AccountNavVM viewModel;

  protected AccountNavBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.backImage = backImage;
  }

  public abstract void setViewModel(@Nullable AccountNavVM viewModel);
}
