/*
 * Base binding for a dialog layout whose views (a data recycler list, a close button, several
 * images, text views, a stroke text, a countdown view, a footer layout, dividers, a background and
 * a mask) are exposed as final fields for callers to use directly. A subclass supplies every view
 * through the positional constructor and implements setViewModel for the DressGiftDialog held in
 * the bindable viewModel field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.limited.DressGiftDialog;
import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.center.view.widget.TimeCountDownView;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class LimitedDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TimeCountDownView countDownView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View maskView;
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final StrokeTextView strokeText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected DressGiftDialog viewModel;

    /**
     * Abstract so the concrete binding decides how a new view model is stored and when views
     * refresh.
     */
    public abstract void setViewModel(@Nullable DressGiftDialog viewModel);

    /**
     * Views arrive in a fixed positional order that differs from field declaration order; a
     * subclass that passes two same-typed views in swapped positions would store each under the
     * other's name without any error.
     */
    protected LimitedDialogBinding(Object bindingComponent, View root, int localFieldCount, DataRecyclerView recyclerView, ImageView closeButton, ImageView iconImage, ImageView avatarImage, ImageView badgeImage, ImageView arrowImage, ImageView giftImage, LinearLayout footerLayout, TextView titleText, TextView timeText, TextView subtitleText, TextView contentText, TextView countText, StrokeTextView strokeText, TimeCountDownView countDownView, View dividerTop, View dividerBottom, View backgroundView, View maskView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.closeButton = closeButton;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.giftImage = giftImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.timeText = timeText;
        this.subtitleText = subtitleText;
        this.contentText = contentText;
        this.countText = countText;
        this.strokeText = strokeText;
        this.countDownView = countDownView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.backgroundView = backgroundView;
        this.maskView = maskView;
    }
}
