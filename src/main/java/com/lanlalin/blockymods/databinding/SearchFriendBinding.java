/*
 * Abstract binding that exposes one AvatarLayout and a bindable RecommendFriendItemViewModel slot;
 * it declares no setter, leaving assignment of the slot to subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.searchfriend.RecommendFriendItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;

public abstract class SearchFriendBinding extends ViewDataBinding {

    @NonNull
    public final AvatarLayout avatarLayout;
    @Bindable
    protected RecommendFriendItemViewModel mViewModel;

    protected SearchFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarLayout avatarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
    }
}
