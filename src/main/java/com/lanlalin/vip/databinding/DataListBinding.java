/*
 * Binds a list layout to a DataListViewModel by handing the model's item binding and item list to
 * a RecyclerView adapter. setViewModel, invalidateAll and whole-object change notifications from
 * the registered model each set a bit in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the instance lock and, if any relevant bit is set, rebuilds
 * the adapter. The page-loading view is only located by id and has no binding expressions.
 */
package com.lanlalin.vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.vip.BR;
import com.lanlalin.vip.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding extends BaseDataListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings returns. pageLoadingView is found by id
     * and stored at slot 2, while slots 0 (root) and 1 (recycler) are filled from the layout's
     * other views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Bit 0x1 marks a changed viewModel and 0x2 a full invalidation; executeBindings checks both
     * through the 0x3 mask. The constructor's invalidateAll replaces this initial value.
     */
    private long dirtyFlags = -1;

    public DataListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DataListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which updateRegistration(0, ...) uses to observe the view model.
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[2]
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the adapter is set even before a model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Registering at slot 0 replaces any earlier model's listener, so only the current model's
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object notifications (BR._all) mark the binding dirty. A change reported for a
     * single property returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DataListViewModel viewModel = this.viewModel;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.itemViewModelList
        List viewModelItemViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both values stay null, so the adapter is set with no item binding
            // and no items.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelItemBinding = viewModel.itemBinding;
                viewModelItemViewModelList = viewModel.getItemViewModelList();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after any model set, invalidation or whole-object change; the four trailing
            // arguments are always passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
}
