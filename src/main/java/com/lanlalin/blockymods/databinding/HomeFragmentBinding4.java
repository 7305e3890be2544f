/*
 * Typed handle for a home page layout with twenty-four fields: twenty-three views and a nested
 * HomeToolbarBinding3. The views include two countdown timers, a SmartRefreshLayout and a
 * ListenerTopScrollView. A HomeViewModel is kept in the bindable mHomeViewModel field, and a
 * concrete subclass supplies all views through the constructor and implements setHomeViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.blockymods.view.widget.HomeActivityMenuLayout;
import com.lanlalin.center.view.widget.ListenerTopScrollView;
import com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HomeFragmentBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final View shadowView;
    /**
     * Unlike the other fields this is a binding object, not a view, so the toolbar's own views and
     * variables are reached through it and its root through getRoot().
     */
    @NonNull
    public final HomeToolbarBinding3 navigationBinding;
    @NonNull
    public final Button startButton;
    @NonNull
    public final CardView topCard;
    @NonNull
    public final CardView bottomCard;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View lineView;
    @NonNull
    public final HomeActivityMenuLayout menuLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final ListenerTopScrollView scrollView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final GCountDownTimer firstTimer;
    @NonNull
    public final GCountDownTimer secondTimer;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    // variables
    @Bindable
    protected HomeViewModel mHomeViewModel;

    /**
     * All references arrive in this parameter order, and several share a type: three
     * ConstraintLayouts, five ImageViews, five plain Views, two CardViews and two timers. A
     * subclass that maps views from an array must keep exactly this order, since a swap would
     * compile yet wire the wrong view.
     */
    protected HomeFragmentBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , View shadowView, HomeToolbarBinding3 navigationBinding, Button startButton, CardView topCard
        , CardView bottomCard, ConstraintLayout headerLayout, ConstraintLayout contentLayout
        , ConstraintLayout footerLayout, View lineView, HomeActivityMenuLayout menuLayout
        , ImageView avatarImage, ImageView badgeImage, ImageView giftImage, ImageView moreImage
        , ImageView closeImage, FrameLayout flContainer, LinearLayout tabLayout, View bottomLine
        , ListenerTopScrollView scrollView, SmartRefreshLayout refreshLayout, GCountDownTimer firstTimer
        , GCountDownTimer secondTimer, View topDivider, View bottomDivider) {
        // Java requires the super call first; ViewDataBinding uses the count to size its table of
        // observed-field listeners.
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowView = shadowView;
        this.navigationBinding = navigationBinding;
        this.startButton = startButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.lineView = lineView;
        this.menuLayout = menuLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.giftImage = giftImage;
        this.moreImage = moreImage;
        this.closeImage = closeImage;
        this.flContainer = flContainer;
        this.tabLayout = tabLayout;
        this.bottomLine = bottomLine;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.firstTimer = firstTimer;
        this.secondTimer = secondTimer;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
    /**
     * Left to the subclass, which receives the HomeViewModel behind mHomeViewModel.
     */
    public abstract void setHomeViewModel(@Nullable HomeViewModel hostViewModel);
}
