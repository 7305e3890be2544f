/*
 * Abstract base for the first-recharge list binding. It exposes the RecyclerView and the title
 * TextView, both assigned once from the subclass's mapped views, and holds the
 * FirstRechargeItemViewModel that the subclass setter fills and its binding pass reads.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FirstRechargeListBaseBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    // variables
        @Bindable
        protected com.lanlalin.googlepay.view.fragment.newfirstrecharge.list.FirstRechargeItemViewModel viewModel;

    protected FirstRechargeListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

}
