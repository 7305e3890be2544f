/*
 * Holds typed references to the views of a list dialog layout (a close image, a content container,
 * a header and a DataRecyclerView list) plus the ActivityDialogViewModel3 it binds to. The
 * constructor only stores the views. Attaching the view model goes through the abstract setter,
 * which a concrete ViewDataBinding subclass implements.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel3;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class ActivityListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final DataRecyclerView listView;

  /**
   * Protected so the concrete subclass's setter can store the model; nothing in this class assigns
   * it, so it starts out null.
   */
  @Bindable
  protected ActivityDialogViewModel3 dialogViewModel;

  protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, LinearLayout contentLayout, RelativeLayout headerLayout,
      DataRecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.listView = listView;
  }

  public abstract void setActivityDialogViewModel(
      @Nullable ActivityDialogViewModel3 activityDialogViewModel);
}
