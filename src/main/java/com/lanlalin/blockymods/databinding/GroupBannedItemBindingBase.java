/*
 * Holds a banned-list row's four views and its GroupBannedItemViewModel. This class declares no
 * setter for the model, so assigning it is left to subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedItemViewModel;
import com.lanlalin.common.widget.RoundImageView;

/**
 * A member row of the banned list: the avatar, the admin and owner tags and the name.
 */
public abstract class GroupBannedItemBindingBase extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final TextView firstTagView;
    @NonNull
    public final TextView secondTagView;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected GroupBannedItemViewModel itemViewModel;

    /**
     * The two tag views share the TextView type with nameText, so the last three arguments must
     * keep this order.
     */
    protected GroupBannedItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                         RoundImageView avatarView, TextView firstTagView, TextView secondTagView, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.firstTagView = firstTagView;
        this.secondTagView = secondTagView;
        this.nameText = nameText;
    }
}
