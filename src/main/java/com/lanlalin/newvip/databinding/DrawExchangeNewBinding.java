/*
 * Abstract binding for a layout with a DataRecyclerView, a title text, an empty-state text and a
 * background view, bound to an OldPropsConvertDialog. The constructor only stores the views a
 * subclass passes in. Subclasses supply setItem, and getItem returns whatever is held in the
 * protected item field.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.newvip.view.fragment.drawexchangenew.OldPropsConvertDialog;

public abstract class DrawExchangeNewBinding extends ViewDataBinding {

    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final View backgroundView;

    // variables
    @Bindable
    protected OldPropsConvertDialog item;

    protected DrawExchangeNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DataRecyclerView recyclerView
        , TextView titleText
        , TextView emptyText
        , View backgroundView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.backgroundView = backgroundView;
    }

    /**
     * Abstract, so each concrete binding decides how the new value is stored, registered and
     * rebound.
     */
    public abstract void setItem(@Nullable OldPropsConvertDialog Item);

    @Nullable
    public OldPropsConvertDialog getItem() {
        return item;
    }
}
