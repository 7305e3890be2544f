package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_team_add: the add-member cell of a party room.
 */
public abstract class ItemTeamAddBinding extends ViewDataBinding {

    protected ItemTeamAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
