/*
 * Abstract data-binding holder for a list-item layout with three image views and a bindable
 * TransferResultItemViewModel slot named item. The constructor passes the binding component, root
 * and observed-field count to ViewDataBinding and stores the three images for a subclass to bind.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.fragment.drawexchangenew.TransferResultItemViewModel;

public abstract class DrawExchangeItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageCenter;
    @NonNull
    public final ImageView imageRight;
    @Bindable
    protected TransferResultItemViewModel item;
    protected DrawExchangeItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageLeft, ImageView imageCenter,
                                       ImageView imageRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageCenter = imageCenter;
        this.imageRight = imageRight;
    }
}
