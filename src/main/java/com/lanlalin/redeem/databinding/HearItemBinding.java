/*
 * Abstract binding for one list row. It exposes name, time and value texts plus a placeholder
 * view, and holds a HearViewModel that HearItemBindingImpl assigns in setViewModel and reads in
 * executeBindings to fill the row.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.redeem.view.hear.HearViewModel;

public abstract class HearItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View placeholderView;

    @Bindable
    protected HearViewModel viewModel;

    protected HearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView nameText, TextView timeText, TextView valueText, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.timeText = timeText;
        this.valueText = valueText;
        this.placeholderView = placeholderView;
    }

    /**
     * HearItemBindingImpl implements this and also registers the model for change callbacks in
     * observer slot 0.
     */
    public abstract void setViewModel(@Nullable HearViewModel viewModel);
}
