/*
 * Typed handle for a rank item layout with a single TextView field. It holds an
 * OverviewRankViewModel in the bindable mViewModel field, and a concrete subclass supplies the
 * view through the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel;

public abstract class OverviewRankItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView rankText;
    // variables
    @Bindable
    protected OverviewRankViewModel mViewModel;

    /**
     * The rank text is stored as given, with no null check.
     */
    protected OverviewRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankText = rankText;
    }
}
