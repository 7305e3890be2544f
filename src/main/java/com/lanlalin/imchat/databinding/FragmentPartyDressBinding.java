package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_party_dress: the 3D dress scene of a party room.
 */
public abstract class FragmentPartyDressBinding extends ViewDataBinding {

    protected FragmentPartyDressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
