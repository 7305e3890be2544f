/*
 * Declares the views of a dialog built around an IndicatorSeekBar inside an IndicatorStayLayout.
 * The dialog also has start, end and centre icons, a background view, a touch view and a
 * DialogViewModel slot. Each view is final, marked non-null and set once by the constructor.
 * Subclasses must implement setViewModel to store the model and start binding.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class SeekBarDialogBinding extends ViewDataBinding {
  protected SeekBarDialogBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        View backgroundView,
        View touchView,
        ImageView startIcon,
        ImageView endIcon,
        ImageView centerIcon,
        IndicatorStayLayout indicatorLayout,
        IndicatorSeekBar seekBar) {
    // _localFieldCount tells the base class how many observables the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.touchView = touchView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.centerIcon = centerIcon;
    this.indicatorLayout = indicatorLayout;
    this.seekBar = seekBar;
  }
  @Bindable
  protected com.lanlalin.halloween.view.dialog.DialogViewModel viewModel;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View touchView;
    @NonNull
    public final ImageView startIcon;
    @NonNull
    public final ImageView endIcon;
    @NonNull
    public final ImageView centerIcon;
    @NonNull
    public final IndicatorStayLayout indicatorLayout;
    @NonNull
    public final IndicatorSeekBar seekBar;
  /**
   * Implementations store the model in viewModel and schedule the views to be rebound.
   */
  public abstract void setViewModel(@Nullable com.lanlalin.halloween.view.dialog.DialogViewModel viewModel);
}
