/*
 * Abstract binding holder for a layout with one text view and one frame layout, plus a nullable
 * model that a concrete subclass receives through setTribeNoViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeno.TribeNoViewModel;

public abstract class TribeNoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected TribeNoViewModel mViewModel;

  /**
   * The base arguments pass straight to ViewDataBinding; both views are stored once and never
   * replaced.
   */
  protected TribeNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.frameLayout = frameLayout;
  }

  /**
   * Null is accepted; the concrete binding decides how the model reaches the text view.
   */
  public abstract void setTribeNoViewModel(@Nullable TribeNoViewModel tribeNoViewModel);
}
