/*
 * Holds the views of one subscribe row and the bindable view-model field that its generated
 * binding subclasses share. The constructor passes the component, root and local field count to
 * ViewDataBinding, then stores the view references it receives.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.vip.view.dialog.subscribe.SubscribeItemViewModel;

/**
 * Base type for one row of the subscribe sheet (vip_list_item_subscribe_bottom): the views
 * SubscribeItemBinder hands up and the SubscribeItemViewModel it binds.
 */
public abstract class BaseSubscribeItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView diamondsText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final TextView tipLeftText;
    @NonNull
    public final View tipLeftView;
    @Bindable
    protected SubscribeItemViewModel viewModel;

    protected BaseSubscribeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView diamondsText, AppCompatTextView priceText,
                                       TextView tipLeftText, View tipLeftView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diamondsText = diamondsText;
        this.priceText = priceText;
        this.tipLeftText = tipLeftText;
        this.tipLeftView = tipLeftView;
    }
}
