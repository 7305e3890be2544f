/*
 * Gives typed, final access to thirty-three views of a layout, among them two RecyclerViews,
 * custom avatar, brand and glow containers, and three ConstraintLayout guidelines. It also holds a
 * bindable MoreViewModel. A concrete subclass locates every view, passes each one to the
 * constructor in a fixed order, and implements setViewModel. This class does no binding itself, so
 * its fields are plain references for callers and the subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.fragment.more.MoreViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class MoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final ConstraintLayout profileLayout;
    /**
     * This RecyclerView shows nothing until it is given an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView itemList;
    /**
     * Typed as AppCompatImageView, unlike the plain ImageView fields, so AppCompat's support tint
     * methods apply without a cast.
     */
    @NonNull
    public final AppCompatImageView settingsIcon;
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final ImageView notifyIcon;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final LinearLayout leftBox;
    @NonNull
    public final LinearLayout rightBox;
    @NonNull
    public final ConstraintLayout topPanel;
    @NonNull
    public final LinearLayout bottomBox;
    @NonNull
    public final View dividerLeft;
    /**
     * A second, separate RecyclerView. It needs its own adapter and layout manager, and sharing
     * one adapter instance between the two lists is not supported by RecyclerView.
     */
    @NonNull
    public final RecyclerView gridList;
    @NonNull
    public final GlowFrameLayout glowName;
    @NonNull
    public final View dividerRight;
    @NonNull
    public final AvatarLayout avatarView;
    @NonNull
    public final ConstraintLayout contentPanel;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView idText;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final TextView labelThree;
    /**
     * The only AppCompatTextView among the labels, so AppCompat text methods are reachable here
     * without a cast.
     */
    @NonNull
    public final AppCompatTextView labelFour;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final View dotOne;
    @NonNull
    public final View dotTwo;
    @NonNull
    public final View dotThree;
    @NonNull
    public final View dotFour;
    @NonNull
    public final View dotFive;
    /**
     * Guidelines draw nothing and act only as anchors for constraints. Moving one, for example
     * with setGuidelinePercent, shifts every view constrained to it.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineTop;

    @Bindable
    protected MoreViewModel viewModel;

    /**
     * All thirty-three views bind by position. Six parameters are TextView and eight are plain
     * View, so a swap among same-typed arguments compiles silently and points fields at the wrong
     * widgets.
     */
    protected MoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView backgroundImage, BrandLayout brandLayout,
                          ConstraintLayout profileLayout, RecyclerView itemList, AppCompatImageView settingsIcon,
                          ImageView messageIcon, ImageView notifyIcon, View dividerTop,
                          LinearLayout leftBox, LinearLayout rightBox, ConstraintLayout topPanel,
                          LinearLayout bottomBox, View dividerLeft, RecyclerView gridList,
                          GlowFrameLayout glowName, View dividerRight, AvatarLayout avatarView,
                          ConstraintLayout contentPanel, TextView nameText, TextView idText,
                          TextView labelOne, TextView labelTwo, TextView labelThree,
                          AppCompatTextView labelFour, TextView labelFive, View dotOne,
                          View dotTwo, View dotThree, View dotFour, View dotFive,
                          Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop) {
        // The base class keeps the root view and reserves _localFieldCount observer slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.brandLayout = brandLayout;
        this.profileLayout = profileLayout;
        this.itemList = itemList;
        this.settingsIcon = settingsIcon;
        this.messageIcon = messageIcon;
        this.notifyIcon = notifyIcon;
        this.dividerTop = dividerTop;
        this.leftBox = leftBox;
        this.rightBox = rightBox;
        this.topPanel = topPanel;
        this.bottomBox = bottomBox;
        this.dividerLeft = dividerLeft;
        this.gridList = gridList;
        this.glowName = glowName;
        this.dividerRight = dividerRight;
        this.avatarView = avatarView;
        this.contentPanel = contentPanel;
        this.nameText = nameText;
        this.idText = idText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.dotOne = dotOne;
        this.dotTwo = dotTwo;
        this.dotThree = dotThree;
        this.dotFour = dotFour;
        this.dotFive = dotFive;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
    }

    public abstract void setViewModel(@Nullable MoreViewModel viewModel);
}
