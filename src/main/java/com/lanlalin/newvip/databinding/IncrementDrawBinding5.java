/*
 * Abstract binding base for a rule dialog layout with a DataRecyclerView, three text views and a
 * divider, plus an IncrementDrawRuleDialog model. A subclass constructor supplies the views and
 * implements setViewModel. getViewModel returns whatever that setter last stored, or null before
 * any call.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.newvip.view.incrementdraw.IncrementDrawRuleDialog;

public abstract class IncrementDrawBinding5 extends ViewDataBinding {
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final View dividerView;

    /**
     * A subclass's setViewModel writes this and getViewModel reads it back; it is null until set.
     */
    @Bindable
    protected IncrementDrawRuleDialog viewModel;

    protected IncrementDrawBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , DataRecyclerView recyclerView
        , TextView titleView
        , TextView priceView
        , TextView timeView
        , View dividerView
    ) {
        // Views are assigned after the base constructor, in the order the subclass passes them.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.timeView = timeView;
        this.dividerView = dividerView;
    }
    public abstract void setViewModel(@Nullable IncrementDrawRuleDialog viewModel);

    @Nullable
    public IncrementDrawRuleDialog getViewModel() {
        return viewModel;
    }

}
