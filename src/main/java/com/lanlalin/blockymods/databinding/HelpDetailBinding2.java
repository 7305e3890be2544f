/*
 * Abstract data binding base for a layout with one content TextView and a bindable
 * HelpDetailViewModel, which a concrete subclass stores through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.helpdetail.HelpDetailViewModel;

public abstract class HelpDetailBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @Bindable
  protected HelpDetailViewModel viewModel;

  protected HelpDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  /**
   * Declared nullable, so passing null is a valid way to clear the view model.
   */
  public abstract void setViewModel(@Nullable HelpDetailViewModel viewModel);
}
