/*
 * Binds a refreshable list page in which a SmartRefreshLayout wraps a RecyclerView, with a page
 * loading view alongside them. The list view model supplies the item binding, the item list and
 * the refresh command, while an ItemAdapter set through its own setter is passed into the list
 * adapter call. Setters and the view model's change callback set dirtyFlags bits and request a
 * rebind. executeBindings reads and clears those bits and uses them to choose which of its three
 * calls to make. Load-more is switched off only on a full bind, which happens after the
 * constructor or any invalidateAll.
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
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageListBindingImpl3 extends PageListBinding8 {

     @Nullable
     private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
     @Nullable
     private static final SparseIntArray viewIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    static {
        // The page loading view is found by this id and stored in slot 3; unlike the other views,
        // its tag is never cleared.
        viewIds.put(R.id.pageLoadingView, 3);
    }

    /**
     * Bits of pending work are 0x1 for a list view model that was set or changed, 0x2 for a newly
     * set ItemAdapter and 0x4 for invalidateAll.
     */
    private long dirtyFlags = -1L;

    public PageListBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root layout, 1 the refresh layout, 2 the RecyclerView and
        // 3 the page loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private PageListBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (PageLoadingView) bindings[3]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Id 186 takes the list view model and id 8 the ItemAdapter; any other id returns false.
        if (186 == variableId) {
            setViewModel((DiffDataListViewModel) variable);
        }
        else if (8 == variableId) {
            setViewModel3((ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DiffDataListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.listViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setViewModel3(@Nullable ItemAdapter ViewModel) {
        // No registration is made here, so changes inside the adapter do not trigger a rebind.
        this.itemViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DiffDataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DiffDataListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;
        BaseListViewModel viewModel = listViewModel;
        ReplyCommand viewModelOnRefreshCommand = null;
        ItemAdapter itemViewModel = this.itemViewModel;

        // The 0x7 mask lets any change refresh the list inputs, but the refresh command is read
        // only under 0x5, so a change to the adapter alone leaves it untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                    viewModelItemBinding = viewModel.itemBinding;
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, itemViewModel, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only bit 0x4 reaches this call, so the false is applied after invalidateAll and
            // never on a plain view model or adapter change.
            SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null view model passes a null command to the refresh layout.
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
}
