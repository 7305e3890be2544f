/*
 * Declares the views of the home fragment layout as public final fields plus a bindable
 * HomeViewModel, all filled by a subclass constructor that pulls them out of the mapped layout.
 * Two fields, lightbaseToolbar and homeToolbar, are themselves bindings of included layouts rather
 * than plain views. setViewModel is abstract so the subclass can set its own dirty bits and
 * request a rebind, while getViewModel returns whatever was last stored, possibly null.
 */
package com.lanlalin.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.widget.AdBannerView;
import com.lanlalin.center.view.widget.ListenerTopScrollView;
import com.lanlalin.home.view.fragment.HomeViewModel;
import com.lanlalin.lightbase.lightbase.databinding.ToolbarBinding2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRecyclerView;

  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final ToolbarBinding2 lightbaseToolbar;

  @NonNull
  public final FrameLayout bedWarGameFragment;

  @NonNull
  public final ConstraintLayout clHotGameList;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final HomeToolbarBinding homeToolbar;

  @NonNull
  public final View mainView;

  @NonNull
  public final RecyclerView rvHomeGameList;

  @NonNull
  public final ListenerTopScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srlHome;

  @NonNull
  public final View topView;

  /**
   * Assigned through setViewModel in the subclass and read at the start of each of its binding
   * passes.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * Arguments arrive in the same order as the assignments below, each cast by the subclass from
   * one slot of the bindings array. Reordering either side would quietly swap views of the same
   * type, such as the two RecyclerViews, the two ConstraintLayouts or the two ImageViews.
   */
  protected BaseHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityRecyclerView, AdBannerView adBannerView, ToolbarBinding2 lightbaseToolbar,
      FrameLayout bedWarGameFragment, ConstraintLayout clHotGameList, ConstraintLayout rootLayout,
      ImageView firstImageView, ImageView secondImageView, HomeToolbarBinding homeToolbar,
      View mainView, RecyclerView rvHomeGameList, ListenerTopScrollView scrollView,
      SmartRefreshLayout srlHome, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRecyclerView = activityRecyclerView;
    this.adBannerView = adBannerView;
    this.lightbaseToolbar = lightbaseToolbar;
    this.bedWarGameFragment = bedWarGameFragment;
    this.clHotGameList = clHotGameList;
    this.rootLayout = rootLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.homeToolbar = homeToolbar;
    this.mainView = mainView;
    this.rvHomeGameList = rvHomeGameList;
    this.scrollView = scrollView;
    this.srlHome = srlHome;
    this.topView = topView;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
