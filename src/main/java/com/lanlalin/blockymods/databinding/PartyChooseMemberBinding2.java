/*
 * Holds the views of a party member chooser, namely a root ConstraintLayout, a DataRecyclerView of
 * members and title and count texts, plus the PartyChooseMemberViewModel that a concrete subclass
 * binds.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class PartyChooseMemberBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DataRecyclerView memberList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;

    // variables
    @Bindable
    protected PartyChooseMemberViewModel viewModel;

    /**
     * The two text views share a type, so swapping the title and count arguments still compiles
     * but binds each to the other's view; keep this order.
     */
    protected PartyChooseMemberBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, DataRecyclerView memberList, TextView titleText, TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.memberList = memberList;
        this.titleText = titleText;
        this.countText = countText;
    }
}
