/*
 * Abstract binding for a dialog layout that exposes a card, a scroll view, six text views and a
 * Banner as final fields, and declares setViewModel for a SystemNoticeDialog. Subclasses supply
 * the views through the constructor and store the dialog in the bindable viewModel field when
 * setViewModel runs.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.SystemNoticeDialog;
import com.youth.banner.Banner;

public abstract class BannerDialogBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final Banner banner;

  /**
   * Null until a subclass's setViewModel stores a dialog; marked bindable so it can be observed as
   * a property.
   */
  @Bindable
  protected SystemNoticeDialog viewModel;

  /**
   * Each view argument goes into its matching final field, and _localFieldCount goes to
   * ViewDataBinding as the number of observable slots; the six TextViews share a type, so a
   * reordered call still compiles.
   */
  protected BannerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, NestedScrollView scrollView, TextView nameText, TextView countText,
      TextView timeText, TextView statusText, TextView tipText, TextView descText, Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.tipText = tipText;
    this.descText = descText;
    this.banner = banner;
  }

  public abstract void setViewModel(@Nullable SystemNoticeDialog viewModel);
}
