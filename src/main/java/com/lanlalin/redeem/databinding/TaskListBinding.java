/*
 * Abstract binding for the redeem screen: it holds an included title binding, two
 * DataRecyclerViews for tasks and rewards, and loading, content, error and tip views, together
 * with a RedeemViewModel variable. A subclass supplies setViewModel and decides how the model's
 * state reaches these views.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.redeem.view.RedeemViewModel;

public abstract class TaskListBinding extends ViewDataBinding {
    @NonNull
    public final HearItemBinding titleBinding;
    @NonNull
    public final DataRecyclerView taskList;
    @NonNull
    public final DataRecyclerView rewardList;
    @NonNull
    public final View loadingView;
    @NonNull
    public final View contentView;
    @NonNull
    public final View errorView;
    @NonNull
    public final View tipView;
    /**
     * The subclass reads this when it rebinds; it changes only through setViewModel.
     */
    @Bindable
    protected RedeemViewModel mViewModel;

    /**
     * Views are handed in already looked up and stored as final fields, so callers can reach them
     * directly without searching the layout.
     */
    protected TaskListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HearItemBinding titleBinding, DataRecyclerView taskList, DataRecyclerView rewardList
            , View loadingView, View contentView, View errorView, View tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBinding = titleBinding;
        this.taskList = taskList;
        this.rewardList = rewardList;
        this.loadingView = loadingView;
        this.contentView = contentView;
        this.errorView = errorView;
        this.tipView = tipView;
    }

    public abstract void setViewModel(@Nullable RedeemViewModel viewModel);
}
