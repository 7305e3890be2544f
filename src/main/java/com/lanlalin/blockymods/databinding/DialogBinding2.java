/*
 * Abstract binding with no view fields that only holds a bindable dialog object as its view model,
 * which subclasses must set through the abstract setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class DialogBinding2 extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.lanlalin.blockymods.view.dialog.FriendMatchGuideDialog viewModel;

    protected DialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.dialog.FriendMatchGuideDialog viewModel);
}
