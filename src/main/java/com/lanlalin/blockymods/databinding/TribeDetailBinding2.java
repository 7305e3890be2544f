/*
 * Abstract binding base holding one AvatarLayout and a bindable TribeMemberItemViewModel, with no
 * setter declared at this level.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribedetail.TribeMemberItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;

/**
 * An abstract base class for data bindings.
 */
public abstract class TribeDetailBinding2 extends ViewDataBinding {
    /**
     * The avatar view is the only view argument. It is stored in a final field after
     * ViewDataBinding is set up with the root and field count.
     */
    protected TribeDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, 
      AvatarLayout avatarLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
    }
    @NonNull
    public final AvatarLayout avatarLayout;
    @Bindable
    protected TribeMemberItemViewModel viewModel;
}
