/*
 * Exposes the title, confirm and cancel TextViews of a dialog layout as final fields and holds a
 * HomePageClickFriendDialog in the bindable mDialog field; a concrete subclass builds it from the
 * inflated views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.HomePageClickFriendDialog;

public abstract class ClickFriendDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView cancelText;
    // variables
    @Bindable
    protected HomePageClickFriendDialog mDialog;

    /**
     * The three views arrive by position and all share TextView, so swapped arguments would still
     * compile but wire the wrong view.
     */
    protected ClickFriendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView confirmText, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }
}
