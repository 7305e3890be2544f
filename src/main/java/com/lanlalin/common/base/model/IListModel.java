package com.lanlalin.common.base.model;

import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;

/**
 * Data source of a list: a row view model and a row layout for each item, and the Messenger
 * tokens on which the list takes refresh, replace and remove messages.
 */
public interface IListModel<T> extends IModel {
    ListItemViewModel<T> getItemViewModel(T item);

    void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<T> item);

    String getRefreshToken();

    String getReplaceToken();

    String getRemoveToken();

    int getEmptyResId();

    void onDestroy();
}
