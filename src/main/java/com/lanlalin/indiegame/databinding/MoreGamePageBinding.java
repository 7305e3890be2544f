/*
 * Binds a MoreGameViewModel to a layout whose root is a PageRecyclerView. The model's listModel is
 * handed to a paging adapter setter and laid out as a two-column grid. The model itself is
 * registered as observable slot 0, so both setViewModel and any whole-object change notice from
 * the model set bit 0x1 and rebind. The bits are 0x1 view model and 0x2 full refresh.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.moregame.MoreGameViewModel;

public class MoreGamePageBinding extends MoreGameBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lanlalin.common.widget.rv.pagerv.PageRecyclerView recyclerView;

    /**
     * Starts with every bit set until the constructor's invalidateAll sets the full-refresh bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public MoreGamePageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root view itself is the PageRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MoreGamePageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.recyclerView = (com.lanlalin.common.widget.rv.pagerv.PageRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (117 == variableId) {
            setViewModel((MoreGameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreGameViewModel ViewModel) {
        // Registers the new model in slot 0 and unregisters the previous one, so only the current
        // model's change notices reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MoreGameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MoreGameViewModel ViewModel, int fieldId) {
        // Only field id 0, a whole-object change, marks the model bit; notices for a single
        // property return false.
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
        com.lanlalin.indiegame.view.fragment.moregame.MoreGameViewModel viewModel = this.viewModel;
        com.lanlalin.indiegame.view.fragment.moregame.MoreGameListModel viewModelEntertainment = null;

        // 0x3 is the model bit plus full refresh; with a null model, a null list model is passed
        // to the setter.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entertainment
                    viewModelEntertainment = viewModel.listModel;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Every argument other than the view, the list model and the two-column grid layout
            // manager is a constant.
            com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, null, viewModelEntertainment, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2), false, false, false, 0, 0, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
