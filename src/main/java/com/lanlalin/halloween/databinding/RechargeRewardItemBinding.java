/*
 * Declares the views and the view-model slot for a reward row. The row holds a background image,
 * an avatar, a number text and a divider. The constructor sets each view once, the fields are
 * final and marked non-null, and the subclass passes them in and binds them.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;

public abstract class RechargeRewardItemBinding extends ViewDataBinding {
  protected RechargeRewardItemBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView background,
        AvatarLayout avatar,
        TextView numberText,
        View divider) {
    // _localFieldCount tells the base class how many observables the subclass will watch, so it
    // can size its listener table.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.avatar = avatar;
    this.numberText = numberText;
    this.divider = divider;
  }
  @Bindable
  protected com.lanlalin.halloween.view.dialog.newrecharge.RechargeRewardItemViewModel viewModel;
    @NonNull
    public final ImageView background;
    @NonNull
    public final AvatarLayout avatar;
    @NonNull
    public final TextView numberText;
    @NonNull
    public final View divider;
}
