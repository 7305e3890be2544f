/*
 * Binds a RecyclerView that is itself the layout root to a list view model set under itemId.
 * setViewModel registers the model in slot 0, sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings takes and clears both bits under the lock. If either
 * was set, it reattaches the adapter with the model's item binding and item list and passes no
 * adapter or other options.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.newvip.BindingVariableIds;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecyclerBinding extends DataListRecyclerBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 对象 记录差异
    private long mDirtyFlags = -1L;

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding entry: the root, which is the RecyclerView handed to the base class.
        this(bindingComponent, root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 1, sIncludes,
                                sViewsWithIds));

    }

    // get Variable 状态会更新 对内部变量进行更新
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type under itemId throws ClassCastException, and any other id
        // returns false.
        if (BindingVariableIds.itemId == variableId) {
            setViewModel((DataListViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 对象属性 状态改变后。执行方法 更新内部变量对象
    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Slot 0 routes the model's change notices to onChangeViewModel. A null model drops that
        // listener, and the next pass binds a null list.
        updateRegistration(0, ViewModel);
        this.listViewModel =  ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.itemId);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ItemBinding viewModelItemViewModelItemBinding = null;
        BaseListViewModel viewModel = listViewModel;
        List viewModelItemViewModelItems = null;

        // 0x3 covers the model bit and the invalidateAll bit. Example: a whole-object change on
        // the model sets 0x1, so the item binding and list are read again and the adapter is
        // reset.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemViewModelItemBinding = viewModel.itemBinding;
                // read viewModel.getItemViewModelList()
                viewModelItemViewModelItems = viewModel.getItemViewModelList();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemViewModelItemBinding, viewModelItemViewModelItems, null, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which the 0x3 checks include, so the first pass after the
                // constructor binds the list.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // Only the catch-all id marks the list dirty. Single-property notices return false and
        // cause no rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[0]
                );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
