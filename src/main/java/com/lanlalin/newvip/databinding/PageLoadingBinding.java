/*
 * Binds a RecyclerView to a list view model and an optional item adapter. Each setter marks its
 * own bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits
 * under the lock, and if any bit is set it reattaches the adapter with the model's item binding
 * and item list. Only the view model is observed, in slot 0. Its whole-object notices therefore
 * rebind too, while the adapter is picked up only when it is set again.
 */
package com.lanlalin.newvip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageLoadingBinding extends PageLoadingAdapterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The id puts the loading view at index 2 of the bindings array. Index 0 is the root and index
     * 1 the recycler view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    // 对象 记录差异
    private long mDirtyFlags = -1L;

    public PageLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding
                        .mapBindings(bindingComponent, root, 3, sIncludes,
                                sViewsWithIds));

    }

    // get Variable 状态会更新 对内部变量进行更新
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The list view model arrives under BR.ViewModel (as DataRecyclerView sets it) and listenerId
        // takes the adapter. A value of the wrong type
        // throws ClassCastException. Any other id returns false.
        if (com.lanlalin.common.BR.ViewModel == variableId) {
            setViewModel((DataListViewModel)variable);
        } else if (BindingVariableIds.listenerId == variableId) {
            setAdapterViewModel((ItemAdapter)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 对象属性 状态改变后。执行方法 更新内部变量对象
    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Slot 0 matches the case in onFieldChange, so notices from this model reach
        // onChangeViewModel. A null argument drops the slot's listener.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanlalin.common.BR.ViewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapterViewModel(@Nullable ItemAdapter AdapterViewModel) {
        // The adapter is stored without updateRegistration. Only a new call to this setter marks
        // bit 0x2 and rebinds.
        this.adapterViewModel = AdapterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariableIds.listenerId);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one lock means a change arriving during this pass sets
        // fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ItemBinding viewModelItemViewModelItemBinding = null;
        BaseListViewModel viewModel = this.viewModel;
        List viewModelItemViewModelItems = null;
        ItemAdapter adapterViewModel = this.adapterViewModel;

        // 0x7 covers 0x1 (view model), 0x2 (adapter) and 0x4 (invalidateAll). Example: after
        // setAdapterViewModel alone, dirtyFlags is 0x2, the check passes, and the current items
        // are read again and passed with the new adapter. With a null model both values stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemViewModelItemBinding = viewModel.itemBinding;
                // read viewModel.getItemViewModelList()
                viewModelItemViewModelItems = viewModel.getItemViewModelList();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemViewModelItemBinding, viewModelItemViewModelItems, adapterViewModel, null, null, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes every 0x7 check.
                mDirtyFlags = 0x4L;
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
        // Only the catch-all id counts. A notice for a single property returns false and schedules
        // no rebind.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private PageLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, matching the single view-model registration. The
        // base class gets the loading view from index 2 and the recycler view from index 1.
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[2]
                , (RecyclerView) bindings[1]
                );
        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
