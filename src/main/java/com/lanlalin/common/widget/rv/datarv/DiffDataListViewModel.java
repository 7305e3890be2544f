/*
 * View model for a diffed list loaded in one go. A refresh asks ListDataApi to load the model's
 * data. When that load finishes, the refresh animation stops. New data swaps the list contents
 * using the diff callback given at construction, and the listener, if any, is then asked to scroll
 * to the top.
 */
package com.lanlalin.common.widget.rv.datarv;

import android.content.Context;

import androidx.recyclerview.widget.DiffUtil;

import com.lanlalin.common.base.diffutil.DataRefreshListener;
import com.lanlalin.common.base.diffutil.DiffListViewModel;
import com.lanlalin.common.base.model.IListModel;
import com.lanlalin.common.widget.rv.ListDataApi;

import java.util.List;

public class DiffDataListViewModel extends DiffListViewModel {

    /**
     * Decides item identity and content equality for the diff; handed to the base class through
     * getDiffItemCallback.
     */
    private final DiffUtil.ItemCallback diffItemCallback;
    /**
     * May be null, in which case a refresh replaces data without any scroll.
     */
    private final DataRefreshListener dataRefreshListener;

    public DiffDataListViewModel(Context context, IListModel model, DiffUtil.ItemCallback diffItemCallback, DataRefreshListener dataRefreshListener) {
        super(context, model);
        this.diffItemCallback = diffItemCallback;
        this.dataRefreshListener = dataRefreshListener;
    }

    @Override
    public DiffUtil.ItemCallback getDiffItemCallback() {
        return diffItemCallback;
    }

    @Override
    public void onRefresh() {
        // The loader reports refresh completion and replacement data through two separate
        // callbacks.
        ListDataApi.loadListData(model, this, context,
                new ListDataApi.OnLoadListDataListener() {
                    @Override
                    public void onFinished() {
                        refreshController.finishRefreshing();
                    }

                    @Override
                    public void replaceData(List data) {
                        // Qualified with the outer class because the anonymous listener declares
                        // its own replaceData, which an unqualified call would resolve to.
                        DiffDataListViewModel.this.replaceData(data, () -> {
                            if (dataRefreshListener != null) {
                                dataRefreshListener.scrollToFirstItem();
                            }
                        });
                    }
                });
    }
}
