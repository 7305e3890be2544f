/*
 * Holds a title TextView, a divider View and a bindable FriendViewModel. It declares no abstract
 * setter, so any assignment of viewModel happens in a subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.friends.FriendViewModel;

public abstract class FriendsBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;

    @Bindable
    protected FriendViewModel viewModel;

    protected FriendsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView titleText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider = divider;
    }
}
