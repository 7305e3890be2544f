package com.lanlalin.ads.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel;

/**
 * Abstract binding that holds the child bindings and views handed to it by a subclass constructor.
 * Every field is final and is set once, so a subclass must supply all of them at construction.
 */
public abstract class FreeDressTicketBinding2 extends ViewDataBinding {
   @NonNull
   public final FreeDressTicketItemBinding countDownTimer;
   @NonNull
   public final FreeDressTicketProgressBinding ticketItemContainer;
   @NonNull
   public final FreeDressTicketItemBinding guideline;
   @NonNull
   public final FreeDressTicketItemBinding guidelineStart;
   @NonNull
   public final FreeDressTicketItemBinding ivClock;
   @NonNull
   public final FreeDressTicketItemBinding ivTicket;
   @NonNull
   public final FreeDressTicketItemBinding viewBg;
   @NonNull
   public final FreeDressTicketItemBinding viewTimerBg;
   @NonNull
   public final FreeDressTicketItemBinding viewTopBg;
   @NonNull
   public final FreeDressTicketItemBinding ivPreview;
   @NonNull
   public final View viewStart;
   @NonNull
   public final View viewEnd;
   @NonNull
   public final View viewCenter;
   @NonNull
   public final View viewMask;
   @NonNull
   public final View viewLine;
   @NonNull
   public final View viewShadow;
   @NonNull
   public final View viewLineMask;
   @NonNull
   public final View viewHighlight;
   @NonNull
   public final View viewDivider;
   @Bindable
   protected FreeDressTicketViewModel viewModel;

   /**
    * Java requires the super call to come first. _localFieldCount is passed straight to
    * ViewDataBinding, which sizes its observable slots from it.
    */
   protected FreeDressTicketBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FreeDressTicketItemBinding countDownTimer, FreeDressTicketProgressBinding ticketItemContainer,
      FreeDressTicketItemBinding guideline, FreeDressTicketItemBinding guidelineStart,
      FreeDressTicketItemBinding ivClock, FreeDressTicketItemBinding ivTicket,
      FreeDressTicketItemBinding viewBg, FreeDressTicketItemBinding viewTimerBg,
      FreeDressTicketItemBinding viewTopBg, FreeDressTicketItemBinding ivPreview, View viewStart,
      View viewEnd, View viewCenter, View viewMask, View viewLine, View viewShadow,
      View viewLineMask, View viewHighlight, View viewDivider) {
      super(_bindingComponent, _root, _localFieldCount);
      this.countDownTimer = countDownTimer;
      this.ticketItemContainer = ticketItemContainer;
      this.guideline = guideline;
      this.guidelineStart = guidelineStart;
      this.ivClock = ivClock;
      this.ivTicket = ivTicket;
      this.viewBg = viewBg;
      this.viewTimerBg = viewTimerBg;
      this.viewTopBg = viewTopBg;
      this.ivPreview = ivPreview;
      this.viewStart = viewStart;
      this.viewEnd = viewEnd;
      this.viewCenter = viewCenter;
      this.viewMask = viewMask;
      this.viewLine = viewLine;
      this.viewShadow = viewShadow;
      this.viewLineMask = viewLineMask;
      this.viewHighlight = viewHighlight;
      this.viewDivider = viewDivider;
   }

   /**
    * Subclasses store the value, mark it dirty and request a rebind. Null is accepted.
    */
   public abstract void setViewModel(@Nullable FreeDressTicketViewModel viewModel);
}
