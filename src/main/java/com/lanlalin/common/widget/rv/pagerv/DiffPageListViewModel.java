/*
 * Paged diffed list view model. A refresh resets to page 0, loads it, records the total page count
 * and replaces the list. Load-more advances the page and appends results until the page index
 * reaches that count. hasLoadAllData and maxPage are shared by both paths, so only a refresh
 * re-enables load-more once the end was hit.
 */
package com.lanlalin.common.widget.rv.pagerv;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import com.lanlalin.common.base.diffutil.DataRefreshListener;
import com.lanlalin.common.base.diffutil.DiffListViewModel;
import com.lanlalin.common.widget.rv.ListDataApi;

public class DiffPageListViewModel extends DiffListViewModel {

    /**
     * Index of the last requested page, counting from 0; reset to 0 on refresh.
     */
    private int page;
    private final int size;
    /**
     * Seeded by the constructor, then overwritten by the total page count of each refresh result.
     */
    private int maxPage;
    /**
     * Set once the end is reached; blocks further load-more until onRefresh clears it.
     */
    private boolean hasLoadAllData;
    /**
     * Counts refreshes, so that a load-more answer that arrives after a refresh began is dropped.
     */
    private int generation;
    private final DiffUtil.ItemCallback diffItemCallback;
    private final DataRefreshListener dataRefreshListener;

    public DiffPageListViewModel(Context context, PageListModel model, int pageSize, int maxPage, DiffUtil.ItemCallback diffItemCallback, DataRefreshListener dataRefreshListener) {
        super(context, model);
        this.size = pageSize;
        this.maxPage = maxPage;
        this.diffItemCallback = diffItemCallback;
        this.dataRefreshListener = dataRefreshListener;
    }

    @Override
    protected DiffUtil.ItemCallback getDiffItemCallback() {
        return diffItemCallback;
    }

    /**
     * 上拉加载更多与根据返回的数据展示到RecyclerView中
     */
    @Override
    public void onLoadMore() {
        if (hasLoadAllData) return;
        page++;
        // Example: with a total of 3 pages, pages 0, 1 and 2 are loaded; the next call makes page
        // 3, which reaches maxPage and reports the end without a request.
        if (page >= maxPage) {
            hasLoadAllData = true;
            refreshController.finishPullLoadingMoreWithoutData();
        } else {
            loadMoreData(page);
        }
    }

    private void loadMoreData(int page) {
        int gen = generation;
        ListDataApi.loadPageData(model, this, context, page, size,
                pageListResultData -> {
                    if (gen != generation) {
                        // ListDataApi has just added the stale rows at the end of the model's
                        // data; they are taken out again and the list is left alone.
                        if (pageListResultData.getData() != null) {
                            List data = ((PageListModel) model).getData();
                            data.subList(Math.max(0, data.size() - pageListResultData.getData().size()), data.size()).clear();
                        }
                        return;
                    }
                    if (refreshController != null) {
                        refreshController.finishPullLoadingMore();
                    }
                    // Appends this page's data to the current list instead of replacing it.
                    addItems(pageListResultData.getData(), 0,1);
                });
    }

    /**
     * 下拉刷新与根据返回的数据替换RecyclerView的内容
     */
    @Override
    public void onRefresh() {
        hasLoadAllData = false;
        // Paired with clearing hasLoadAllData, so both the view model and the controller leave the
        // exhausted state together.
        refreshController.resetLoadingMoreStatus();
        page = 0;
        generation++;
        refreshData();
    }

    private void refreshData() {
        ListDataApi.loadPageData(model, this, context, page, size,
                pageListResultData -> {
                    refreshController.finishRefreshing();
                    // Taken from every refresh result, so the end check in onLoadMore follows the
                    // latest total page count.
                    maxPage = pageListResultData.getTotalPage();
                    replaceData(pageListResultData.getData(), () -> {
                        if (dataRefreshListener != null) {
                            dataRefreshListener.scrollToFirstItem();
                        }
                    });
                });
    }
}
