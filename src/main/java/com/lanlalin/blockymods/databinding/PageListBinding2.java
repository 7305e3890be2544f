/*
 * Concrete binding for a paged list layout made of a RelativeLayout root, a SmartRefreshLayout, a
 * RecyclerView and a PageLoadingView. setViewModel registers the PageListViewModel as observed
 * field 0, sets bit 1 and requests a rebind; onFieldChange also sets bit 1 when that model reports
 * field 0. executeBindings then pushes the model's item list, item binding and load-more and
 * refresh commands to the RecyclerView and refresh layout. It adds the row divider only on a full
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
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageListBinding2 extends AbstractPageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the PageLoadingView is looked up by id, at index 3; the SmartRefreshLayout and
     * RecyclerView fill slots 1 and 2 without an entry here, and their tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    /**
     * Bit 1 means the view-model changed and bit 2 means everything must be rebound; -1 sets every
     * bit until invalidateAll in the constructor resets the word to 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public PageListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 4 slots: the root, the refresh layout, the recycler view and the loading view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Field id 0 sets bit 1 so the next executeBindings refreshes the list and commands; other ids
     * return false and trigger nothing.
     */
    private boolean onChangeViewModel(PageListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With a null view-model all four locals stay null and are still passed to the adapters
        // below.
        BaseListViewModel viewModel = mViewModel;
        ReplyCommand<Integer> onLoadMoreCommand = null;
        ReplyCommand onRefreshCommand = null;
        List ItemViewModelList = null;
        ItemBinding itemBinding = null;

        // Mask 3 covers both bits. After setViewModel the word is 1, and 1 & 3 = 1, so the list
        // and commands are rebound; after invalidateAll it is 2, and 2 & 3 = 2, so they are
        // rebound as well.
        long dirtyFlagsOten = (dirtyFlags & 3L);
        if (dirtyFlagsOten != 0L) {
            if (viewModel != null) {
                ItemViewModelList = viewModel.getItemViewModelList();
                onLoadMoreCommand = viewModel.onLoadMoreCommand;
                onRefreshCommand = viewModel.onRefreshCommand;
                itemBinding = viewModel.itemBinding;
            }
        }
        if (dirtyFlagsOten != 0L) {
            // The item binding and item list go to the RecyclerView in one call, so layout and
            // data change together.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, ItemViewModelList,
                    null, null, null, null);
            // event binding
            SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, onLoadMoreCommand);
            // event binding
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, onRefreshCommand);
        }
        // RecyclerView加分割线
        if ((dirtyFlags & 2L) != 0L) {
            // Runs only when bit 2 is set, that is after invalidateAll. With the word at 1 from
            // setViewModel, 1 & 2 = 0 and this call is skipped.
            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView,
                    R.color.borderLineColor,
                    1, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means bindings are pending.
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing replaces a pending bit 1, but mask 3 in
            // executeBindings still rebinds the view-model data.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the count of 1 given to the superclass and
        // the registration in setViewModel.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PageListViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only variable id 186 is accepted, the same id that setViewModel announces through
        // notifyPropertyChanged; other ids return false.
        if (186 == variableId) {
            setViewModel((PageListViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PageListViewModel ViewModel) {
        // Registers the model as observed slot 0 before storing it, so later field-0 changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Tells listeners on this binding that id 186 changed, then schedules the rebind that
        // executeBindings carries out.
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    private PageListBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these views; setRootTag then attaches this
        // binding to the root.
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets bit 2 and schedules the first pass, which also installs the row divider.
        invalidateAll();
    }
}
