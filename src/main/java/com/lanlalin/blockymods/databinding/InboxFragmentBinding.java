/*
 * Carries only the @Bindable view model for its layout; it exposes no child views and declares no
 * setter, so subclasses own how the model is assigned.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.lanlalin.blockymods.view.fragment.inbox.InboxViewModel;

public abstract class InboxFragmentBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected InboxViewModel mViewModel;

    protected InboxFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
