/*
 * Base of layout_team's binding: it holds no views or variables and only forwards construction to
 * ViewDataBinding.
 */
package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for layout_team: a party room panel.
 */
public abstract class LayoutTeamBinding extends ViewDataBinding {

    protected LayoutTeamBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
