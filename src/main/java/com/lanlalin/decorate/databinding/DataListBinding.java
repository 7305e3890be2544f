/*
 * Connects a list view model to a refreshable RecyclerView. The view model's item binding and item
 * list go to the RecyclerView adapter, and its refresh command goes to the SmartRefreshLayout. A
 * full invalidation also switches load-more off. setViewModel, invalidateAll and change callbacks
 * from the observed view model set bits in a dirty-flag word under the instance lock.
 * executeBindings takes and clears those bits to decide which adapters to rerun.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.R;

import java.util.List;

public class DataListBinding extends SmartRefreshRecyclerBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public DataListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private DataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable-slot count, and slot 0 is used for the view model. The
        // superclass keeps the loading view, list and refresh layout that executeBindings reads.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.relativeLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the adapters are set even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 alone means "everything", and it
                // already satisfies the 0x3 mask in executeBindings, so a pending 0x1 adds
                // nothing.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ViewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Moves observable slot 0 onto the new view model and drops the old one, so its
        // notifications reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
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
        // Only a whole-object notification (BR.all) marks the view model dirty. A single-property
        // change returns false and schedules no rebind.
        if (fieldId == BR.all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change arriving while bindings run
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        com.lanlalin.common.command.ReplyCommand refreshCommand = null;
        List itemViewModelList = null;
        BaseListViewModel viewModel = this.viewModel;

        // Either bit reruns the adapters; a null view model sets a null item binding, list and
        // refresh command. Example: setViewModel gives 0x1, and 0x1 & 0x3 is nonzero, but 0x1 &
        // 0x2 is zero, so load-more is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    itemBinding = viewModel.itemBinding;
                    refreshCommand = viewModel.onRefreshCommand;
                    itemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, itemViewModelList, null, null, null, null);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, refreshCommand);
        }
        // Only invalidateAll sets 0x2, so load-more is turned off on the first bind and on each
        // full invalidation, never on a view model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
