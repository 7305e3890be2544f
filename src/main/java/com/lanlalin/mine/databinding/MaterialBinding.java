/*
 * Binds the material list screen: a ConstraintLayout root holding an included simple toolbar and a
 * PageRecyclerView fed from a MaterialViewModel. Setting the view model or invalidating sets bits
 * in dirtyFlags and schedules a rebind. executeBindings then takes and clears the flags, loads the
 * view model's bag cache and list model into the recycler, applies the margin and rebinds the
 * toolbar last. Bit 0x1 marks the toolbar, 0x2 the view model and 0x4 a full refresh.
 */
package com.lanlalin.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanlalin.center.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;
import com.lanlalin.lightbase.lightbase.R;
import com.lanlalin.lightbase.lightbase.databinding.SimpleToolbarBinding;
import com.lanlalin.mine.BindingVariables;
import com.lanlalin.mine.view.fragment.material.MaterialViewModel;

public class MaterialBinding extends MaterialBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Three slots: 0 is the root, 1 is the recycler view found by its tag, and 2 is the
        // toolbar included inside slot 0.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
                , new String[]{"lightbase_simple_toolbar_view"}
                , new int[]{2}
                , new int[]{R.layout.lightbase_simple_toolbar_view});
        // No views are looked up by id; every slot comes from layout tags or the include.
        viewsWithIds = null;
    }

    @NonNull
    private final PageRecyclerView recyclerView;
    private long dirtyFlags = -1;

    public MaterialBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MaterialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; local field 0 is the toolbar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (SimpleToolbarBinding) bindings[2]
        );
        this.constraintLayout.setTag(null);
        this.recyclerView = (PageRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing: the full-refresh bit 0x4 on its own passes both the 0x6
            // and the 0x4 checks in executeBindings.
            dirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MaterialViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 together with 0x4 forms the 0x6 mask, so a new view model makes the recycler
            // reload its data.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChange((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChange(SimpleToolbarBinding toolbar, int fieldId) {
        // Only the all-properties id marks the toolbar bit; any other field id returns false
        // without marking.
        if (fieldId == BindingVariables.all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int lightToolBarBottom = 0;
        com.lanlalin.mine.view.fragment.material.MaterialListLayout BagCache = null;
        com.lanlalin.mine.view.fragment.material.MaterialBagListModel ListModel = null;
        MaterialViewModel ViewModel = mViewModel;

        // Runs only on a full refresh, since this value depends on no variable.
        if ((dirtyFlags & 0x00000004L) != 0) {
            // read R.dimen.light_tool_bar_bottom
            lightToolBarBottom = com.lanlalin.mine.R.dimen.light_tool_bar_bottom;
        }


        if ((dirtyFlags & 0x00000006L) != 0) {
                // With a null view model both values stay null and are passed to the recycler as
                // null.
                if(ViewModel != null) {
                    // read ViewModel.bagCache
                    BagCache = ViewModel.getBagCache();
                    // read ViewModel.listModel
                    ListModel = ViewModel.getListModel();
                }
        }
        if ((dirtyFlags & 0x00000006L) != 0) {
                // Rebuilds the recycler when the view model changes or on a full refresh, using a
                // two-column grid layout manager.
                PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, BagCache, ListModel, LayoutManagers.grid(2), false, 0, null, null, null, false);
        }
        if ((dirtyFlags & 0x00000004L) != 0) {
                // Applied only on a full refresh, so setting a new view model leaves the margin as
                // it was.
                ViewBindingAdapters.setNegativeMargin(this.recyclerView, 0, 0, lightToolBarBottom, 0);
        }
        // The toolbar is rebound last, after this binding's own views.
        executeBindingsOn(toolbar);
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included toolbar observes with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
