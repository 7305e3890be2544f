/*
 * Typed handle for an item layout whose single view field is a RoundImageView. A
 * PartyCreateViewModel is held in the bindable mGameItem field, and a concrete subclass passes the
 * inflated view to the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.partycreate.PartyCreateViewModel;
import com.lanlalin.common.widget.RoundImageView;

public abstract class PartyCreateItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RoundImageView avatarImage;
    // variables
    @Bindable
    protected PartyCreateViewModel mGameItem;

    /**
     * The avatar image is stored as given and never reassigned.
     */
    protected PartyCreateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
}
