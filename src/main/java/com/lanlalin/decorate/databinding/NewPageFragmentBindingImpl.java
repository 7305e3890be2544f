/*
 * Binds a NewPageViewModel to a layout whose root is itself a DataRecyclerView. It hands the
 * model's list model to DataRecyclerViewBindingAdapters with a LayoutManagers.grid(4) manager.
 * setViewModel and whole-model notices set bit 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the flags under the lock and repeats the adapter call when either bit was set.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.decorate.BR;
import com.lanlalin.decorate.view.fragment.decorate.newpage.NewDressListModel;
import com.lanlalin.decorate.view.fragment.decorate.newpage.NewPageViewModel;

public class NewPageFragmentBindingImpl extends NewPageFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids or includes are mapped, so mapBindings yields a one-slot array holding the tagged
        // root.
        sViewsWithIds = null;
    }
    @NonNull
    private final DataRecyclerView mboundView0;

    public NewPageFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewPageFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (DataRecyclerView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in the only execute mask, 0x3, so the first pass binds the list even
                // before any model is set.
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
        // The variable id is BR.viewModel, the one the decorate pager's item binding sets. Any other
        // id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((NewPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewPageViewModel viewModel) {
        // Slot 0 watches the model itself. A null model detaches it, and the next pass hands the
        // adapter a null list model.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onChangeViewModel((NewPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewPageViewModel ViewModel, int fieldId) {
        // Only BR.all marks the model dirty. The list model is re-read only on BR.all,
        // setViewModel or invalidateAll, not on a notice for its own property id.
        if (fieldId == BR.all) {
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
        // Taking and clearing the flags together lets changes made during this pass schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewDressListModel viewModelListModel1 = null;
        NewPageViewModel viewModel = this.viewModel;
        NewDressListModel viewModelListModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listModel
                    viewModelListModel = viewModel.getListModel();
                }


                viewModelListModel1 = viewModelListModel;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass with a set bit calls the adapter again with the current list model and the
            // same fixed arguments.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView0, null, viewModelListModel1, LayoutManagers.grid(4), false, null, null, null, false);
        }
    }
    /**
     * Starts as all ones, replaced by 0x2 through the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
