/*
 * Abstract binding holder for a home screen layout: it exposes a nested toolbar binding, a banner,
 * a pull-to-refresh container, a scroll view, a recycler list, several images, texts, dividers and
 * layouts, and a nullable home model. A concrete subclass inflates the layout, hands every piece
 * to the constructor in a fixed order and implements setHomeViewModel. Callers only read the
 * public final fields, and none of them changes after construction.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.center.view.widget.ListenerTopScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  /**
   * Not a view but the binding of an included toolbar layout; its own views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final HomeToolbarBinding header;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View sideDivider;

  @NonNull
  public final View shadowView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * A Banner widget from the youth banner library; this class only holds the reference and sets no
   * data or lifecycle on it.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View maskView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ListenerTopScrollView scrollView;

  /**
   * SmartRefreshLayout provides pull-to-refresh; no refresh listener is attached in this class, so
   * refresh handling has to be wired by whoever holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final TextView nameText;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * Twenty-six objects arrive by position: the nested binding and twenty-five views. Many share a
   * type (View, ImageView, AppCompatTextView), so swapping two of the same type compiles but binds
   * the wrong widget; the subclass's call must keep this exact order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeToolbarBinding header, CardView cardView, View topDivider, View bottomDivider,
      View sideDivider, View shadowView, Button actionButton, ConstraintLayout contentLayout,
      ConstraintLayout bottomLayout, Banner bannerView, ImageView avatarImage, ImageView giftImage,
      ImageView iconImage, ImageView closeImage, ImageView menuImage, FrameLayout frameLayout,
      View maskView, View lineView, LinearLayout tabLayout, RecyclerView recyclerView,
      ListenerTopScrollView scrollView, SmartRefreshLayout refreshLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.cardView = cardView;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.sideDivider = sideDivider;
    this.shadowView = shadowView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.bannerView = bannerView;
    this.avatarImage = avatarImage;
    this.giftImage = giftImage;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.menuImage = menuImage;
    this.frameLayout = frameLayout;
    this.maskView = maskView;
    this.lineView = lineView;
    this.tabLayout = tabLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.nameText = nameText;
  }

  /**
   * Abstract and nullable: the concrete binding decides how the model reaches the views, and null
   * may be passed.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);
}
