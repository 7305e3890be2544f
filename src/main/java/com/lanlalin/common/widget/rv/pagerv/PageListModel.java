package com.lanlalin.common.widget.rv.pagerv;

import android.content.Context;

import com.lanlalin.common.base.model.IListModel;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Data source of a list loaded page by page. Subclasses give the row view model and row layout
 * of an item and load a page (onLoadData, or the older onLoad). getData() holds the items loaded
 * so far. The int of the second constructor is the empty-list text when it is a resource id, else
 * the page size.
 */
public abstract class PageListModel<T> implements IListModel<T> {
    public Context context;
    protected int pageSize;
    private int emptyResId;
    private final List<T> data = new ArrayList<>();

    public PageListModel(Context context) {
        this.context = context;
    }

    public PageListModel(Context context, int pageSizeOrEmptyResId) {
        this.context = context;
        if (DataListModel.isResourceId(pageSizeOrEmptyResId)) {
            this.emptyResId = pageSizeOrEmptyResId;
        } else {
            this.pageSize = pageSizeOrEmptyResId;
        }
    }

    @Override
    public abstract ListItemViewModel<T> getItemViewModel(T item);

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<T> item) {
        onBind(itemBinder.getItemBinding(), position, item);
    }

    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<T> item) {
    }

    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<T>> listener) {
        onLoad(page, pageSize, listener);
    }

    public void onLoad(int page, int pageSize, OnResponseListener<PageData<T>> listener) {
    }

    /**
     * The items loaded so far, in list order.
     */
    public List<T> getData() {
        return data;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getEmptyResId() {
        return emptyResId;
    }

    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public String getRefreshToken() {
        return null;
    }

    @Override
    public String getReplaceToken() {
        return null;
    }

    @Override
    public String getRemoveToken() {
        return null;
    }

    @Override
    public void onDestroy() {
    }
}
