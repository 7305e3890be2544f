/*
 * Binds a DataListViewModel to a RecyclerView inside a LinearLayout root by installing an adapter
 * built from the model's itemBinding and item list. Setting the model registers it for change
 * events at local field 0, so a change notice from the model also marks the list dirty.
 * executeBindings then reads both values and passes them to the collection adapter helper.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.videosubmit.BR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class RecyclerListBinding extends RecyclerBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RecyclerListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView, both found by their
        // binding tags since no id map is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }
    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the observer slot that setViewModel registers the
        // model into.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "everything" flag; both checks in executeBindings test 0x3, so it
                // triggers a full refresh.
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
            // The variable id checked here is BR.signUpInfo, and a value under that id is cast to
            // DataListViewModel.
            if (BR.signUpInfo == variableId) {
                setViewModel((DataListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Registering at slot 0 attaches this binding's listener to the new model; that is what
        // later routes the model's change events into onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mListViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.signUpInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DataListViewModel object, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the list dirty; a change notice for
        // any single property is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values stay null when no model is set, and the adapter helper is still called with
        // them in that case.
        me.tatarka.bindingcollectionadapter2.ItemBinding ListViewModelItemBinding = null;
        List ListViewModelItemViewModelList = null;
        BaseListViewModel listViewModel = mListViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (listViewModel != null) {
                    // read listViewModel.itemBinding
                    ListViewModelItemBinding = listViewModel.itemBinding;
                    // read listViewModel.getItemViewModelList()
                    ListViewModelItemViewModelList = listViewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with the mask at 0x1 after setViewModel, 0x1 & 0x3 is nonzero, so the
            // adapter is reapplied with the model's itemBinding and item list; the four trailing
            // null arguments leave the optional adapter pieces unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ListViewModelItemBinding, ListViewModelItemViewModelList, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewModel
        flag mapping end*/
}
