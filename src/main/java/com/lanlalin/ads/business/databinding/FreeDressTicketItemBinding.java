/*
 * Abstract binding for one ticket cell: a circular progress view, a label, a text view and four
 * background, cover and divider views, all bound to one TaskRewardViewModel.
 * FreeDressTicketBinding creates nine of these from the item layout and gives each one entry of
 * its items array.
 */
package com.lanlalin.ads.business.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.ads.business.view.fragment.TaskRewardViewModel;
import com.lanlalin.center.view.widget.CustomCircleProgressView;

public abstract class FreeDressTicketItemBinding extends ViewDataBinding {
    @NonNull
    public final CustomCircleProgressView progressView;
    @NonNull
    public final AppCompatTextView tvLabel;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewCover;
    @NonNull
    public final View viewDividerStart;
    @NonNull
    public final View viewDividerEnd;

    /**
     * May be null: the ticket grid passes null whenever its view model or the matching array entry
     * is missing.
     */
    @Bindable
    protected TaskRewardViewModel viewModel;

    protected FreeDressTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomCircleProgressView progressView, AppCompatTextView tvLabel, TextView tvText, View viewBg,
        View viewCover, View viewDividerStart, View viewDividerEnd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressView = progressView;
        this.tvLabel = tvLabel;
        this.tvText = tvText;
        this.viewBg = viewBg;
        this.viewCover = viewCover;
        this.viewDividerStart = viewDividerStart;
        this.viewDividerEnd = viewDividerEnd;
    }

    /**
     * Implementations receive the entry chosen by array position, index 0 for the first cell and
     * index 8 for the ninth.
     */
    public abstract void setViewModel(@Nullable TaskRewardViewModel viewModel);

}
