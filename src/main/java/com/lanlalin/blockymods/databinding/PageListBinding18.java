/*
 * Binds a refreshable RecyclerView list to a list view model and an item adapter. setViewModel
 * observes the model in slot 0 and setAdapterViewModel only stores the adapter; each sets a dirty
 * bit and requests a rebind. executeBindings then feeds the model's item list, item binding and
 * the adapter to BindingRecyclerViewAdapters, and the refresh and load-more commands to the
 * SmartRefreshLayout. An item decoration in borderLineColor is applied only on a full
 * invalidation.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageListBinding18 extends PageListBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps R.id.pageLoadingView to slot 3, so that view is found by its id rather than a binding
     * tag; unlike the other three views, its tag is left untouched below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Four slots: 0 the root, 1 the refresh layout, 2 the recycler view, 3 the loading view.
     */
    public PageListBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    private PageListBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: only the page view model, registered in setViewModel, is watched
        // for changes.
        super(bindingComponent, root, 1, (PageLoadingView) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which every executeBindings mask includes,
        // so the first pass binds everything, decoration included.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 routes to the page view model and 8 to the adapter, matching the ids the setters
        // notify; other ids return false.
        if (186 == variableId) {
            setViewModel((PageListViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapterViewModel((ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PageListViewModel viewModel) {
        // Moves the slot 0 listener to the new model, so its whole-object notifications set flag
        // 0x1; a null model leaves no listener.
        updateRegistration(0, viewModel);
        this.pageViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAdapterViewModel(@Nullable ItemAdapter adapterViewModel) {
        // The adapter is not observed; only this setter changes it. Example: bit 0x2 passes mask
        // 0x7 but not 0x5 or 0x4, so only the RecyclerView adapter is rebound.
        this.adapterViewModel = adapterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PageListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A notification naming a specific property id is ignored; only a whole-object change re-reads
     * the list, item binding and commands.
     */
    private boolean onChangeViewModel(PageListViewModel ViewModel, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }

        BaseListViewModel pageViewModel = this.pageViewModel;
        List pageViewModelItemViewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding pageViewModelItemBinding = null;
        ItemAdapter adapterViewModel = this.adapterViewModel;
        ReplyCommand pageViewModelOnLoadMoreCommand = null;
        ReplyCommand pageViewModelOnRefreshCommand = null;

        // 0x7 is any flag; a null model leaves the list and item binding null, and they are handed
        // to setAdapter as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (pageViewModel != null) {
                    // read pageViewModel.itemViewModelList
                    pageViewModelItemViewModelList = pageViewModel.getItemViewModelList();
                    // read pageViewModel.itemBinding
                    pageViewModelItemBinding = pageViewModel.itemBinding;
                }

                // 0x5 limits the command reads to a model change or full invalidation; an
                // adapter-only change skips them.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (pageViewModel != null) {
                            // read pageViewModel.onLoadMoreCommand
                            pageViewModelOnLoadMoreCommand = pageViewModel.onLoadMoreCommand;
                            // read pageViewModel.onRefreshCommand
                            pageViewModelOnRefreshCommand = pageViewModel.onRefreshCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, pageViewModelItemBinding, pageViewModelItemViewModelList, adapterViewModel, null, null, null);
        }
        // Runs only with the invalidate-all bit, normally once after construction, so later model
        // or adapter changes never reapply it.
        if ((dirtyFlags & 0x4L) != 0) {

            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.borderLineColor, 1, 0, 0);
        }
        // The load-more command is cast to ReplyCommand<Integer> while refresh stays raw; both are
        // null when there is no model.
        if ((dirtyFlags & 0x5L) != 0) {

            SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, (ReplyCommand<Integer>)pageViewModelOnLoadMoreCommand);
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, (ReplyCommand)pageViewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pageViewModel
        flag 1 (0x2L): adapterViewModel
        flag 2 (0x4L): all (invalidateAll)
    flag mapping end*/
}
