/*
 * Abstract binding that holds a title row's icon, badge and title views as public final fields,
 * assigned once in the constructor.
 */
package com.lanlalin.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.ImageView badge;
    @NonNull
    public final com.lanlalin.center.view.widget.StrokeTextView title;

    /**
     * Icon and badge are both ImageView, so swapping them at a call site would compile and bind
     * the wrong views.
     */
    protected PurchaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
, android.widget.ImageView icon, android.widget.ImageView badge, com.lanlalin.center.view.widget.StrokeTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.badge = badge;
        this.title = title;
    }

}
