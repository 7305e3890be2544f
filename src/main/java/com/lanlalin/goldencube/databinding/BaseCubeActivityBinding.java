/*
 * Declares the abstract data-binding base for a screen layout with an image, two included
 * sub-layout bindings, a DataRecyclerView and a divider, all tied to a GoldenCubeViewModel. A
 * subclass resolves these views and passes them to the constructor. It also implements
 * setViewModel, which stores the model and pushes it into the views.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.goldencube.view.GoldenCubeViewModel;

public abstract class BaseCubeActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final GoldenCubeListBinding includeTitle;

  @NonNull
  public final RedeemHearBinding includeFooter;

  @NonNull
  public final DataRecyclerView recyclerView;

  @NonNull
  public final View divider;

  @Bindable
  protected GoldenCubeViewModel viewModel;

  protected BaseCubeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, GoldenCubeListBinding includeTitle, RedeemHearBinding includeFooter,
      DataRecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.includeTitle = includeTitle;
    this.includeFooter = includeFooter;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable GoldenCubeViewModel viewModel);
}
