package com.lanlalin.common.widget.rv.datarv;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.ListDataApi;

import java.util.List;

/**
 * View model of a list loaded in one go: each refresh loads all items from the model and shows
 * them instead of the old ones.
 */
public class DataListViewModel<T> extends BaseListViewModel<T> {

    public DataListViewModel(Context context, DataListModel<T> model) {
        super(context, model);
    }

    @Override
    public void onRefresh() {
        ListDataApi.loadListData(model, this, context, new ListDataApi.OnLoadListDataListener() {
            @Override
            public void onFinished() {
                refreshController.finishRefreshing();
            }

            @Override
            @SuppressWarnings("unchecked")
            public void replaceData(List data) {
                replaceItems(data);
                refreshController.finishRefreshing();
            }
        });
    }
}
