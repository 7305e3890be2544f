/*
 * Abstract binding for a header layout holding a GCountDownTimer, image and background views, a
 * guideline, and ticketItemContainer, the nested ticket-grid binding. Its bindable viewModel is a
 * FreeDressTicketViewModel, the same type the ticket grid reads its items from; setViewModel is
 * left to a subclass.
 */
package com.lanlalin.ads.business.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel;
import com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer;

public abstract class FreeDressTicketHeaderBinding extends ViewDataBinding {
    @NonNull
    public final GCountDownTimer countDownTimer;
    /**
     * Nested ticket-grid binding, typed as FreeDressTicketBinding2, the superclass of
     * FreeDressTicketBinding.
     */
    @NonNull
    public final FreeDressTicketBinding2 ticketItemContainer;
    @NonNull
    public final View viewContentBg;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivTicket;
    @NonNull
    public final View viewBg;
    @NonNull
    public final View viewTimerBg;
    @NonNull
    public final View viewTopBg;

    @Bindable
    protected FreeDressTicketViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its observer slots; the view references are
     * stored after super returns and never change.
     */
    protected FreeDressTicketHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GCountDownTimer countDownTimer, FreeDressTicketBinding2 ticketItemContainer, View viewContentBg, Guideline guideline,
        ImageView ivIcon, AppCompatImageView ivTicket, View viewBg, View viewTimerBg, View viewTopBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimer = countDownTimer;
        this.ticketItemContainer = ticketItemContainer;
        this.viewContentBg = viewContentBg;
        this.guideline = guideline;
        this.ivIcon = ivIcon;
        this.ivTicket = ivTicket;
        this.viewBg = viewBg;
        this.viewTimerBg = viewTimerBg;
        this.viewTopBg = viewTopBg;
    }

    public abstract void setViewModel(@Nullable FreeDressTicketViewModel viewModel);

}
