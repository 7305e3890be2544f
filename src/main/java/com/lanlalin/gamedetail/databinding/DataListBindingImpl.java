/*
 * Binds a list view model to a pull-to-refresh layout and its RecyclerView. Setting the model
 * observes it in slot 0, sets dirty bit 0x1 and requests a rebind. A whole-object change notice
 * from the model comes back through onFieldChange and sets the same bit. executeBindings takes and
 * clears the bits under the lock, reads the refresh command, item binding and item list from the
 * model, and hands them to the adapters. Bit 0x2 stands for a full invalidation, which is also the
 * only case that turns load-more off.
 */
package com.lanlalin.gamedetail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBindingImpl extends DataListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the page loading view is found by its id, into slot 3; the other bound views are found
     * through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public DataListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into 4 slots: 0 is the root RelativeLayout, 1 the refresh layout, 2
        // the recycler view and 3 the page loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DataListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PageLoadingView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags that the mapping step used to find these views.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2. The first pass therefore binds the model data and also turns load-more
        // off.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id changes nothing and is reported by returning false.
        if (BindingIds.AUTHOR_VIEW_MODEL == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel viewModel) {
        // Moves observation to the new model so its later notices arrive as onFieldChange case 0.
        // A null model leaves slot 0 unobserved.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.AUTHOR_VIEW_MODEL);
        super.requestRebind();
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
        // Only whole-object notices mark the binding dirty. A notice for a single property id
        // returns false and causes no rebind.
        if (fieldId == BindingIds.ANY) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared under the lock, a change that arrives during this pass
            // sets fresh bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        ReplyCommand viewModelOnRefreshCommand = null;
        // The DataListViewModel is read through its BaseListViewModel type, which supplies the
        // refresh command, item binding and item list.
        BaseListViewModel viewModelBaseListViewModel = viewModel;
        ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;

        // Example: a new model sets 0x1 and a full invalidation sets 0x2, and either one refreshes
        // the adapter and the refresh command. With a null model all three values stay null and
        // are passed to the adapters as null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelBaseListViewModel != null) {
                    viewModelOnRefreshCommand = viewModelBaseListViewModel.onRefreshCommand;
                    viewModelItemBinding = viewModelBaseListViewModel.itemBinding;
                    viewModelItemViewModelList = viewModelBaseListViewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        // Only a full invalidation (0x2) reaches this, so replacing the view model alone never
        // turns load-more off again.
        if ((dirtyFlags & 0x2L) != 0) {
            SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
