/*
 * Binds a scrap grid's PageRecyclerView to a ScrapViewModel kept in the inherited scrapViewModel
 * field. setViewModel, called directly or through setVariable with id 139, stores the model,
 * observes it in local slot 0 and sets dirty bit 1; a whole-object change on the model sets bit 1
 * again. executeBindings takes and clears the flags under the lock and passes the model's item
 * config and item data to the recycler adapter with a four-column grid.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.blockymods.view.fragment.scrap.ScrapItemConfig;
import com.lanlalin.blockymods.view.fragment.scrap.ScrapItemData;
import com.lanlalin.blockymods.view.fragment.scrap.ScrapViewModel;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class ScrapListBinding extends ScrapFragmentBinding3 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ScrapListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ScrapListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed to the superclass as its recyclerView, which is why its tag is cleared
        // below through the inherited field; slot 0 is the ConstraintLayout root.
        super(bindingComponent, root, 1, (PageRecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 forces a full rebind and bit 1 marks the view model, so executeBindings checks both
     * with mask 3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves the binding unchanged.
        if (139 != variableId) {
            return false;
        }
        setViewModel((ScrapViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable ScrapViewModel ViewModel) {
        // The observer moves to the new model, or is dropped for null, before the field is set;
        // requestRebind then schedules executeBindings.
        updateRegistration(0, ViewModel);
        this.scrapViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ScrapViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(ScrapViewModel scrapViewModel, int fieldId) {
        // Only field id 0, the whole-object notification, counts; a single-property change returns
        // false and leaves the flags alone.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        ScrapItemData viewModelItemData = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScrapItemConfig viewModelItemConfig = null;
        ScrapViewModel viewModel = this.scrapViewModel;
        // itemConfig and itemData are plain fields read at bind time, so replacing them alone
        // marks nothing dirty; a null model leaves both null, and the adapter still runs with
        // them.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelItemConfig = viewModel.itemConfig;
            viewModelItemData = viewModel.itemData;
        }
        if ((dirtyFlags & 3) != 0) {
            // A new four-column grid layout manager is built on every bind that reaches this line.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, viewModelItemConfig, viewModelItemData, LayoutManagers.grid(4), false, 0, null, null, null, false);
        }
    }
}
