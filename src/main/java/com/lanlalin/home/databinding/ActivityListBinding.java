/*
 * Binds the activity-list layout. The constructor maps the inflated view tree into four slots
 * (root ConstraintLayout, ViewPager2, included toolbar binding, TabLayout), passes them to the
 * CommonActivityBinding base and schedules a first bind. Dirty state lives in mDirtyFlags and is
 * guarded by synchronizing on this. invalidateAll, onFieldChange and executeBindings all write it,
 * and executeBindings takes and clears it in one step before it touches any view. The included
 * toolbar binding is kept in step: invalidation, pending checks, the lifecycle owner and binding
 * execution are all forwarded to it.
 */
package com.lanlalin.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.home.BR;
import com.lanlalin.home.view.fragment.activitylist.CommonActivityViewModel;
import com.lanlalin.lightbase.lightbase.databinding.SimpleToolbarBinding;

public class ActivityListBinding extends CommonActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes one layout, which is placed in binding slot 2. The array size
        // of 4 matches the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"lightbase_simple_toolbar_view"}
            , new int[] {2}
            , new int[] {com.lanlalin.lightbase.lightbase.R.layout.lightbase_simple_toolbar_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The navigation view has an id but no expression, so it is mapped only by id, into slot
        // 3, which becomes tabLayout.
        sViewsWithIds.put(com.lanlalin.home.R.id.navigation, 3);
    }

    public ActivityListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot (id 0), which holds the toolbar
        // binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (SimpleToolbarBinding) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.rootLayout.setTag(null);
        // Registers the included toolbar so that its changes reach onFieldChange with local id 0.
        setContainedBinding(this.toolbarBinding);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the invalidate-all bit, and it is the only bit
                // executeBindings tests for this layout.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here, even when this
        // binding's own flags are clear.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommonActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any variable id other than viewModel, so the caller can tell the
            // id was not handled.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonActivityViewModel ViewModel) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((SimpleToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(SimpleToolbarBinding ToolbarBinding, int fieldId) {
        // Only a whole-object change sets bit 0x1. Any other field id is ignored and returns
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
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
            // Copies and clears under the lock, so changes that arrive during the view updates set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int toolbarPadding = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after invalidateAll, dirtyFlags is 0x4, so the R.dimen resource id is what
            // gets passed on. Otherwise the value stays 0 and the margin call below is skipped.
            toolbarPadding = com.lanlalin.home.R.dimen.light_tool_bar_bottom;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            com.lanlalin.center.binding.adapter.ViewBindingAdapters.setNegativeMargin(this.viewPager, 0, 0, toolbarPadding, 0);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarBinding
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
