/*
 * Abstract binding that exposes a single title text and holds a bindable GroupChatViewModel,
 * leaving the setter to a subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupchat.GroupChatViewModel;

public abstract class GroupChatBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    /**
     * Protected and null until a subclass assigns it.
     */
    @Bindable
    protected GroupChatViewModel viewModel;

    protected GroupChatBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The parameter is Nullable, so an implementation must accept clearing the model.
     */
    public abstract void setGroupChatViewModel(@Nullable GroupChatViewModel groupChatViewModel);

}
