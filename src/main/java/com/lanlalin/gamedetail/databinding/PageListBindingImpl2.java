/*
 * Fills the paged list layout's RecyclerView adapter from a DataListViewModel's item binding and
 * item list. Calling setViewModel, or a whole-object change reported by the observed model, sets a
 * dirty bit and requests a rebind. executeBindings later reads and clears the bits under a lock
 * and, when a relevant bit is set, resets the adapter from the model, or from nulls if there is
 * none. Construction order matters: views are mapped from the root, their tags cleared, the root
 * tag set, and invalidateAll queues the first full bind.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.lanlalin.gamedetail.BindingIds;
import com.lanlalin.gamedetail.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageListBindingImpl2 extends PageListBinding2 {

    /**
     * This layout has no included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the loading view's id to slot 2 of the bindings array; the RecyclerView at slot 1
        // and the root at slot 0 are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    // dirty flags: bit 0 = viewModel, bit 1 = rebind all
    private long mDirtyFlags = -1L;

    public PageListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are reserved: root, RecyclerView and loading view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PageListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observation slot, id 0, which setViewModel uses for
        // the model.
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[2]
                , (RecyclerView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate these views, so they are not
        // left on the views.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues a full first bind, so the adapter is set even if no model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests mask 0x3,
            // which includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the rebind-all bit from invalidateAll, means executeBindings
            // has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BindingIds.FUND_VIEW_MODEL is accepted and routed to setViewModel; any other id
        // changes nothing and returns false, telling the caller it was not handled.
        if (BindingIds.FUND_VIEW_MODEL == variableId) {
            setViewModel((DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel viewModel) {
        // Moves slot 0's observation to the new model, dropping any previous one, before the field
        // is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners under the same id that setVariable accepts.
        notifyPropertyChanged(BindingIds.FUND_VIEW_MODEL);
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
     * Only a whole-object change (BindingIds.ANY) marks the model dirty; a specific property
     * change returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        if (fieldId == BindingIds.ANY) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change arriving while bindings
        // run sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List<?> viewModelItems = null;
        // Read into a local so a concurrent setViewModel cannot swap the model partway through the
        // pass; the BaseListViewModel type supplies itemBinding and getItemViewModelList.
        BaseListViewModel viewModel = this.viewModel;

        // Mask 0x3 covers the model bit and the rebind-all bit; for example, after setViewModel
        // alone the flags are 0x1, 0x1 & 0x3 = 1, so the adapter is reset.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, both values stay null and the adapter call below still runs with
            // them.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.itemViewModelList
                viewModelItems = viewModel.getItemViewModelList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The remaining optional arguments are left null, so only the item binding and item
            // list are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
