/*
 * Holds the list view model and the row adapter in plain fields. Setting either, through
 * setVariable or setAdapter, marks the binding dirty and asks for a rebind. executeBindings then
 * wires the RecyclerView to the view model's item binding and item list through the adapter, and
 * the refresh layout to the view model's refresh command. No field is observed, so only a new
 * variable or invalidateAll leads to a rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of app_view_family_main_list_layout, the family recruit list (FamilyMainListLayout): its
 * rows follow the list view model variable (ViewModel) through the row adapter given as adapter.
 */
public class AppViewFamilyMainListLayoutBinding extends ViewDataBinding {
    /**
     * Maps the ids of the two views with no binding expression to their indices in the bindings
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvData, 2);
    }

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;
    private BaseListViewModel viewModel;
    private ItemAdapter mAdapter;
    /**
     * One flag stands for any change; it is true until the first executeBindings.
     */
    private boolean dirty = true;

    public AppViewFamilyMainListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AppViewFamilyMainListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        refreshLayout = (SmartRefreshLayout) bindings[1];
        rvData = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 186 is the view model and 8 the adapter; any other id returns false and changes nothing.
        if (variableId == 186) {
            viewModel = (BaseListViewModel) variable;
        } else if (variableId == 8) {
            mAdapter = (ItemAdapter) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    public void setAdapter(@Nullable ItemAdapter adapter) {
        // Going through setVariable marks the binding dirty the same way on both paths.
        setVariable(8, adapter);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // Cleared before binding, so a variable set while binding marks it again.
        dirty = false;
        // With no view model nothing is bound, even when an adapter is set; the adapter is used on
        // the first rebind after a view model arrives.
        if (viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(rvData, viewModel.itemBinding, viewModel.getItemViewModelList(), mAdapter, null, null, null);
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(refreshLayout, viewModel.onRefreshCommand, true);
        }
    }
}
