/*
 * Exposes a ScrapLevelImageView and a count TextView of a reward layout, with a protected bindable
 * ScrapBoxRewardViewModel that this class declares but never sets.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scrapboxreward.ScrapBoxRewardViewModel;
import com.lanlalin.center.view.widget.ScrapLevelImageView;

public abstract class ScrapBoxRewardBinding2 extends ViewDataBinding {
  @NonNull
  public final ScrapLevelImageView levelImage;

  @NonNull
  public final TextView countText;

  @Bindable
  protected ScrapBoxRewardViewModel scrapBoxViewModel;

  /**
   * Passes the root and the local field count to ViewDataBinding, then keeps the two views as
   * given.
   */
  protected ScrapBoxRewardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ScrapLevelImageView levelImage, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelImage = levelImage;
    this.countText = countText;
  }
}
