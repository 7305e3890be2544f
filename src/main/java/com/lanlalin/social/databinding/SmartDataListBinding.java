/*
 * Binds a layout made of a root FrameLayout, a SmartRefreshLayout, a RecyclerView and a
 * PageLoadingView to a DiffDataListViewModel, an item decoration and an adapter. Each setter
 * stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the flags and pushes into the views only the values those bits affect. The view model
 * is observed as local field 0, so a hasUnread change on it sets the view-model bit again.
 */
package com.lanlalin.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.center.view.widget.itemdecoration.LinearSpacingDecoration;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SmartDataListBinding extends DiffDataListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the pageLoadingView id to slot 3 of the bindings array that mapBindings fills in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    /**
     * The bits are 0x1 for the view model, 0x2 for the decoration, 0x4 for the adapter and 0x8 for
     * a full invalidation. The field starts at -1 with every bit set, until the constructor's
     * invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;

    public SmartDataListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for four views. The array is indexed as 0 root frame, 1 refresh layout, 2 recycler
        // view and 3 page loading view, and the casts below depend on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private SmartDataListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // One local field is declared because only the view model is observed.
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with only the invalidate bit set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit not yet applied counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. The value 8 alone is enough because every mask tested in
            // executeBindings includes 0x8.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DiffDataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DiffDataListViewModel ViewModel, int fieldId) {
        // Only hasUnread marks the view model dirty. Any other property returns false, so no
        // rebind is requested for it.
        if (fieldId == BindingVariables.hasUnread) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that the variable does not
        // belong to this layout.
        if (BindingVariables.itemDecoration == variableId) {
            setItemDecoration((LinearSpacingDecoration) variable);

        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((DiffDataListViewModel) variable);
        }
        else if (BindingVariables.adapter == variableId) {
            setAdapter((ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable final LinearSpacingDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.itemDecoration);
        super.requestRebind();
    }
    public void setViewModel(@Nullable final DiffDataListViewModel viewModel) {
        // Moves the observer to the new model before storing it, so that later hasUnread changes
        // on that model reach onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable final ItemAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so setter calls made during this pass
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        List viewModelItemViewModelList = null;
        LinearSpacingDecoration itemDecoration = this.itemDecoration;
        BaseListViewModel viewModel = this.viewModel;



        // The mask 0xd covers the view model, the adapter and a full invalidation, since each of
        // these changes what the adapter call below receives.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemViewModelList
                        viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        // The mask 0x9 covers the view model and a full invalidation; the refresh command depends
        // on neither the adapter nor the decoration.
        if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
        }
        // Only a full invalidation turns load-more off; setter calls alone never reach this line.
        if((dirtyFlags & 0x8L) != 0) {
                SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // When the view model is null, a null command is passed.
                SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The mask 0xa covers the decoration and a full invalidation.
                RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, itemDecoration);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Example: after setAdapter alone the flags are 0x4, and 0x4 & 0xd is nonzero. The
                // item binding and list are therefore read again from the current view model, and
                // the adapter is applied with them.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, this.adapter, null, null, null);
        }
    }

}
