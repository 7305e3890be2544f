/*
 * Holds view references for a title-and-details dialog with an icon, a cancel text, a button row
 * and a separator line. It declares no bindable variable, so a subclass only finds the views and
 * passes them to the constructor, which stores them as final fields.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleDetailsDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final View vLine;

  /**
   * A subclass that observes nothing passes zero as the local field count.
   */
  protected BaseTitleDetailsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot, TextView tvTitle, TextView tvDetails, ImageView ivTitle,
      TextView tvCancel, LinearLayout llButtons, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvTitle = tvTitle;
    this.tvDetails = tvDetails;
    this.ivTitle = ivTitle;
    this.tvCancel = tvCancel;
    this.llButtons = llButtons;
    this.vLine = vLine;
  }
}
