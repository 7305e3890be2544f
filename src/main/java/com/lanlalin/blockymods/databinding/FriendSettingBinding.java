/*
 * Stores three row views of the friend settings page and the FriendInfoViewModel. View updates are
 * left to the concrete binding that implements setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoViewModel;

/**
 * The private chat's settings page (fragment_friend_setting): the do-not-disturb and pin-to-top
 * rows, the report row, and the bound FriendInfoViewModel.
 */
public abstract class FriendSettingBinding extends ViewDataBinding {

    @NonNull
    public final View msgTopView;

    @NonNull
    public final View notDisturbView;

    @NonNull
    public final View backgroundView;

    @Bindable
    protected FriendInfoViewModel viewModel;

    /**
     * All three arguments are plain Views, so passing them out of order compiles and silently
     * mixes up the rows.
     */
    protected FriendSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   View msgTopView, View notDisturbView, View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgTopView = msgTopView;
        this.notDisturbView = notDisturbView;
        this.backgroundView = backgroundView;
    }

    public abstract void setViewModel(@Nullable FriendInfoViewModel viewModel);
}
