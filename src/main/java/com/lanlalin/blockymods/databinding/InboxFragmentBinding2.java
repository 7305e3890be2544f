/*
 * Base binding with no directly referenced views; it only declares the bindable inboxViewModel
 * slot for a subclass to fill and bind.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.inbox.InboxViewModel3;

public abstract class InboxFragmentBinding2 extends ViewDataBinding {
    @Bindable
    protected InboxViewModel3 inboxViewModel;
    protected InboxFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
