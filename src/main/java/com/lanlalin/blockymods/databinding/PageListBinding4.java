/*
 * Binds a paged list screen to a RecyclerView. A DataListViewModel supplies the item list and the
 * item binding, an ItemAdapter is set alongside, and executeBindings hands all three to the
 * RecyclerView through BindingRecyclerViewAdapters. Bit 1 marks the view model, bit 2 the adapter
 * and bit 4 a full rebind, and only the view model is observed, under local id 0.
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
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageListBinding4 extends DataListPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The loading view is found by its id and goes into slot 2; slot 0 is the root and slot 1
        // the list, both found by tag.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Dirty bits are 1 view model, 2 adapter and 4 full rebind. The value is all ones until the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public PageListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observer slot is reserved, and the view model uses it.
        super(bindingComponent, root, 1, (PageLoadingView) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(DataListViewModel dataListViewModel, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable ItemAdapter itemAdapter) {
        // The adapter is a plain value that is not observed, so only this setter marks bit 2.
        this.mAdapter = itemAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setViewModel(@Nullable DataListViewModel dataListViewModel) {
        // Registering id 0 lets the view model's own notifications set bit 1 through
        // onFieldChange.
        updateRegistration(0, dataListViewModel);
        this.mDataListViewModel = dataListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        List list;
        ItemBinding itemBinding;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseListViewModel dataListViewModel2 = this.mDataListViewModel;
        ItemAdapter itemAdapter = this.mAdapter;
        // Mask 7 matches any of the three bits. A null view model passes a null list and item
        // binding to the adapter call.
        if ((7 & j) != 0) {
            if (dataListViewModel2 != null) {
                list = dataListViewModel2.getItemViewModelList();
                itemBinding = dataListViewModel2.itemBinding;
            } else {
                itemBinding = null;
                list = null;
            }
        } else {
            itemBinding = null;
            list = null;
        }
        if ((j & 7) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, list, itemAdapter, null, null, null);
        }
        if ((4 & j) != 0) {
            // This runs only on a full rebind (bit 4), such as the first one from the constructor,
            // so the divider decoration is not added again when the view model or adapter changes.
            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.borderLineColor, 1, 0, 0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 4 still passes the mask-7 test, so the first pass also binds the
            // list.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 186 selects the view model and 8 the adapter; any other id is rejected with false.
        if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        } else if (8 != variableId) {
            return false;
        } else {
            setAdapter((ItemAdapter) variable);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is used, and its whole-object changes (field id 0) mark bit 1.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((DataListViewModel) object, fieldId);
    }
}
