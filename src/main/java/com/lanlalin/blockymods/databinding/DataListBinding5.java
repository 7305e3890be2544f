/*
 * Binds a list view model to a RecyclerView inside a RelativeLayout and hides the whole layout
 * while the list is null or empty. Changes come in through setViewModel or through the view
 * model's own notifications, and each one sets a bit in dirtyFlags. executeBindings later takes
 * and clears those bits, then pushes the list and the item binding into the adapter. Bit 0x1 marks
 * a view model change and 0x2 a full invalidation, so either one triggers a complete rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DataListBinding5 extends AbstractPageLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Maps the page loading view, which is found by id rather than by binding tag, to slot 2 of
     * the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.pageLoadingView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public DataListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the private constructor casts slot 0 to the root layout, slot 1 to the
        // recycler view and slot 2 to the page loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, viewsWithIds));
    }
    private DataListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 is the view model that setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tags that let mapBindings locate these views are cleared once the references are
        // held.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the layout starts hidden with a null view model until one
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops the initial all-ones value; 0x2 alone still matches the
                // 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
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
            // Only variable id 186 is accepted; any other id returns false, so the caller knows it
            // was not applied.
            if (186 == variableId) {
                setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel listViewModel) {
        // Registering on slot 0 routes this view model's notifications to onFieldChange, and a
        // later call replaces the previous registration.
        updateRegistration(0, listViewModel);
        this.listViewModel = listViewModel;
        synchronized(this) {
            // 0x1 falls under the 0x3 mask, so the next executeBindings reloads the list and the
            // item binding.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty; other ids return false and schedule no
        // rebind.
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
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseListViewModel listViewModel = this.listViewModel;
        int viewModelItemViewModelListVisibility = 0;
        ItemBinding viewModelItemBinding = null;
        List viewModelItemViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, both the list and the item binding stay null, which hides
                // the layout and hands nulls to the adapter.
                if (listViewModel != null) {
                    // read listViewModel.itemViewModelList
                    viewModelItemViewModelList = listViewModel.getItemViewModelList();
                    // read listViewModel.itemBinding
                    viewModelItemBinding = listViewModel.itemBinding;
                }

                // Example: a list of three items gives true and VISIBLE; an empty or null list
                // gives false and GONE.
                boolean viewModelItemViewModelListSize01 = viewModelItemViewModelList != null && viewModelItemViewModelList.size() > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelItemViewModelListSize01) {
                        // Bits 0x8 and 0x4 record which branch was taken; they are set only on the
                        // local copy.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // the whole layout is hidden while the list is empty
                viewModelItemViewModelListVisibility = viewModelItemViewModelListSize01 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setVisibility(viewModelItemViewModelListVisibility);
            // The list and item binding read in the same pass are handed to the adapter together.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
}
