/*
 * Abstract data-binding base for a chest page item layout, keeping a background view and three
 * image views, all non-null, plus a @Bindable ChestPageItemViewModel slot. It declares no setter,
 * so assigning mChestPage is left to a subclass.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.chest.page.ChestPageItemViewModel;

public abstract class ChestPageBinding2 extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @Bindable
  protected ChestPageItemViewModel mChestPage;

  protected ChestPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ImageView firstImage, ImageView secondImage, ImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }
}
