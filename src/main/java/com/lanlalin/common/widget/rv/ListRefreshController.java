package com.lanlalin.common.widget.rv;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lanlalin.common.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Loading state of a list widget's layout: when a refresh ends, its PageLoadingView (if it has
 * one) shows the empty text for an empty list and hides otherwise; its SmartRefreshLayout (if any)
 * is told when there is no more data to load.
 */
public class ListRefreshController implements BaseListViewModel.RefreshController {
    private final ViewGroup host;
    private final Source source;

    public interface Source {
        BaseListViewModel getListViewModel();
    }

    public ListRefreshController(ViewGroup host, Source source) {
        this.host = host;
        this.source = source;
    }

    /**
     * Shows the loading page while an empty list loads.
     */
    public void showLoading() {
        PageLoadingView loadingView = findView(host, PageLoadingView.class);
        BaseListViewModel viewModel = source.getListViewModel();
        if (loadingView != null && (viewModel == null || viewModel.getItemViewModelList().isEmpty())) {
            loadingView.start();
        }
    }

    @Override
    public void finishRefreshing() {
        // Checked once the refresh result is in the list: a diff list replaces its rows after it
        // reports the end of the refresh.
        new Handler(Looper.getMainLooper()).post(this::showRefreshResult);
    }

    private void showRefreshResult() {
        PageLoadingView loadingView = findView(host, PageLoadingView.class);
        BaseListViewModel viewModel = source.getListViewModel();
        if (loadingView == null || viewModel == null) {
            return;
        }
        if (viewModel.getItemViewModelList().isEmpty()) {
            int emptyResId = viewModel.getEmptyResId();
            loadingView.failed(host.getContext().getString(emptyResId != 0 ? emptyResId : R.string.common_list_empty));
        } else {
            loadingView.stop();
        }
    }

    @Override
    public void finishPullLoadingMoreWithoutData() {
        SmartRefreshLayout refreshLayout = findView(host, SmartRefreshLayout.class);
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void resetLoadingMoreStatus() {
        SmartRefreshLayout refreshLayout = findView(host, SmartRefreshLayout.class);
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
    }

    /**
     * The layout's list: the view with id rvData, else its first RecyclerView.
     */
    public static androidx.recyclerview.widget.RecyclerView findRecyclerView(View root) {
        View view = root.findViewById(R.id.rvData);
        return view instanceof androidx.recyclerview.widget.RecyclerView
                ? (androidx.recyclerview.widget.RecyclerView) view
                : findView(root, androidx.recyclerview.widget.RecyclerView.class);
    }

    public static <V extends View> V findView(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = findView(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
