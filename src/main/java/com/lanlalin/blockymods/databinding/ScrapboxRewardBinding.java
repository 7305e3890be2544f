/*
 * Abstract base binding for a scrap box reward dialog layout that exposes its background view,
 * icon and DataRecyclerView reward list as final fields. Its bindable model is the
 * ScrapBoxRewardDialog itself, assigned by subclasses through setRewardModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.scrapboxreward.ScrapBoxRewardDialog;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class ScrapboxRewardBinding extends ViewDataBinding {

    @NonNull
    public final View mBackgroundView;
    @NonNull
    public final ImageView mIconView;
    @NonNull
    public final DataRecyclerView mRewardList;

    @Bindable
    protected ScrapBoxRewardDialog mRewardModel;

    protected ScrapboxRewardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mBackgroundView
        , ImageView mIconView
        , DataRecyclerView mRewardList) {
        // The component, root and local field count go to ViewDataBinding, then the three views
        // are stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.mBackgroundView = mBackgroundView;
        this.mIconView = mIconView;
        this.mRewardList = mRewardList;
    }

    public abstract void setRewardModel(@Nullable ScrapBoxRewardDialog rewardModel);
}
