/*
 * Abstract binding with no view fields and no setter; it only carries a bindable
 * OverviewRankViewModel that subclasses assign.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel;

public abstract class OverviewRankBinding extends ViewDataBinding {
    @Bindable
    protected OverviewRankViewModel mViewModel;

    /**
     * Passes the field count straight to ViewDataBinding; nothing else is set up here.
     */
    protected OverviewRankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
