/*
 * Abstract binding that exposes one AvatarLayout and holds a bindable SearchFriendItemViewModel.
 * No setter is declared, so a subclass assigns the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.searchfriend.SearchFriendItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;

public abstract class SearchFriendBinding3 extends ViewDataBinding {
    @NonNull
    public final AvatarLayout avatarLayout;

    @Bindable
    protected SearchFriendItemViewModel viewModel;

    /**
     * The avatar view is stored once in a final field and never reassigned.
     */
    protected SearchFriendBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        AvatarLayout avatarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
    }

}
