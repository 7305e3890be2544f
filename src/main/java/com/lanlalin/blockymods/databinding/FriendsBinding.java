package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.friends.SingleDressItemViewModel;

/**
 * Base binding of a friend info page's dress row (item_friend_goods_view, bound by
 * FriendDressItemBinding): the dress icon and the row's SingleDressItemViewModel.
 */
public abstract class FriendsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @Bindable
    protected SingleDressItemViewModel friendsViewModel;

    protected FriendsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
}
