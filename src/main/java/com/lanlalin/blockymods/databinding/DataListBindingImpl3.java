/*
 * Binds a list page to a DataListViewModel and an optional ViewHolderFactoryImpl. The recycler
 * view gets its adapter from the model's item binding and item list, and the refresh layout gets
 * the model's refresh command. Each setter stores its variable, sets its dirty bit and requests a
 * rebind, and a whole-object change reported by the observed model sets the same bit through
 * onFieldChange. Bit 0x1 is the view model, 0x2 the factory and 0x4 a full invalidation.
 * executeBindings takes and clears these bits and touches only the views whose inputs are marked.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.ViewHolderFactoryImpl;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBindingImpl3 extends DataListPageBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the loading view is located by id. Slots 0 to 2 (root, refresh layout, recycler
        // view) are found through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final SmartRefreshLayout refreshLayout;

    public DataListBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped, indexed 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DataListBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable slot, and setViewModel uses it at index 0 for the view
        // model.
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are dropped. 0x4 alone still falls
            // inside the 0x7, 0x5 and 0x4 masks in executeBindings, so every view is rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (337 == variableId) {
            setViewHolderFactory((ViewHolderFactoryImpl) variable);
        } else if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 exists, since the constructor declares one, so any other id returns
                // false.
                return onChangeViewModel((DataListViewModel) object
                        , fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DataListViewModel ViewModel
            , int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object change. Any other property id returns false and marks
            // nothing dirty.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setViewHolderFactory(@Nullable ViewHolderFactoryImpl viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }

    public void setViewModel(@Nullable DataListViewModel viewModel) {
        // Moves the observer from any earlier model to this one, so only the current model's
        // changes reach onFieldChange; a null model stops observation.
        updateRegistration(0, viewModel);
        this.dataListViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ViewHolderFactoryImpl viewHolderFactory = this.viewHolderFactory;
        ItemBinding dataListViewModelItemBinding = null;
        List dataListViewModelItemViewModelList = null;
        ReplyCommand dataListViewModelOnRefreshCommand = null;
        BaseListViewModel dataListViewModel = this.dataListViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // The refresh command is read only when the model or everything changed (0x5). With
            // only the factory dirty, 0x2 & 0x5 is 0, and the command is neither read nor applied
            // below.
            if ((dirtyFlags & 0x5L) != 0 && dataListViewModel != null) {
                // read dataListViewModel.onRefreshCommand
                dataListViewModelOnRefreshCommand = dataListViewModel.onRefreshCommand;
            }
            if (dataListViewModel != null) {
                // read dataListViewModel.itemBinding
                dataListViewModelItemBinding = dataListViewModel.itemBinding;
                // read dataListViewModel.itemViewModelList
                dataListViewModelItemViewModelList = dataListViewModel.getItemViewModelList();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidation (0x4), never for later model or factory changes
            // alone, and always passes false.
            SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, dataListViewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Rebinds for any of the three bits. With a null view model, the item binding and list
            // passed are null, while the factory is passed as stored.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, dataListViewModelItemBinding, dataListViewModelItemViewModelList, null, null, viewHolderFactory, null);
        }
    }
}
