/*
 * Binds a GroupVerificationViewModel to one PageRecyclerView, the layout's root, handing it the
 * view model's requestConfig and adapterConfig. The view model is the only observed object:
 * setting it or a whole-object change on it sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reconfigures the list when either bit is set.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupverification.GroupVerificationViewModel;
import com.lanlalin.blockymods.view.fragment.groupverification.PageAdapterConfig;
import com.lanlalin.blockymods.view.fragment.groupverification.PageRequestConfig;
import com.lanlalin.common.binding.adapter.PageRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

public class GroupVerificationBinding3 extends GroupVerificationBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views, so the bindings array holds just the root.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final PageRecyclerView recyclerView;

    public GroupVerificationBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0, the root recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GroupVerificationBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model in slot 0.
        super(bindingComponent, root, 1
        );
        this.recyclerView = (PageRecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit; with 0x1 it forms mask 0x3, the only mask
                // executeBindings checks.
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
        // Only variable id 84 is accepted; any other id returns false.
        if (84 == variableId) {
            setViewModel((GroupVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupVerificationViewModel ViewModel) {
        // Observes the view model as local field 0, so whole-object notifications reach
        // onPageModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPageModelChanged((GroupVerificationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onPageModelChanged(GroupVerificationViewModel pageModel, int fieldId) {
        // Only a whole-object notification (fieldId 0) marks the list for reconfiguration;
        // property-specific ones return false.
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
            // Flags are taken and cleared under one lock, so a change during binding waits for the
            // next pass.
            mDirtyFlags = 0;
        }
        GroupVerificationViewModel viewModel = this.mViewModel;
        PageRequestConfig requestConfig = null;
        PageAdapterConfig adapterConfig = null;

        // With a null view model both configs stay null and are still passed to
        // setPageRecyclerView.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.adapterConfig
                adapterConfig = viewModel.adapterConfig;
                // read viewModel.requestConfig
                requestConfig = viewModel.requestConfig;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every argument besides the two configs is a fixed null, false or 0, so only the
            // configs vary between binds.
            PageRecyclerViewBindingAdapters.setPageRecyclerView(this.recyclerView, requestConfig, adapterConfig, null, false, 0, null, null, null, false);
        }
    }
}
