/*
 * Abstract binding holding two TextView options and a bindable FriendMethodViewModel slot; a
 * subclass finds the views, passes them to the constructor and implements setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.addfriendmethod.FriendMethodViewModel;

public abstract class AddFriendMethodBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstOption;
    @NonNull
    public final TextView secondOption;
    @Bindable
    protected FriendMethodViewModel mViewModel;

    /**
     * Stores only the two views; ViewDataBinding keeps the root and the count of observed fields.
     */
    protected AddFriendMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstOption, TextView secondOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.secondOption = secondOption;
    }

    public abstract void setViewModel(@Nullable FriendMethodViewModel viewModel);

}
