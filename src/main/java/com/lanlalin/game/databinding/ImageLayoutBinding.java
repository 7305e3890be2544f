/*
 * Abstract data-binding holder that keeps an ImageView, a LinearLayout and a RelativeLayout from
 * one layout as final non-null fields, each set once in the constructor after the base
 * ViewDataBinding is built. It also carries a bindable ImageDialogViewModel field but declares no
 * setter for it.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blocky.dialog.ImageDialogViewModel;

public abstract class ImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @Bindable
  protected ImageDialogViewModel viewModel;

  protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
  }
}
