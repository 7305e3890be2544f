/*
 * Abstract binding for a progress cell: the same kinds of views as a ticket item, plus two icons
 * and a countdown text view, bound to a TaskRewardViewModel. FreeDressTicketBinding casts its
 * slot-10 include, inflated from the bottom item layout, to this type and gives it items[9].
 */
package com.lanlalin.ads.business.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.ads.business.view.fragment.TaskRewardViewModel;
import com.lanlalin.center.view.widget.CustomCircleProgressView;

public abstract class FreeDressTicketProgressBinding extends ViewDataBinding {
    @NonNull
    public final CustomCircleProgressView progressView;
    @NonNull
    public final ImageView secondIconView;
    @NonNull
    public final ImageView firstIconView;
    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final TextView countdownTextView;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewCover;
    @NonNull
    public final View viewDividerStart;
    @NonNull
    public final View viewDividerEnd;

    /**
     * Null when the grid's items array has fewer than ten entries or no view model is set.
     */
    @Bindable
    protected TaskRewardViewModel viewModel;

    /**
     * The views are stored once after the base constructor returns; the count is forwarded to
     * ViewDataBinding to size its observer slots.
     */
    protected FreeDressTicketProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomCircleProgressView progressView, ImageView secondIconView, ImageView firstIconView, AppCompatTextView tvLabel,
        TextView countdownTextView, View viewBg, View viewCover, View viewDividerStart, View viewDividerEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.secondIconView = secondIconView;
        this.firstIconView = firstIconView;
        this.tvLabel = tvLabel;
        this.countdownTextView = countdownTextView;
        this.viewBg = viewBg;
        this.viewCover = viewCover;
        this.viewDividerStart = viewDividerStart;
        this.viewDividerEnd = viewDividerEnd;
    }

    public abstract void setViewModel(@Nullable TaskRewardViewModel viewModel);

}
