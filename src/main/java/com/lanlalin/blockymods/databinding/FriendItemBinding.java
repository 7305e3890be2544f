/*
 * Abstract binding for a friend list row that exposes its avatar image, row layout and name text,
 * with a bindable FriendItemViewModel2 slot.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel2;

public abstract class FriendItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final TextView nameText;
    /**
     * No abstract setter is declared for this field, unlike sibling bindings such as
     * FriendInfoBinding.
     */
    @Bindable
    protected FriendItemViewModel2 viewModel;

    protected FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage
        , RelativeLayout itemLayout
        , TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }
}
