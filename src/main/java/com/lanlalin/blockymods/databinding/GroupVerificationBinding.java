/*
 * Abstract base binding for a group verification layout, giving callers final references to its
 * avatar and name views and holding a protected, bindable verification view model for subclasses;
 * no setter for the model is declared here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.blockymods.view.fragment.groupverification.GroupVerificationViewModel2;

public abstract class GroupVerificationBinding extends ViewDataBinding {

    @NonNull
    public final AvatarLayout mAvatarLayout;
    @NonNull
    public final TextView mNameView;

    @Bindable
    protected GroupVerificationViewModel2 mVerificationModel;

    protected GroupVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarLayout mAvatarLayout
        , TextView mNameView) {
        // The binding component, root and local field count go to ViewDataBinding before the two
        // child views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.mAvatarLayout = mAvatarLayout;
        this.mNameView = mNameView;
    }
}
