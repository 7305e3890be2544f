/*
 * Abstract data-binding base for a layout bound to a CareerInfoItemViewModel; it declares no views
 * and leaves all binding logic to subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.friends.CareerInfoItemViewModel;

public abstract class FriendsBinding4 extends ViewDataBinding {

    @Bindable
    protected CareerInfoItemViewModel friendsViewModel;

    protected FriendsBinding4(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
