package com.lanlalin.common.base.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lanlalin.common.base.model.IListModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.widget.rv.msg.RefreshMsg;
import com.lanlalin.common.widget.rv.msg.RemoveMsg;
import com.lanlalin.common.widget.rv.msg.ReplaceMsg;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * View model of a list layout: the row view models (itemViewModelList) and their row layouts
 * (itemBinding, chosen by the model), and the pull-to-refresh and load-more commands. Subclasses
 * load data in onRefresh/onLoadMore and report through the refresh controller. The list listens on
 * the model's tokens: a RefreshMsg reloads it, a ReplaceMsg replaces its items, a RemoveMsg removes
 * one row.
 */
public abstract class BaseListViewModel<T> extends ViewModel {
    protected Context context;
    protected IListModel<T> model;
    protected RefreshController refreshController = RefreshController.NONE;

    public final ObservableList<ListItemViewModel<T>> itemViewModelList = new ObservableArrayList<>();
    public final ItemBinding<ListItemViewModel<T>> itemBinding = ItemBinding.of((binding, position, item) -> {
        // The model names every row's layout, also for the lists that disable setting items
        // (discount goods, recharge gifts): a row without one cannot show.
        if (model != null) {
            model.onItemBind(new ItemBinder(binding), position, item);
        }
        onBindPosition(position);
    });
    public final ReplyCommand onRefreshCommand = new ReplyCommand(this::onRefresh);
    public final ReplyCommand<Integer> onLoadMoreCommand = new ReplyCommand<>(position -> onLoadMore());

    /**
     * Callbacks of the list's loading state, given by the view that shows the list.
     */
    public interface RefreshController {
        RefreshController NONE = new RefreshController() {
        };

        default void finishRefreshing() {
        }

        default void finishPullLoadingMore() {
        }

        default void finishPullLoadingMoreWithoutData() {
        }

        default void resetLoadingMoreStatus() {
        }
    }

    public BaseListViewModel(Context context, IListModel<T> model) {
        this.context = context;
        this.model = model;
        registerMessages();
    }

    @SuppressWarnings("unchecked")
    private void registerMessages() {
        if (model == null) {
            return;
        }
        if (model.getRefreshToken() != null) {
            Messenger.getDefault().register(this, model.getRefreshToken(), RefreshMsg.class, msg -> onRefresh());
        }
        if (model.getReplaceToken() != null) {
            Messenger.getDefault().register(this, model.getReplaceToken(), ReplaceMsg.class,
                    msg -> replaceItems((List<T>) msg.getData()));
        }
        if (model.getRemoveToken() != null) {
            Messenger.getDefault().register(this, model.getRemoveToken(), RemoveMsg.class, msg -> {
                if (msg.getIndex() >= 0 && msg.getIndex() < itemViewModelList.size()) {
                    itemViewModelList.remove(msg.getIndex()).onDestroy();
                }
            });
        }
    }

    public ObservableList<ListItemViewModel<T>> getItemViewModelList() {
        return itemViewModelList;
    }

    /**
     * First load of the list.
     */
    public void initData() {
        onRefresh();
    }

    @Override
    public abstract void onRefresh();

    public void onLoadMore() {
    }

    /**
     * Called as the row at the position is shown.
     */
    protected void onBindPosition(int position) {
    }

    /**
     * Text shown when the list is empty (0 for the default one).
     */
    public int getEmptyResId() {
        return model == null ? 0 : model.getEmptyResId();
    }

    public void setRefreshController(RefreshController refreshController) {
        this.refreshController = refreshController == null ? RefreshController.NONE : refreshController;
    }

    /**
     * Kept for the lists that call it; it changes nothing, as the model always names the row layouts.
     */
    public void setEnableSetItem(boolean enableSetItem) {
    }

    /**
     * Row view models of the items; items the model gives no view model for are left out.
     */
    protected List<ListItemViewModel<T>> toItemViewModels(List<T> data) {
        List<ListItemViewModel<T>> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        for (T item : data) {
            ListItemViewModel<T> viewModel = model.getItemViewModel(item);
            if (viewModel != null) {
                result.add(viewModel);
            }
        }
        return result;
    }

    /**
     * Shows these items instead of the current ones.
     */
    public void replaceItems(List<T> data) {
        clearItems();
        itemViewModelList.addAll(toItemViewModels(data));
    }

    /**
     * Adds the items' rows after the current ones.
     */
    public void appendItems(List<T> data) {
        itemViewModelList.addAll(toItemViewModels(data));
    }

    /**
     * Ends the refresh and load-more states after a failed load.
     */
    public void finishLoading() {
        refreshController.finishRefreshing();
        refreshController.finishPullLoadingMore();
    }

    public void clearItems() {
        for (ListItemViewModel<T> viewModel : itemViewModelList) {
            viewModel.onDestroy();
        }
        itemViewModelList.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
        clearItems();
        if (model != null) {
            model.onDestroy();
        }
    }
}
