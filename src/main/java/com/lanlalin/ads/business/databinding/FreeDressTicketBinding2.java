/*
 * Holds typed references to the views of a ticket layout, so callers reach them without lookups,
 * along with the bindable view model that drives it. Nine FreeDressTicketItemBinding fields and
 * one FreeDressTicketProgressBinding are bindings of included layouts. The nine View fields are
 * plain views. A concrete subclass passes every reference into the protected constructor once and
 * implements setViewModel to store the model and schedule a rebind.
 */
package com.lanlalin.ads.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.ads.business.view.fragment.FreeDressTicketViewModel;

public abstract class FreeDressTicketBinding2 extends ViewDataBinding {
   @NonNull
   public final FreeDressTicketItemBinding ticketItem1;
   @NonNull
   public final FreeDressTicketProgressBinding ticketBottomItem;
   @NonNull
   public final FreeDressTicketItemBinding ticketItem2;
   @NonNull
   public final FreeDressTicketItemBinding ticketItem3;
   @NonNull
   public final FreeDressTicketItemBinding ticketItem6;
   @NonNull
   public final FreeDressTicketItemBinding ticketItem5;
   @NonNull
   public final FreeDressTicketItemBinding ticketItem4;
   @NonNull
   public final FreeDressTicketItemBinding ticketItem7;
   @NonNull
   public final FreeDressTicketItemBinding ticketItem8;
   @NonNull
   public final FreeDressTicketItemBinding ticketItem9;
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
    * Arguments are positional: a subclass must pass the item bindings in the declared order 1, 2,
    * 3, 6, 5, 4, 7, 8, 9, or items end up under the wrong field names; _localFieldCount sizes the
    * superclass table of observed fields.
    */
   protected FreeDressTicketBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FreeDressTicketItemBinding ticketItem1, FreeDressTicketProgressBinding ticketBottomItem,
      FreeDressTicketItemBinding ticketItem2, FreeDressTicketItemBinding ticketItem3,
      FreeDressTicketItemBinding ticketItem6, FreeDressTicketItemBinding ticketItem5,
      FreeDressTicketItemBinding ticketItem4, FreeDressTicketItemBinding ticketItem7,
      FreeDressTicketItemBinding ticketItem8, FreeDressTicketItemBinding ticketItem9, View viewStart,
      View viewEnd, View viewCenter, View viewMask, View viewLine, View viewShadow,
      View viewLineMask, View viewHighlight, View viewDivider) {
      // The superclass must be set up first, because it owns the root view and the observer slots
      // that later binding relies on.
      super(_bindingComponent, _root, _localFieldCount);
      this.ticketItem1 = ticketItem1;
      this.ticketBottomItem = ticketBottomItem;
      this.ticketItem2 = ticketItem2;
      this.ticketItem3 = ticketItem3;
      this.ticketItem6 = ticketItem6;
      this.ticketItem5 = ticketItem5;
      this.ticketItem4 = ticketItem4;
      this.ticketItem7 = ticketItem7;
      this.ticketItem8 = ticketItem8;
      this.ticketItem9 = ticketItem9;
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
    * Left to the subclass, which records the model and requests a rebind; the annotation allows
    * null.
    */
   public abstract void setViewModel(@Nullable FreeDressTicketViewModel viewModel);
}
