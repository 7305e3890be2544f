/*
 * Abstract binding for an item layout holding one ImageView, ivUrl, plus a bindable
 * SingleDressItemViewModel; the constructor only stores the view and leaves model handling and
 * binding passes to subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.friends.SingleDressItemViewModel;

public abstract class FriendsItemBinding extends ViewDataBinding {
    @Bindable
    protected SingleDressItemViewModel viewModel;
    @NonNull
    public final ImageView ivUrl;

    protected FriendsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUrl = ivUrl;
    }
}
