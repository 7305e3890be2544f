/*
 * Binds a list screen's RecyclerView to a list view model and a view-holder factory, and passes a
 * page loading view on to the base class. Each setter stores its value, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots the bits and, if any is set, reads the
 * view model's item binding and item list and installs them as the RecyclerView adapter together
 * with the factory. The view model is observed through slot 0, so a whole-object change
 * notification from it also triggers a rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.ViewHolderFactoryImpl;

public class DiffDataListBinding3 extends PageListBinding27  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // pageLoadingView has no binding expression, so mapBindings finds it by id and stores it
        // at index 2 of the three-slot bindings array; indices 0 and 1 are cast to the root and
        // the RecyclerView in the private constructor.
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 before
     * the first bind.
     */
    private long mDirtyFlags = -1L;

    public DiffDataListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DiffDataListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; only the view model uses
        // one, at index 0.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, so it stands for a full refresh; it lies inside
                // executeBindings' 0x7 mask and forces the adapter to be set even while both
                // variables are null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x4 left by the constructor, means executeBindings has
            // not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 337 or 186 is not handled here and yields false.
        if (337 == variableId) {
            setViewHolderFactory((ViewHolderFactoryImpl) variable);
        }
        else if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolderFactory(@Nullable ViewHolderFactoryImpl viewHolderFactory) {
        this.viewHolderFactory = viewHolderFactory;
        synchronized(this) {
            // The factory has no observable registration, so only this setter and invalidateAll
            // lead to a rebind for it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(337);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel viewModel) {
        // Registering slot 0 before storing the field routes later notifications from this view
        // model to onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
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
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts; a notification for any other property id returns false and marks
        // nothing dirty.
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
            // Copying and clearing the flags under the lock means a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewHolderFactoryImpl viewHolderFactory = this.viewHolderFactory;
        BaseListViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.util.List viewModelGetItemViewModelList = null;
        // 0x7 covers viewModel, viewHolderFactory and the invalidateAll bit, so a change to the
        // factory alone still re-reads the view model; with a null view model both values stay
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.getItemViewModelList()
                    viewModelGetItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs whenever any bit in 0x7 is set, so every setter call re-applies the adapter
            // with the current item binding, item list and factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelGetItemViewModelList, null, null, viewHolderFactory, null);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewHolderFactory
    flag mapping end*/
}
