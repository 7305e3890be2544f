package com.lanlalin.common.widget.rv.pagerv;

import android.content.Context;

import java.util.List;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.ListDataApi;

/**
 * View model of a list loaded page by page. The first page (startPage) loads as soon as the view
 * model is made; a refresh loads it again and shows it instead of the old rows, then asks the view
 * to scroll to the top. Load-more loads the next page and adds its rows, until the page index
 * reaches maxPage (taken from each answer's total page count when it gives one), after which it
 * reports that there is no more data. With autoLoad, load-more also runs by itself once a row
 * within autoMoreLoad rows of the end is shown.
 */
public class PageListViewModel<T> extends BaseListViewModel<T> {
    private final int startPage;
    private final int pageSize;
    private final boolean autoLoad;
    private final int autoMoreLoad;
    private int page;
    private int maxPage;
    private boolean loading;
    private int generation;
    private IChangePosition iChangePosition;

    public interface IChangePosition {
        void onMoveToHead();
    }

    public PageListViewModel(Context context, PageListModel<T> model, int page, int pageSize, int maxPage) {
        this(context, model, page, pageSize, maxPage, false);
    }

    public PageListViewModel(Context context, PageListModel<T> model, int page, int pageSize, int maxPage, boolean autoLoad) {
        this(context, model, page, pageSize, maxPage, autoLoad, 0);
    }

    public PageListViewModel(Context context, PageListModel<T> model, int page, int pageSize, int maxPage, boolean autoLoad, int autoMoreLoad) {
        super(context, model);
        this.startPage = page;
        this.page = page;
        this.pageSize = model.getPageSize() > 0 ? model.getPageSize() : pageSize;
        this.maxPage = maxPage;
        this.autoLoad = autoLoad;
        this.autoMoreLoad = autoMoreLoad;
        initData();
    }

    public void setiChangePosition(IChangePosition iChangePosition) {
        this.iChangePosition = iChangePosition;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRefresh() {
        page = startPage;
        generation++;
        ((PageListModel<T>) model).getData().clear();
        refreshController.resetLoadingMoreStatus();
        loading = true;
        ListDataApi.loadPageData(model, this, context, page, pageSize, pageData -> {
            loading = false;
            takeTotalPage(pageData);
            replaceItems(pageData.getData());
            refreshController.finishRefreshing();
            if (iChangePosition != null) {
                iChangePosition.onMoveToHead();
            }
        });
    }

    @Override
    public void onLoadMore() {
        if (loading) {
            return;
        }
        if (page + 1 >= maxPage) {
            refreshController.finishPullLoadingMoreWithoutData();
            return;
        }
        int next = page + 1;
        int gen = generation;
        loading = true;
        ListDataApi.loadPageData(model, this, context, next, pageSize, pageData -> {
            if (gen != generation) {
                // A refresh started after this request: ListDataApi has just added its rows at the
                // end of the model's data, so they are taken out again and the list is left alone.
                if (pageData.getData() != null) {
                    List<T> data = ((PageListModel<T>) model).getData();
                    data.subList(Math.max(0, data.size() - pageData.getData().size()), data.size()).clear();
                }
                return;
            }
            loading = false;
            page = next;
            takeTotalPage(pageData);
            appendItems(pageData.getData());
            if (page + 1 >= maxPage) {
                refreshController.finishPullLoadingMoreWithoutData();
            } else {
                refreshController.finishPullLoadingMore();
            }
        });
    }

    @Override
    protected void onBindPosition(int position) {
        if (autoLoad && position >= itemViewModelList.size() - 1 - autoMoreLoad) {
            onLoadMore();
        }
    }

    @Override
    public void finishLoading() {
        loading = false;
        super.finishLoading();
    }

    private void takeTotalPage(PageData pageData) {
        if (pageData.getTotalPage() > 0) {
            maxPage = startPage + pageData.getTotalPage();
        }
    }

    public int getPage() {
        return page;
    }
}
