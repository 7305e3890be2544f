/*
 * Concrete binding that connects a PageListViewModel to a SwipeRefreshLayout and a RecyclerView.
 * Construction maps four views from the inflated tree and schedules a full pass. setViewModel
 * subscribes to the model itself at local slot 0, so both a new model and a whole-object change
 * notification from it raise bit 0x1. executeBindings then copies the refresh command, load-more
 * command, item binding and item list off the model and passes them to three binding adapters in
 * one batch.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanlalin.blockymods.R;

public class PageListBinding24 extends PageListBinding23 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The loading view is found by id into slot 3, while the other three slots come from
        // binding tags.
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final SwipeRefreshLayout refreshLayout;

    public PageListBinding24(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 the SwipeRefreshLayout, 2 the RecyclerView
        // and 3 the PageLoadingView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageListBinding24(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which setViewModel uses for the model itself; the loading view and
        // the list go to the superclass fields.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        // Only views found by tag have the tag cleared; the id-mapped loading view is left as it
        // is.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, which the single 0x3 mask includes, so the next pass reapplies all three
     * adapters.
     */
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

    /**
     * Only id 186, the id that setViewModel notifies, is accepted; other ids return false and
     * leave the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registration comes first, so the old model's listener is dropped and the new one is watched
     * before the rebind. Passing null only unregisters, and the next pass then passes null
     * commands and a null list to the adapters.
     */
    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, counts; notifications about single properties
     * return false and do not request a rebind from here.
     */
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. Both bits share mask 0x3, so any change
     * re-reads all four values and reapplies all three adapters, not only the part that moved.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = this.viewModel;
        java.util.List viewModelItemViewModelList = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.getItemViewModelList()
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.common.binding.adapter.SwipeRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.onLoadMoreCommand(this.recyclerView, viewModelOnLoadMoreCommand);
            // Runs after the two command adapters in the same pass; with a null model the item
            // binding and the list are both null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
