/*
 * Holds two divider views and a label and value TextView pair, together with a bindable
 * ScrapBagViewModel. Each concrete subclass implements the abstract setScrapList.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blocky.dialog.scraplist.ScrapBagViewModel;

public abstract class ScrapListBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected ScrapBagViewModel viewModel;

  protected ScrapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, TextView labelText, TextView valueText, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.labelText = labelText;
    this.valueText = valueText;
    this.bottomDivider = bottomDivider;
  }

  /**
   * The parameter is nullable, so an implementation must accept null.
   */
  public abstract void setScrapList(@Nullable ScrapBagViewModel scrapList);
}
