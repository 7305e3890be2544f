/*
 * Recycler view wrapper that backs its list with a DiffDataListViewModel. setModel builds a fresh
 * view model around the given model and diff callback, then binds it to the layout. It hands the
 * view model the shared refresh controller and loads at once unless loading is lazy; in the lazy
 * case initData triggers the load once. An inner listener scrolls back to the first item after a
 * refresh replaces data.
 */
package com.lanlalin.common.widget.rv.datarv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.common.BR;
import com.lanlalin.common.base.diffutil.DataRefreshListener;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

public class DiffDataRecyclerView extends DataRecyclerView{

    /**
     * Null until setModel runs; getViewModel and initData both see that null state before then.
     */
    protected DiffDataListViewModel diffDataListViewModel;

    public DiffDataRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DiffDataRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffDataRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected BaseListViewModel getViewModel() {
        return diffDataListViewModel;
    }

    @Override
    public void initData() {
        // firstTime makes this a one-shot load, so calls after the first do nothing; with no model
        // set yet it returns without using up the flag.
        if (diffDataListViewModel != null && firstTime) {
            firstTime = false;
            diffDataListViewModel.initData();
        }
    }

    public void setModel(DataListModel model, @NonNull DiffUtil.ItemCallback diffItemCallback, boolean isNoDataRefresh) {
        // The previous view model's items are cleared before it is dropped, so they are gone
        // before the new one is bound.
        if (this.diffDataListViewModel != null) {
            this.diffDataListViewModel.clearItems();
            this.diffDataListViewModel = null;
        }
        // isNoDataRefresh true passes a null listener, which turns off the scroll to top after
        // each refresh.
        this.diffDataListViewModel = new DiffDataListViewModel(context, model, diffItemCallback, isNoDataRefresh ? null : new DataRefreshImpl());
        this.binding.setVariable(BR.ViewModel, this.diffDataListViewModel);
        // Attached before the optional initData call, since the view model's onRefresh uses
        // refreshController without a null check.
        this.diffDataListViewModel.setRefreshController(refreshController);
        if (!lazyInitData) {
            this.diffDataListViewModel.initData();
        }
    }

    public class DataRefreshImpl implements DataRefreshListener {

        @Override
        public void scrollToFirstItem() {
            // Skipped when no children are laid out; post defers the scroll so it runs after the
            // current UI message has finished.
            if (rvData != null && rvData.getChildCount() > 0) {
                rvData.post(() -> rvData.scrollToPosition(0));
            }
        }
    }
}
