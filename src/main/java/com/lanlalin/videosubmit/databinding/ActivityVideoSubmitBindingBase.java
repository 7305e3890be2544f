/*
 * The abstract base of the contest page's data binding. It holds a final reference to each view
 * the layout exposes, from the title and reward images through the process, award and plan texts
 * to the spacer views, plus the bindings of the included sections. All of them are handed in once
 * by the constructor and never replaced, so code using a binding can read them directly after
 * inflation. The single bound variable is the page model, set through setActivity and kept in
 * mActivity.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.view.activity.ActivityViewModel;

/**
 * Base of the contest page's binding (activity_video_submit): its views found by id or tag and the
 * six included sections (rules, rewards, games, themes, tips, winners), in the order
 * ActivityVideoSubmitBinding hands them on.
 */
public abstract class ActivityVideoSubmitBindingBase extends ViewDataBinding {

    /**
     * Header picture of the reward section; like every view field here it is marked non-null and
     * assigned only in the constructor.
     */
    @NonNull
    public final ImageView imTitleReward;
    /**
     * Left-hand icons of the three process steps, paired with the step texts and step containers
     * further down.
     */
    @NonNull
    public final ImageView ivContentProcessItem1Left;
    @NonNull
    public final ImageView ivContentProcessItem2Left;
    @NonNull
    public final ImageView ivContentProcessItem3Left;
    @NonNull
    public final ImageView backgroundImage;
    /**
     * The scrolling container that holds the page content.
     */
    @NonNull
    public final NestedScrollView nsContent;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView subtitleHtml;
    /**
     * The four in-game award texts: badge, effects, nickname and title.
     */
    @NonNull
    public final TextView tvContentAwardInGameBadge;
    @NonNull
    public final TextView tvContentAwardInGameEffects;
    @NonNull
    public final TextView tvContentAwardInGameNickname;
    @NonNull
    public final TextView tvContentAwardInGameTitle;
    @NonNull
    public final TextView tvContentGames;
    @NonNull
    public final TextView effectsText;
    @NonNull
    public final TextView tvContentPlanTitle;
    /**
     * Texts of the three process steps, paired by number with ivContentProcessItem1Left to
     * ivContentProcessItem3Left.
     */
    @NonNull
    public final TextView tvContentProcessItem1Left;
    @NonNull
    public final TextView tvContentProcessItem2Left;
    @NonNull
    public final TextView tvContentProcessItem3Left;
    @NonNull
    public final TextView tvContentProcessTitle;
    @NonNull
    public final TextView signUpTipsText;
    @NonNull
    public final TextView tvContentTotalCubes;
    /**
     * Binding of an included section rather than a plain view; its own views are reached through
     * it.
     */
    @NonNull
    public final ActivityBaseBinding signupInfoBinding;
    /**
     * These fields are typed only as View, so through them the views can be shown, hidden or sized
     * but not read as text or images.
     */
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vContent;
    @NonNull
    public final View vContentAwards;
    @NonNull
    public final View vContentGames;
    @NonNull
    public final View vContentPlan;
    @NonNull
    public final View vContentPlanDivide;
    @NonNull
    public final View vContentProcess;
    /**
     * Containers of the three process steps, one for each icon and text pair.
     */
    @NonNull
    public final View vContentProcessItem1;
    @NonNull
    public final View vContentProcessItem2;
    @NonNull
    public final View vContentProcessItem3;
    @NonNull
    public final View vContentSignupTips;
    @NonNull
    public final View vContentTimeDetailArrow1;
    @NonNull
    public final View vContentTimeDetailArrow2;
    /**
     * The remaining included section bindings, in the same order as the constructor's last
     * parameters.
     */
    @NonNull
    public final RulesListBindingBase emptyBinding;
    @NonNull
    public final ActivityListBinding contentTitleBinding;
    @NonNull
    public final TagsListBaseBinding tagsBinding;
    @NonNull
    public final ActivityRecyclerBinding toolbarBinding;
    @NonNull
    public final ContentTitleBaseBinding contentTitleBaseBinding;

    @Bindable
    protected ActivityViewModel mActivity;

    /**
     * Several parameters share a type and could be swapped without a compile error, so callers
     * must pass them in exactly this order.
     */
    protected ActivityVideoSubmitBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imTitleReward, ImageView ivContentProcessItem1Left, ImageView ivContentProcessItem2Left, ImageView ivContentProcessItem3Left, ImageView backgroundImage, NestedScrollView nsContent, TextView titleTextView, TextView subtitleHtml, TextView tvContentAwardInGameBadge, TextView tvContentAwardInGameEffects, TextView tvContentAwardInGameNickname, TextView tvContentAwardInGameTitle, TextView tvContentGames, TextView effectsText, TextView tvContentPlanTitle, TextView tvContentProcessItem1Left, TextView tvContentProcessItem2Left, TextView tvContentProcessItem3Left, TextView tvContentProcessTitle, TextView signUpTipsText, TextView tvContentTotalCubes, ActivityBaseBinding signupInfoBinding, View vBottom, View vContent, View vContentAwards, View vContentGames, View vContentPlan, View vContentPlanDivide, View vContentProcess, View vContentProcessItem1, View vContentProcessItem2, View vContentProcessItem3, View vContentSignupTips, View vContentTimeDetailArrow1, View vContentTimeDetailArrow2, RulesListBindingBase emptyBinding, ActivityListBinding contentTitleBinding, TagsListBaseBinding tagsBinding, ActivityRecyclerBinding toolbarBinding, ContentTitleBaseBinding contentTitleBaseBinding) {
        // The base binding gets the component, root view and count of observed local fields before
        // any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imTitleReward = imTitleReward;
        this.ivContentProcessItem1Left = ivContentProcessItem1Left;
        this.ivContentProcessItem2Left = ivContentProcessItem2Left;
        this.ivContentProcessItem3Left = ivContentProcessItem3Left;
        this.backgroundImage = backgroundImage;
        this.nsContent = nsContent;
        this.titleTextView = titleTextView;
        this.subtitleHtml = subtitleHtml;
        this.tvContentAwardInGameBadge = tvContentAwardInGameBadge;
        this.tvContentAwardInGameEffects = tvContentAwardInGameEffects;
        this.tvContentAwardInGameNickname = tvContentAwardInGameNickname;
        this.tvContentAwardInGameTitle = tvContentAwardInGameTitle;
        this.tvContentGames = tvContentGames;
        this.effectsText = effectsText;
        this.tvContentPlanTitle = tvContentPlanTitle;
        this.tvContentProcessItem1Left = tvContentProcessItem1Left;
        this.tvContentProcessItem2Left = tvContentProcessItem2Left;
        this.tvContentProcessItem3Left = tvContentProcessItem3Left;
        this.tvContentProcessTitle = tvContentProcessTitle;
        this.signUpTipsText = signUpTipsText;
        this.tvContentTotalCubes = tvContentTotalCubes;
        this.signupInfoBinding = signupInfoBinding;
        this.vBottom = vBottom;
        this.vContent = vContent;
        this.vContentAwards = vContentAwards;
        this.vContentGames = vContentGames;
        this.vContentPlan = vContentPlan;
        this.vContentPlanDivide = vContentPlanDivide;
        this.vContentProcess = vContentProcess;
        this.vContentProcessItem1 = vContentProcessItem1;
        this.vContentProcessItem2 = vContentProcessItem2;
        this.vContentProcessItem3 = vContentProcessItem3;
        this.vContentSignupTips = vContentSignupTips;
        this.vContentTimeDetailArrow1 = vContentTimeDetailArrow1;
        this.vContentTimeDetailArrow2 = vContentTimeDetailArrow2;
        this.emptyBinding = emptyBinding;
        this.contentTitleBinding = contentTitleBinding;
        this.tagsBinding = tagsBinding;
        this.toolbarBinding = toolbarBinding;
        this.contentTitleBaseBinding = contentTitleBaseBinding;
    }

    public abstract void setActivity(@Nullable ActivityViewModel activity);
}
