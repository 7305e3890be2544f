/*
 * Recycler view wrapper for paged lists backed by a DiffPageListViewModel. setModel replaces any
 * previous view model with one built from the model, the view's size and maxPage values and the
 * diff callback. It binds the new view model, gives it the refresh controller and loads
 * immediately unless loading is lazy. In the lazy case initData performs the load once, and the
 * inner listener scrolls to the first item after a refresh.
 */
package com.lanlalin.common.widget.rv.pagerv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.common.BR;
import com.lanlalin.common.base.diffutil.DataRefreshListener;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

public class DiffPageRecyclerView extends PageRecyclerView {

    /**
     * Null until setModel runs; initData and getViewModel see that null state before then.
     */
    private DiffPageListViewModel diffPageListViewModel;

    public DiffPageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DiffPageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiffPageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected BaseListViewModel getViewModel() {
        return diffPageListViewModel;
    }

    @Override
    public void initData() {
        // One-shot lazy load guarded by firstTime; with no model it returns and leaves the flag
        // set for a later call.
        if (diffPageListViewModel != null && firstTime) {
            firstTime = false;
            diffPageListViewModel.initData();
        }
    }

    public void setModel(PageListModel model, DiffUtil.ItemCallback diffItemCallback, boolean isNoDataRefresh) {
        if (this.diffPageListViewModel != null) {
            this.diffPageListViewModel.clearItems();
            this.diffPageListViewModel = null;
        }
        // maxPage here only seeds the view model; the first refresh result replaces it with the
        // loaded total page count.
        this.diffPageListViewModel = new DiffPageListViewModel(context, model, size, maxPage, diffItemCallback, isNoDataRefresh ? null : new DataRefreshImpl());
        this.binding.setVariable(BR.ViewModel, this.diffPageListViewModel);
        // Must come before initData, since the view model's onRefresh uses refreshController
        // without a null check.
        this.diffPageListViewModel.setRefreshController(refreshController);
        if (!lazyInitData) {
            this.diffPageListViewModel.initData();
        }
    }

    class DataRefreshImpl implements DataRefreshListener {

        @Override
        public void scrollToFirstItem() {
            // Does nothing on an empty list; the posted scroll runs after the current UI message
            // has finished.
            if (rvData != null && rvData.getChildCount() > 0) {
                rvData.post(() -> rvData.scrollToPosition(0));
            }
        }
    }
}
