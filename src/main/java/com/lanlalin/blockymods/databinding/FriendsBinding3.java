/*
 * Gathers the friend info page's views into public final fields, so code holding the binding
 * reaches them without lookups. It also keeps the FriendInfoViewModel for the concrete binding to
 * read. The constructor is the only place the fields are set, and they never change afterwards.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.activity.friends.FriendInfoViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.center.view.widget.viewpager.BMViewPager;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

/**
 * Base binding of the friend info page (layout app_activity_friend_info, bound by
 * FriendInfoBinding2): the views FriendInfoViewModel and the binding use, in the order
 * FriendInfoBinding2 passes them, and the FriendInfoViewModel variable.
 */
public abstract class FriendsBinding3 extends ViewDataBinding {

    @NonNull
    public final DataRecyclerView recyclerView;
    /** The frame the dressed figure is attached to. */
    @NonNull
    public final FrameLayout leftFrame;
    /**
     * A second FrameLayout, right after leftFrame. Both share a type, so their order in the
     * constructor call decides which frame is which.
     */
    @NonNull
    public final FrameLayout dressFrame;
    /**
     * beginGuide and endGuide are two ConstraintLayout guidelines that draw nothing. They only
     * give other views a line to constrain against.
     */
    @NonNull
    public final Guideline beginGuide;
    @NonNull
    public final Guideline endGuide;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final ImageView moreView;
    @NonNull
    public final TextView idTag;
    @NonNull
    public final ImageView gameImage;
    @NonNull
    public final ImageView headView;
    /**
     * AvatarLayout and GlowFrameLayout are custom widgets, and this class only holds them.
     */
    @NonNull
    public final AvatarLayout avatarView;
    /**
     * tabLayout and viewPager are stored separately. Nothing in this class links the tabs to the
     * pager.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView gameNameText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView decorateView;
    @NonNull
    public final GlowFrameLayout glowFrame;
    @NonNull
    public final TextView tribeView;
    @NonNull
    public final TextView idTextView;
    /**
     * line through line5 are six plain Views in consecutive parameters, so a swapped pair compiles
     * and goes unnoticed.
     */
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View line3;
    @NonNull
    public final View line4;
    @NonNull
    public final View line5;
    @NonNull
    public final BMViewPager viewPager;

    @Bindable
    protected FriendInfoViewModel mViewModel;

    /**
     * Twenty-six views follow the three leading arguments, in the same order as the fields. Each
     * is stored without a null check.
     */
    protected FriendsBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              DataRecyclerView recyclerView, FrameLayout leftFrame, FrameLayout dressFrame,
                              Guideline beginGuide, Guideline endGuide, ImageView backView, ImageView moreView,
                              TextView idTag, ImageView gameImage, ImageView headView, AvatarLayout avatarView,
                              TabLayout tabLayout, TextView detailsText, TextView gameNameText,
                              TextView subtitleText, TextView decorateView, GlowFrameLayout glowFrame,
                              TextView tribeView, TextView idTextView, View line, View line1, View line2,
                              View line3, View line4, View line5, BMViewPager viewPager) {
        // localFieldCount sizes the table of observable fields the subclass watches. This base
        // class registers none.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.leftFrame = leftFrame;
        this.dressFrame = dressFrame;
        this.beginGuide = beginGuide;
        this.endGuide = endGuide;
        this.backView = backView;
        this.moreView = moreView;
        this.idTag = idTag;
        this.gameImage = gameImage;
        this.headView = headView;
        this.avatarView = avatarView;
        this.tabLayout = tabLayout;
        this.detailsText = detailsText;
        this.gameNameText = gameNameText;
        this.subtitleText = subtitleText;
        this.decorateView = decorateView;
        this.glowFrame = glowFrame;
        this.tribeView = tribeView;
        this.idTextView = idTextView;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable FriendInfoViewModel viewModel);
}
