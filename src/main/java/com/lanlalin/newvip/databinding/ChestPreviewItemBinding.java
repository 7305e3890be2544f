/*
 * Abstract base for a chest preview item layout. It holds two text views, a top and a bottom view,
 * and the bindable ChestPreviewDialog. ChestPreviewItemBindingImpl supplies the views through this
 * constructor and implements setChestPreview to store the dialog and request a rebind.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog;

public abstract class ChestPreviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @Bindable
  protected ChestPreviewDialog chestPreview;

  /**
   * _localFieldCount tells ViewDataBinding how many observables may be registered. The four views
   * are stored in argument order.
   */
  protected ChestPreviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView content, View topView, View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = title;
    this.contentView = content;
    this.topView = topView;
    this.bottomView = bottomView;
  }

  public abstract void setChestPreview(@Nullable ChestPreviewDialog chestPreview);
}
