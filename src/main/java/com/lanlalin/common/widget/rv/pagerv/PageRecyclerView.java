/*
 * A FrameLayout that hosts a paged list: setListLayout inflates the inner layout and finds its
 * RecyclerView, then one setModel call builds a PageListViewModel from the page, size and maxPage
 * read from XML attributes. The view model is bound into the layout, told how to scroll back to
 * the top, and given a refresh controller that reads the current view model through getViewModel.
 * Layout managers, focus and nested scrolling are passed on to the inner rvData view. Detaching
 * from the window destroys the view model and clears it, so a later setModel starts over.
 */
package com.lanlalin.common.widget.rv.pagerv;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.lanlalin.common.BR;
import com.lanlalin.common.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.ListRefreshController;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * 分页请求的view
 */
public class PageRecyclerView extends FrameLayout {
    /**
     * Stays null until setListLayout runs, so the setters that search binding.getRoot() need
     * setListLayout to be called first.
     */
    protected ViewDataBinding binding;
    private PageListViewModel viewModel;
    protected Context context;
    /**
     * Starting page, page size and page cap handed to the view model; XML defaults are 0, 10 and
     * 10.
     */
    protected int page;
    protected int size;
    protected int maxPage;
    protected RecyclerView rvData;
    protected boolean firstTime = true;
    protected boolean lazyInitData;
    /**
     * Uses a method reference rather than the current value, so the controller always sees the
     * live view model: null before setModel and again after detach.
     */
    protected BaseListViewModel.RefreshController refreshController = new ListRefreshController(this, this::getViewModel);

    public PageRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public PageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The TypedArray is recycled right after the three integers are read, because the styled
     * attributes are not needed after construction.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PageRecyclerView);
        page = a.getInteger(R.styleable.PageRecyclerView_page, 0);
        size = a.getInteger(R.styleable.PageRecyclerView_size, 10);
        maxPage = a.getInteger(R.styleable.PageRecyclerView_maxPage, 10);
        a.recycle();
    }

    /**
     * 禁用/启用RecycleView自带的用于显示Item的setBinding
     */
    public void disableSetItem(boolean enableSetItem) {
        // The argument is negated before it reaches the view model, so passing true turns item
        // setting off; before setModel the call does nothing.
        if (viewModel != null) {
            viewModel.setEnableSetItem(!enableSetItem);
        }
    }

    // 传入的值取反后作用于内部的RecyclerView
    @Override
    public void setNestedScrollingEnabled(boolean value) {
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.rvData);
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(!value);
        }
    }


    /**
     * Attaches the inflated layout to this view, and rvData keeps the RecyclerView that
     * ListRefreshController finds in it.
     */
    public void setListLayout(IListLayout listLayout) {
        binding = listLayout.bind(context, this, true);
        rvData = ListRefreshController.findRecyclerView(binding.getRoot());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the field lets the null check in setModel accept a new model if the view is
        // attached again.
        if (viewModel != null) {
            viewModel.onDestroy();
            viewModel = null;
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.rvData);
        if (recyclerView != null) {
            recyclerView.setFocusable(focusable);
        }
    }

    /**
     * The factory gets the inner RecyclerView so it can build a layout manager fitted to it; when
     * rvData is missing nothing changes.
     */
    public void setLayoutFactory(LayoutManagers.LayoutManagerFactory layoutFactory) {
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.rvData);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutFactory.create(recyclerView));
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        RecyclerView recyclerView = binding.getRoot().findViewById(R.id.rvData);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Only the first call takes effect: while a view model exists, later models are ignored until
     * the view is detached.
     */
    public void setModel(PageListModel model) {
        if (viewModel == null) {
            viewModel = new PageListViewModel(context, model, page, size, maxPage);
            binding.setVariable(BR.ViewModel, viewModel);
            viewModel.setiChangePosition(new PositionChangeImpl());
            viewModel.setRefreshController(refreshController);
        }
    }

    /**
     * Same as setModel(model), with autoLoad also passed to the view model's constructor.
     */
    public void setModel(PageListModel model, boolean autoLoad) {
        if (viewModel == null) {
            viewModel = new PageListViewModel(context, model, page, size, maxPage, autoLoad);
            binding.setVariable(BR.ViewModel, viewModel);
            viewModel.setiChangePosition(new PositionChangeImpl());
            viewModel.setRefreshController(refreshController);
        }
    }

    /**
     * Also passes autoMoreLoad on to the view model; like the other overloads it does nothing once
     * a view model exists.
     */
    public void setModel(PageListModel model, boolean autoLoad, int autoMoreLoad) {
        if (viewModel == null) {
            viewModel = new PageListViewModel(context, model, page, size, maxPage,
                    autoLoad, autoMoreLoad);
            binding.setVariable(BR.ViewModel, viewModel);
            viewModel.setiChangePosition(new PositionChangeImpl());
            viewModel.setRefreshController(refreshController);
        }
    }

    /**
     * The first page loads when the model is set; lists that load later override this.
     */
    public void initData() {
    }

    /**
     * The method reference given to refreshController; returns null before setModel and after
     * detach.
     */
    protected BaseListViewModel getViewModel() {
        return viewModel;
    }

    class PositionChangeImpl implements PageListViewModel.IChangePosition {
        @Override
        public void onMoveToHead() {
            RecyclerView recyclerView = binding.getRoot().findViewById(R.id.rvData);
            // The child-count check skips the scroll when nothing is laid out yet.
            if (recyclerView != null && recyclerView.getChildCount() > 0) {
                recyclerView.scrollToPosition(0);
            }
        }
    }
}
