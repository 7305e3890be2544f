/*
 * Holds the icon, title and divider views of a scrap-history dialog layout, together with the
 * ScrapHistoryViewModel2 they bind to. A subclass hands in the found views through the protected
 * constructor and implements setViewModel to take a model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scraphistory.ScrapHistoryViewModel2;

public abstract class AbstractScrapHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected ScrapHistoryViewModel2 scrapHistoryViewModel;

  protected AbstractScrapHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable ScrapHistoryViewModel2 viewModel);
}
