/*
 * Concrete binding for a page layout with a PageLoadingView and an AutoHorizontalRecyclerView: it
 * maps the inflated views, then on each binding pass copies the list model's item binding, item
 * list and load-more command onto the recycler. Setting the model, or a whole-object change on it,
 * raises a dirty bit and requests a rebind; executeBindings takes and clears the bits under a lock
 * and applies the values. The constructor's invalidateAll marks a first pass, so the recycler gets
 * its adapter even before any model is set.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.widget.AutoHorizontalRecyclerView;
import com.lanlalin.common.widget.PageLoadingView;

import java.util.List;

public class PageLoadingBinding2 extends PageLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public PageLoadingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of three views, indexed as described for sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageLoadingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which setViewModel fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (PageLoadingView) bindings[2]
            , (AutoHorizontalRecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so executeBindings runs once even if no model is ever set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = pageListViewModel;
        List viewModelItemViewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;

        // 0x3 covers both a model change (0x1) and the full pass (0x2). With a null model the
        // three locals stay null, and those nulls are still passed to both adapters below.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemViewModelList
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                }
        }
        // Same 0x3 test as above, so values are applied only in the pass that read them.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.onLoadMoreCommand(this.recyclerView, viewModelOnLoadMoreCommand);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only id 186 is handled; any other id changes nothing and returns false.
     */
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
     * Order: move the slot-0 observer to the new model, store the field, raise 0x1, announce
     * property 186, then request a rebind. Example: with flags 0, setViewModel(m) leaves 0x1, and
     * 0x1 & 0x3 is nonzero, so the next pass reads m's list, item binding and load-more command.
     */
    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.pageListViewModel = ViewModel;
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
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed; a change to one named property returns false
        // and is not applied by this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
