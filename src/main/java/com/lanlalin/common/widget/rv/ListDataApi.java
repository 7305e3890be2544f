package com.lanlalin.common.widget.rv;

import android.content.Context;

import com.lanlalin.common.base.model.IListModel;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

import java.util.List;

/**
 * Runs a list model's load for a list view model; the loaded items are kept as the model's data. A
 * failed load shows its error as a tip and ends the list's refresh or load-more state; the
 * callbacks below only see successes.
 */
public class ListDataApi {

    public interface OnLoadListDataListener {
        void onFinished();

        void replaceData(List data);
    }

    public interface OnLoadPageDataListener {
        void onLoaded(PageData pageData);
    }

    @SuppressWarnings("unchecked")
    public static void loadListData(IListModel model, BaseListViewModel viewModel, Context context, OnLoadListDataListener listener) {
        ((DataListModel) model).onLoadData(new OnResponseListener<List>() {
            @Override
            public void onSuccess(List data) {
                List loaded = ((DataListModel) model).getData();
                if (loaded != data) {
                    loaded.clear();
                    if (data != null) {
                        loaded.addAll(data);
                    }
                }
                listener.onFinished();
                listener.replaceData(data);
            }

            @Override
            public void onError(int code, String message) {
                listener.onFinished();
                AppToastUtils.showShortNegativeTipToast(context, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onFinished();
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
            }
        });
    }

    /**
     * Loads one page; the page's items are added to the model's data, which page 0 empties first.
     */
    @SuppressWarnings("unchecked")
    public static void loadPageData(IListModel model, BaseListViewModel viewModel, Context context, int page, int pageSize, OnLoadPageDataListener listener) {
        PageListModel pageListModel = (PageListModel) model;
        if (page == 0) {
            pageListModel.getData().clear();
        }
        pageListModel.onLoadData(page, pageSize, new OnResponseListener<PageData>() {
            @Override
            public void onSuccess(PageData pageData) {
                if (pageData != null && pageData.getData() != null) {
                    pageListModel.getData().addAll(pageData.getData());
                }
                listener.onLoaded(pageData != null ? pageData : new PageData());
            }

            @Override
            public void onError(int code, String message) {
                viewModel.finishLoading();
                AppToastUtils.showShortNegativeTipToast(context, message);
            }

            @Override
            public void onServerError(int code) {
                viewModel.finishLoading();
                AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
            }
        });
    }
}
