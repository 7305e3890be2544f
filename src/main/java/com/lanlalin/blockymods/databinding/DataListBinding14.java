/*
 * Binds a list view model to a RecyclerView held in a RelativeLayout root. Setting the model
 * registers it as observed slot 0 and marks bit 0x1 dirty. A later change that the model reports
 * for all of its properties marks the same bit through onFieldChange. executeBindings then reads
 * the model's item binding and item list and passes them to the RecyclerView adapter helper. Dirty
 * bits are read and cleared under the instance lock, and the item decoration is applied only when
 * bit 0x2, the full-rebind bit, is set.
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

import com.lanlalin.blockymods.BR;
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding14 extends RecyclerListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 tracks the view model and bit 0x2 a full rebind; the constructor's invalidateAll
     * call replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DataListBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a two-slot array: index 0 is the RelativeLayout
        // root and index 1 the RecyclerView handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private DataListBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the one setViewModel registers the
        // model in.
        super(bindingComponent, root, 1
        , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a full invalidation replaces any pending bits with
                // 0x2, which every mask in executeBindings includes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 186 is the only variable id handled here; any other id leaves the binding untouched and
        // returns false.
        if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Registers the new model as observed slot 0 before storing it, so onFieldChange receives
        // its change callbacks with localFieldId 0.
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
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // Only a change to all properties (BR._all) dirties bit 0x1; a change to a single named
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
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
            // Flags are copied and zeroed together under the lock, so a bit set by another thread
            // while views are updated below stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = this.viewModel;
        ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;

        // Mask 0x3 covers both a new or changed model (0x1) and a full rebind (0x2); with a null
        // model the item binding and list stay null and are still passed to setAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only for bit 0x2, that is once after construction or after invalidateAll, not
            // when the model changes.
            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, 0, 1, 0, 0);
        }
    }
}
