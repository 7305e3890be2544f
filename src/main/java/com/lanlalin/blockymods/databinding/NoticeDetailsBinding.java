/*
 * Holds a notice details layout (confirm button, card, title and content text) with a
 * NoticeDetailsViewModel as its bindable value. Subclasses pass the four views through the
 * constructor, in that order, and implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.activitycenter.notice.details.NoticeDetailsViewModel mViewModel;

    protected NoticeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, CardView cardView, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * Subclasses implement this to store the notice view model; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.activitycenter.notice.details.NoticeDetailsViewModel viewModel);
}
