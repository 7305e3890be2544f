/*
 * Abstract binding for a scrolling activity layout bound to an ActivityViewModel. It gathers the
 * layout's icons, NestedScrollView, text views and panel Views, plus six included layouts exposed
 * as their own binding objects, among them ActivityListBinding and ActivityRecyclerBinding from
 * this package. A concrete subclass resolves every view, passes them in the constructor's fixed
 * order and implements setActivity; this class only stores the references so callers can reach
 * views through fields.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollActivityBinding extends ViewDataBinding {
    // views
    @androidx.annotation.NonNull
    public final android.widget.ImageView backIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView shareIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView coverIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView helpIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView avatarIcon;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView bodyView;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tagView;
    @androidx.annotation.NonNull
    public final android.widget.TextView countView;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeView;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusView;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceView;
    @androidx.annotation.NonNull
    public final android.widget.TextView rewardView;
    @androidx.annotation.NonNull
    public final android.widget.TextView noteView;
    @androidx.annotation.NonNull
    public final android.widget.TextView linkView;
    @androidx.annotation.NonNull
    public final android.widget.TextView footerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView ruleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView summaryView;
    /**
     * An included layout arrives as its binding, not a View: its root and children are reached
     * through that object, e.g. recyclerBinding.recyclerView or emptyBinding.tipsView.
     */
    @androidx.annotation.NonNull
    public final ActivityBaseBinding headerBinding;
    /**
     * Typed as plain View, so only View methods such as setVisibility apply without a cast.
     */
    @androidx.annotation.NonNull
    public final View topPanel;
    @androidx.annotation.NonNull
    public final View middlePanel;
    @androidx.annotation.NonNull
    public final View bottomPanel;
    @androidx.annotation.NonNull
    public final View leftPanel;
    @androidx.annotation.NonNull
    public final View rightPanel;
    @androidx.annotation.NonNull
    public final View headerPanel;
    @androidx.annotation.NonNull
    public final View footerPanel;
    @androidx.annotation.NonNull
    public final View contentPanel;
    @androidx.annotation.NonNull
    public final View rulePanel;
    @androidx.annotation.NonNull
    public final View infoPanel;
    @androidx.annotation.NonNull
    public final View tipPanel;
    @androidx.annotation.NonNull
    public final View statusPanel;
    @androidx.annotation.NonNull
    public final View actionPanel;
    /**
     * The remaining included bindings; ActivityListBinding and ActivityRecyclerBinding declare the
     * same two views and ActivityViewModel variable, so recyclerBinding and emptyBinding both
     * offer recyclerView and tipsView.
     */
    @androidx.annotation.NonNull
    public final RulesListBindingBase rewardBinding;
    @androidx.annotation.NonNull
    public final ActivityListBinding recyclerBinding;
    @androidx.annotation.NonNull
    public final TagsListBaseBinding pageBinding;
    @androidx.annotation.NonNull
    public final ActivityRecyclerBinding emptyBinding;
    @androidx.annotation.NonNull
    public final ContentTitleBaseBinding toolbarBinding;
    @androidx.databinding.Bindable
    protected com.lanlalin.videosubmit.view.activity.ActivityViewModel activity;

    /**
     * _localFieldCount is the number of observer slots the subclass will use with
     * updateRegistration. The remaining forty arguments must match the layout's views in this
     * exact order; because many share a type (fifteen TextViews, thirteen Views), a swapped pair
     * still compiles yet binds the wrong view.
     */
    protected NestedScrollActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIcon, android.widget.ImageView shareIcon
        , android.widget.ImageView coverIcon, android.widget.ImageView helpIcon
        , android.widget.ImageView avatarIcon, androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView titleView, android.widget.TextView subtitleView
        , android.widget.TextView bodyView, android.widget.TextView nameView
        , android.widget.TextView tagView, android.widget.TextView countView
        , android.widget.TextView timeView, android.widget.TextView statusView
        , android.widget.TextView priceView, android.widget.TextView rewardView
        , android.widget.TextView noteView, android.widget.TextView linkView
        , android.widget.TextView footerView, android.widget.TextView ruleView
        , android.widget.TextView summaryView, ActivityBaseBinding headerBinding
        , View topPanel, View middlePanel, View bottomPanel
        , View leftPanel, View rightPanel, View headerPanel
        , View footerPanel, View contentPanel, View rulePanel
        , View infoPanel, View tipPanel, View statusPanel
        , View actionPanel, RulesListBindingBase rewardBinding
        , ActivityListBinding recyclerBinding, TagsListBaseBinding pageBinding
        , ActivityRecyclerBinding emptyBinding, ContentTitleBaseBinding toolbarBinding
        ) {
        // This constructor only stores references; it sets no tags and requests no bind.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.coverIcon = coverIcon;
        this.helpIcon = helpIcon;
        this.avatarIcon = avatarIcon;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bodyView = bodyView;
        this.nameView = nameView;
        this.tagView = tagView;
        this.countView = countView;
        this.timeView = timeView;
        this.statusView = statusView;
        this.priceView = priceView;
        this.rewardView = rewardView;
        this.noteView = noteView;
        this.linkView = linkView;
        this.footerView = footerView;
        this.ruleView = ruleView;
        this.summaryView = summaryView;
        // headerBinding sits between the text views and the panels in parameter order, apart from
        // the other included bindings; keep that in mind when adding a parameter.
        this.headerBinding = headerBinding;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.contentPanel = contentPanel;
        this.rulePanel = rulePanel;
        this.infoPanel = infoPanel;
        this.tipPanel = tipPanel;
        this.statusPanel = statusPanel;
        this.actionPanel = actionPanel;
        this.rewardBinding = rewardBinding;
        this.recyclerBinding = recyclerBinding;
        this.pageBinding = pageBinding;
        this.emptyBinding = emptyBinding;
        this.toolbarBinding = toolbarBinding;
    }
    /**
     * Callers holding only this abstract type attach the ActivityViewModel here; the concrete
     * class decides which views react and when they rebind.
     */
    public abstract void setActivity(@androidx.annotation.Nullable com.lanlalin.videosubmit.view.activity.ActivityViewModel activity);
}
