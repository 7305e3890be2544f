/*
 * Gathers typed references to the views of a game-detail fragment layout: text and image views,
 * three GameDetailItemView rows, a RecyclerView, a ViewPager2, a NestedScrollView, two guidelines,
 * tag views and four nested bindings for included layouts. There are two bindable variables, a
 * GameDetailViewModel and a GrowthFundViewModel. Both are supplied through abstract setters that a
 * concrete subclass must implement, and only the first has a getter. The constructor hands the
 * binding component, root and observed-field count to ViewDataBinding before filling the final
 * fields, so every view reference is fixed once the object exists.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel;
import com.lanlalin.center.view.widget.TagTextView;
import com.lanlalin.gamedetail.view.fragment.detail.GameDetailViewModel;
import com.lanlalin.gamedetail.view.widget.GameDetailItemView;

public abstract class GameDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View bottomLine;
    /**
     * Nested binding for an included layout; its own views are reached through this object rather
     * than through fields on this class.
     */
    @NonNull
    public final GameDetailBinding3 bottomBinding;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * Nested FundDialogBinding for another included layout; like the other nested bindings, it is
     * final and assigned only in the constructor.
     */
    @NonNull
    public final FundDialogBinding fundBinding;
    /**
     * ConstraintLayout guidelines are layout anchors that draw nothing; this one and
     * startGuideline are exposed so code can read or reposition them.
     */
    @NonNull
    public final Guideline endGuideline;
    /**
     * One of three rows (level, price, rank) that share the custom GameDetailItemView type.
     */
    @NonNull
    public final GameDetailItemView levelItemView;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final GameDetailItemView priceItemView;
    @NonNull
    public final GameDetailItemView rankItemView;
    /**
     * Exposed as a plain view reference; this class attaches no adapter or page logic to it.
     */
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView crownImage;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final GameDetailBaseBinding contentBinding;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View separatorView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final FragmentGameDetailBinding2 topBinding;
    @NonNull
    public final View topLine;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final TagTextView tagText;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView timeText;

    /**
     * Main screen model; protected so a subclass can bind from it, and readable from outside
     * through getViewModel.
     */
    @Bindable
    protected GameDetailViewModel viewModel;
    /**
     * Second bindable variable; unlike viewModel it has no getter here, so only subclasses can
     * read it back.
     */
    @Bindable
    protected GrowthFundViewModel fundViewModel;

    /**
     * The parameter order differs from the field declarations, and each assignment below pairs
     * values by name, so callers must follow this signature's order exactly.
     */
    protected GameDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ConstraintLayout rootLayout,
                                        FragmentGameDetailBinding2 topBinding,
                                        GameDetailBinding3 bottomBinding,
                                        GameDetailBaseBinding contentBinding, Guideline startGuideline,
                                        Guideline endGuideline, RecyclerView recyclerView,
                                        GameDetailItemView priceItemView,
                                        GameDetailItemView levelItemView,
                                        GameDetailItemView rankItemView, FundDialogBinding fundBinding,
                                        ImageView avatarImage, ImageView badgeImage, ImageView crownImage,
                                        ImageView flagImage, ConstraintLayout headerLayout,
                                        LinearLayout tagLayout, TagTextView tagText,
                                        NestedScrollView scrollView, TextView descriptionText,
                                        TextView nameText, TextView timeText, TextView dateText,
                                        TextView rankText, TextView levelText, TextView statusText,
                                        TextView emptyView, View dividerView, View separatorView,
                                        View topLine, ConstraintLayout footerLayout,
                                        View bottomLine, View dividerLine,
                                        ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.bottomBinding = bottomBinding;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.fundBinding = fundBinding;
        this.endGuideline = endGuideline;
        this.levelItemView = levelItemView;
        this.headerLayout = headerLayout;
        this.priceItemView = priceItemView;
        this.rankItemView = rankItemView;
        this.pager = pager;
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.crownImage = crownImage;
        this.flagImage = flagImage;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.contentBinding = contentBinding;
        this.emptyView = emptyView;
        this.levelText = levelText;
        this.nameText = nameText;
        this.rankText = rankText;
        this.statusText = statusText;
        this.separatorView = separatorView;
        this.startGuideline = startGuideline;
        this.topBinding = topBinding;
        this.topLine = topLine;
        this.dividerLine = dividerLine;
        this.tagText = tagText;
        this.tagLayout = tagLayout;
        this.timeText = timeText;
    }

    /**
     * Abstract; the concrete subclass implements storage and refresh, and null is allowed.
     */
    public abstract void setViewModel(@Nullable GameDetailViewModel viewModel);

    /**
     * Abstract like setViewModel; a null fund model is accepted.
     */
    public abstract void setFundViewModel(@Nullable GrowthFundViewModel fundViewModel);

    /**
     * Returns the protected viewModel field as it currently stands, or null until something
     * assigns it.
     */
    @Nullable
    public GameDetailViewModel getViewModel() {
        return viewModel;
    }

}
