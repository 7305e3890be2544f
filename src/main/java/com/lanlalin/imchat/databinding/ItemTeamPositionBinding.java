package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for item_team_position: an empty seat of a party room.
 */
public abstract class ItemTeamPositionBinding extends ViewDataBinding {

    protected ItemTeamPositionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
