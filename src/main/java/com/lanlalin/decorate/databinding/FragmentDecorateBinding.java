/*
 * Binds a fragment's root layout and DataRecyclerView to a RecommendDecorateViewModel.
 * setViewModel and allId notifications set flag 0 (0x1), and invalidateAll sets flag 1 (0x2).
 * executeBindings snapshots and clears those bits, reads the view model's getters, and hands the
 * layout and list to DataRecyclerViewBindingAdapters together with a two-column grid manager. The
 * view model is observed in slot 0, so an allId notification from it schedules a new pass. The
 * view model reference lives in mDecorateViewModel, which is inherited rather than declared here.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.BR;

@SuppressWarnings("unchecked")
public class FragmentDecorateBinding extends DecorateFragmentBinding5  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView dataRecyclerView;

    public FragmentDecorateBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the root layout at index 0 and the recycler view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private FragmentDecorateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, used for the view model. No views go to the
        // superclass; both are kept as private fields here.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dataRecyclerView = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.dataRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone still matches the 0x3 mask, so the first pass after construction
                // calls the adapter even when no view model has been set.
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
        // Any other id returns false and is left unhandled. A value that is not a
        // RecommendDecorateViewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.decorate.view.fragment.decorate.RecommendDecorateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.decorate.view.fragment.decorate.RecommendDecorateViewModel ViewModel) {
        // updateRegistration moves the slot-0 listener to the new view model, so its allId
        // notifications reach onViewModelChange.
        updateRegistration(0, ViewModel);
        this.mDecorateViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((com.lanlalin.decorate.view.fragment.decorate.RecommendDecorateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(com.lanlalin.decorate.view.fragment.decorate.RecommendDecorateViewModel ViewModel, int fieldId) {
        // Only allId triggers a rebind. A change to a single named property returns false and
        // leaves the list as it was bound.
        if (fieldId == BR.allId) {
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
        // Copying and clearing under the lock lets a change that arrives during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewModelViewPool = null;
        com.lanlalin.decorate.view.fragment.decorate.RecommendDecorateViewModel viewModel = mDecorateViewModel;
        com.lanlalin.decorate.view.fragment.decorate.RecommendGridLayout viewModelLayout = null;
        com.lanlalin.decorate.view.fragment.decorate.RecommendListModel viewModelDecorateList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model, the layout, pool and list stay null, and the adapter below
                // is still called with those null values.
                if (viewModel != null) {
                    // read decorateViewModel.layout
                    viewModelLayout = viewModel.getLayout();
                    // read decorateViewModel.viewPool
                    viewModelViewPool = viewModel.getViewPool();
                    // read decorateViewModel.decorateList
                    viewModelDecorateList = viewModel.getDecorateList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The list is always laid out as a two-column grid, whatever the view model holds. The
            // adapter takes a cache size, not a pool, in that place, so the shared pool is not passed.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.dataRecyclerView, viewModelLayout, viewModelDecorateList, com.lanlalin.common.widget.rv.datarv.LayoutManagers.grid(2), false, null, null, null, false);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decorateViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
