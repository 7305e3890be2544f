/*
 * Abstract binding exposing a close ImageButton, a NineGirdImageView and a count TextView, with a
 * bindable GroupChatItemViewModel slot referenced by its fully qualified name. No setter is
 * declared here, so assigning that slot is left to subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;


import com.lanlalin.center.view.widget.NineGirdImageView;

public abstract class GroupChatBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final NineGirdImageView imageGrid;
    @NonNull
    public final TextView countView;
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.groupchat.GroupChatItemViewModel mViewModel;

    protected GroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton closeButton, NineGirdImageView imageGrid, TextView countView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.imageGrid = imageGrid;
        this.countView = countView;
    }
}
