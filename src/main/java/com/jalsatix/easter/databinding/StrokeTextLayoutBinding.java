/*
 * Gathers the views of a larger screen into one binding: a barrier and two guidelines, four nested
 * GuidelineItemBinding rows, three nested CollectItemBinding items, eleven images, a progress bar,
 * five StrokeTextViews, a footer text and a divider. The nested rows are held as binding objects
 * rather than views, so each is driven through its own setViewModel. The screen's own variable is
 * an EasterActivityViewModel, set through the abstract setViewModel. Every reference is final and
 * fixed at construction.
 */
package com.jalsatix.easter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalsatix.easter.viewmodel.EasterActivityViewModel;
import com.lanlalin.common.widget.StrokeTextView;

public abstract class StrokeTextLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    /**
     * GuidelineItemBinding takes a UserRewardViewModel, a different type from this binding's
     * EasterActivityViewModel, so these rows cannot be given this screen's model as is.
     */
    @NonNull
    public final GuidelineItemBinding topItem;
    @NonNull
    public final GuidelineItemBinding middleItem;
    @NonNull
    public final GuidelineItemBinding bottomItem;
    @NonNull
    public final GuidelineItemBinding footerItem;
    /**
     * CollectItemBinding is the type ReceiveItemBindingImpl extends; that implementation binds an
     * EasterRewardViewModel whose state value picks each item's label, background and icon
     * visibility.
     */
    @NonNull
    public final CollectItemBinding rewardItemA;
    @NonNull
    public final CollectItemBinding rewardItemB;
    @NonNull
    public final CollectItemBinding rewardItemC;
    @NonNull
    public final ImageView imageA;
    @NonNull
    public final ImageView imageB;
    @NonNull
    public final ImageView imageC;
    @NonNull
    public final ImageView imageD;
    @NonNull
    public final ImageView imageE;
    @NonNull
    public final ImageView imageF;
    @NonNull
    public final ImageView imageG;
    @NonNull
    public final ImageView imageH;
    @NonNull
    public final ImageView imageI;
    @NonNull
    public final ImageView imageJ;
    @NonNull
    public final ImageView imageK;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final StrokeTextView titleText;
    @NonNull
    public final StrokeTextView subtitleText;
    @NonNull
    public final StrokeTextView valueText;
    @NonNull
    public final StrokeTextView countText;
    @NonNull
    public final StrokeTextView labelText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View divider;

    /**
     * Written only by subclasses, through their setViewModel implementation.
     */
    @Bindable
    protected EasterActivityViewModel viewModel;

    /**
     * Twenty-nine references arrive by position, and many neighbours share a type (eleven
     * ImageViews, five StrokeTextViews, four GuidelineItemBindings, three CollectItemBindings), so
     * a reordered argument list would still compile but bind the wrong views.
     */
    protected StrokeTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , Guideline startGuideline
        , Guideline endGuideline
        , GuidelineItemBinding topItem
        , GuidelineItemBinding middleItem
        , GuidelineItemBinding bottomItem
        , GuidelineItemBinding footerItem
        , CollectItemBinding rewardItemA
        , CollectItemBinding rewardItemB
        , CollectItemBinding rewardItemC
        , ImageView imageA
        , ImageView imageB
        , ImageView imageC
        , ImageView imageD
        , ImageView imageE
        , ImageView imageF
        , ImageView imageG
        , ImageView imageH
        , ImageView imageI
        , ImageView imageJ
        , ImageView imageK
        , ProgressBar progressBar
        , StrokeTextView titleText
        , StrokeTextView subtitleText
        , StrokeTextView valueText
        , StrokeTextView countText
        , StrokeTextView labelText
        , TextView footerText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.topItem = topItem;
        this.middleItem = middleItem;
        this.bottomItem = bottomItem;
        this.footerItem = footerItem;
        this.rewardItemA = rewardItemA;
        this.rewardItemB = rewardItemB;
        this.rewardItemC = rewardItemC;
        this.imageA = imageA;
        this.imageB = imageB;
        this.imageC = imageC;
        this.imageD = imageD;
        this.imageE = imageE;
        this.imageF = imageF;
        this.imageG = imageG;
        this.imageH = imageH;
        this.imageI = imageI;
        this.imageJ = imageJ;
        this.imageK = imageK;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.countText = countText;
        this.labelText = labelText;
        this.footerText = footerText;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable EasterActivityViewModel viewModel);
}
