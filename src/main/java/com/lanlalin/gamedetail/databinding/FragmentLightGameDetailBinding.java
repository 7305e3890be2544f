package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalin.center.view.widget.AdBannerView;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;

/**
 * Abstract base for the game detail layout binding. It holds one final reference per view that has
 * an id or a binding expression. GameDetailBindingImpl fills them from the mapped view array.
 */
public abstract class FragmentLightGameDetailBinding extends ViewDataBinding {

  /**
   * Null until setViewModel is called. Every binding expression in the layout reads through this
   * field.
   */
  @Bindable
  protected GameDetailViewModel viewModel;

  @Bindable
  protected com.lanlalin.center.view.dialog.fund.GrowthFundViewModel fundDialogViewModel;

  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final FrameLayout bannerAdViewContainer;

  @NonNull
  public final ConstraintLayout clGameContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bindings of the included layouts rather than plain views. This binding drives their lifecycle,
   * invalidation and execution.
   */
  @NonNull
  public final GameDetailHeaderBinding lightBottomView;

  @NonNull
  public final GameDetailTitleBaseBinding lightToolbarView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView gameDetailView;

  @NonNull
  public final AppCompatTextView gameIntroTitleView;

  @NonNull
  public final TextView gameTitleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View upperSlideBar;

  @NonNull
  public final View gamePicBackground;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ViewPager2 gameViewPager;

  /**
   * Argument order must match the casts in GameDetailBindingImpl. Swapping two same-typed
   * arguments, such as the two Guidelines or the View fields, compiles but binds the wrong view.
   */
  protected FragmentLightGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerView, FrameLayout bannerAdViewContainer,
      ConstraintLayout clGameContent, ConstraintLayout rootLayout,
      GameDetailHeaderBinding lightBottomView, GameDetailTitleBaseBinding lightToolbarView,
      Guideline startGuideline, Guideline endGuideline, NestedScrollView nestedScrollView,
      AppCompatTextView gameDetailView, AppCompatTextView gameIntroTitleView,
      TextView gameTitleView, ConstraintLayout contentLayout, View upperSlideBar,
      View gamePicBackground, View headerBackground, ViewPager2 gameViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.bannerAdViewContainer = bannerAdViewContainer;
    this.clGameContent = clGameContent;
    this.rootLayout = rootLayout;
    this.lightBottomView = lightBottomView;
    this.lightToolbarView = lightToolbarView;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.nestedScrollView = nestedScrollView;
    this.gameDetailView = gameDetailView;
    this.gameIntroTitleView = gameIntroTitleView;
    this.gameTitleView = gameTitleView;
    this.contentLayout = contentLayout;
    this.upperSlideBar = upperSlideBar;
    this.gamePicBackground = gamePicBackground;
    this.headerBackground = headerBackground;
    this.gameViewPager = gameViewPager;
  }

  /**
   * Subclasses must mark the view-model flag dirty and request a rebind, or the views keep showing
   * the old model.
   */
  public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public GameDetailViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Part of the binding's variable contract; it is reached through setVariable with
   * com.lanlalin.gamedetail.BindingIds.FOOTER.
   */
  public abstract void setFundDialogViewModel(
      @Nullable com.lanlalin.center.view.dialog.fund.GrowthFundViewModel fundDialogViewModel);
}
