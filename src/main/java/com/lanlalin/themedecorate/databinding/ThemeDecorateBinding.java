/*
 * Abstract data-binding base for the theme decoration layout. It holds the eight views the layout
 * exposes and the bound ThemeDecorateViewModel. ThemeDecorateBindingImpl supplies the views from
 * its mapped array and implements setViewModel and the refresh logic.
 */
package com.lanlalin.themedecorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.themedecorate.view.activity.ThemeDecorateViewModel;

public abstract class ThemeDecorateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageView cornerImage;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final DrawableCenterTextView titleText;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewListBg;

  @NonNull
  public final View viewListItemBg;

  /**
   * The current view model, which may be null; the subclass writes it in setViewModel and reads it
   * on each executeBindings pass.
   */
  @Bindable
  protected ThemeDecorateViewModel viewModel;

  /**
   * The subclass passes the views already resolved and cast; _localFieldCount is the number of
   * observable fields the parent can track for this binding.
   */
  protected ThemeDecorateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImage, AppCompatImageView cornerImage, AppCompatImageView iconImage,
      RecyclerView itemList, DrawableCenterTextView titleText, View viewBg, View viewListBg,
      View viewListItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.cornerImage = cornerImage;
    this.iconImage = iconImage;
    this.itemList = itemList;
    this.titleText = titleText;
    this.viewBg = viewBg;
    this.viewListBg = viewListBg;
    this.viewListItemBg = viewListItemBg;
  }

  /**
   * Sets the viewModel
   * @param viewModel the viewModel
   */
  public abstract void setViewModel(@Nullable ThemeDecorateViewModel viewModel);
}
