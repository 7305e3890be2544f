package com.lanlalin.common.widget.rv.datarv;

import android.content.Context;

import com.lanlalin.common.base.model.IListModel;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Data source of a list loaded in one go. Subclasses give the row view model of an item, the row
 * layout (onItemBind, or the older onBind) and load the items (onLoadData, or the older onLoad).
 * The int of the second constructor is the empty-list text when it is a resource id, else a type
 * the subclass reads with getType().
 */
public abstract class DataListModel<T> implements IListModel<T> {
    public Context context;
    private final int type;
    private final List<T> data = new ArrayList<>();

    public DataListModel(Context context) {
        this(context, 0);
    }

    public DataListModel(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public abstract ListItemViewModel<T> getItemViewModel(T item);

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<T> item) {
        onBind(itemBinder.getItemBinding(), position, item);
    }

    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<T> item) {
    }

    public void onLoadData(OnResponseListener<List<T>> listener) {
        onLoad(listener);
    }

    public void onLoad(OnResponseListener<List<T>> listener) {
    }

    /**
     * The items of the last load, in list order.
     */
    public List<T> getData() {
        return data;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getEmptyResId() {
        return isResourceId(type) ? type : 0;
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

    public String getInsertToken() {
        return null;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Resource ids carry the package in their top byte; counts and types do not.
     */
    public static boolean isResourceId(int value) {
        return (value >>> 24) != 0;
    }
}
