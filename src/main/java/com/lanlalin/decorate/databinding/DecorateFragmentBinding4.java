/*
 * Holds typed references to the views of one decorate screen layout, together with a bindable
 * DressItemViewModel. The views include text, image, group and plain state views. A concrete
 * subclass finds the views and passes them to the protected constructor, which sets each final
 * field once. The ViewDataBinding superclass then drives rebinding.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.decorate.view.fragment.decorate.DressItemViewModel;

public abstract class DecorateFragmentBinding4 extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView btnAction;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected DressItemViewModel viewModel;

  /**
   * The parameters come in a different order from the field declarations, so a caller must pass
   * views by this signature's positions. Two views of the same type that are swapped here, such as
   * tvTitle and tvSubtitle, would still compile but bind to the wrong widgets.
   */
  protected DecorateFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, Group contentGroup, ImageView ivIcon, ImageView ivBack, ImageView ivClose,
      ImageView ivPreview, View loadingView, TextView tvTitle, TextView tvSubtitle,
      TextView tvCount, TextView tvConfirm, TextView tvDesc, DrawableCenterTextView btnAction,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.contentGroup = contentGroup;
    this.ivIcon = ivIcon;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.loadingView = loadingView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvCount = tvCount;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.btnAction = btnAction;
    this.bottomView = bottomView;
  }
}
