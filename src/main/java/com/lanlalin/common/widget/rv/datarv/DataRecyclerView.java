package com.lanlalin.common.widget.rv.datarv;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlalin.common.BR;
import com.lanlalin.common.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.ListRefreshController;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * List widget of a DataListModel: it inflates its list layout (setListLayout), binds a
 * DataListViewModel of the model to the layout's ViewModel variable (setModel) and loads it at
 * once, or on the first initData() call when lazyInitData is set (XML attribute). The layout's
 * loading page and refresh layout follow the list through a ListRefreshController.
 */
public class DataRecyclerView extends FrameLayout {
    protected Context context;
    protected ViewDataBinding binding;
    protected RecyclerView rvData;
    protected boolean firstTime = true;
    protected boolean lazyInitData;
    protected BaseListViewModel.RefreshController refreshController = new ListRefreshController(this, this::getViewModel);
    private DataListViewModel dataListViewModel;
    private boolean autoDestroy = true;

    public DataRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DataRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DataRecyclerView);
        lazyInitData = a.getBoolean(R.styleable.DataRecyclerView_lazyInitData, false);
        a.recycle();
    }

    public void setListLayout(IListLayout listLayout) {
        removeAllViews();
        binding = listLayout.bind(context, this, true);
        rvData = ListRefreshController.findRecyclerView(binding.getRoot());
    }

    public void setModel(DataListModel model, boolean autoDestroy) {
        this.autoDestroy = autoDestroy;
        if (dataListViewModel != null) {
            dataListViewModel.onDestroy();
        }
        dataListViewModel = new DataListViewModel(context, model);
        binding.setVariable(BR.ViewModel, dataListViewModel);
        binding.executePendingBindings();
        dataListViewModel.setRefreshController(refreshController);
        firstTime = true;
        if (!lazyInitData) {
            firstTime = false;
            showLoading();
            dataListViewModel.initData();
        }
    }

    /**
     * Loads the list the first time it is called, when loading was left to the caller.
     */
    public void initData() {
        if (dataListViewModel != null && firstTime) {
            firstTime = false;
            showLoading();
            dataListViewModel.initData();
        }
    }

    public RecyclerView getRecyclerView() {
        return rvData;
    }

    protected BaseListViewModel getViewModel() {
        return dataListViewModel;
    }

    public void setLayoutFactory(LayoutManagers.LayoutManagerFactory layoutFactory) {
        if (rvData != null) {
            rvData.setLayoutManager(layoutFactory.create(rvData));
        }
    }

    /**
     * Tells the command the position of the last visible row whenever the list scrolls.
     */
    public void lastVisibleListener(ReplyCommand<Integer> command) {
        if (rvData == null) {
            return;
        }
        rvData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                int last = RecyclerView.NO_POSITION;
                if (manager instanceof LinearLayoutManager) {
                    last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                } else if (manager instanceof StaggeredGridLayoutManager) {
                    int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
                    for (int position : positions) {
                        last = Math.max(last, position);
                    }
                }
                command.execute(last);
            }
        });
    }

    /**
     * True when the list sits inside another scrolling view, so it does not scroll on its own.
     */
    @Override
    public void setNestedScrollingEnabled(boolean nested) {
        if (rvData != null) {
            rvData.setNestedScrollingEnabled(!nested);
        }
    }

    public void setItemViewCacheSize(int size) {
        if (rvData != null) {
            rvData.setItemViewCacheSize(size);
        }
    }

    /**
     * Kept for the bindings that call it: the model names the row layouts either way.
     */
    public void disableSetItem(boolean disable) {
        if (getViewModel() != null) {
            getViewModel().setEnableSetItem(!disable);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (autoDestroy && dataListViewModel != null) {
            dataListViewModel.onDestroy();
            dataListViewModel = null;
        }
    }

    private void showLoading() {
        ((ListRefreshController) refreshController).showLoading();
    }
}
