/*
 * Binds the activity page's list. Setting the view model sets a bit and asks for a rebind, and
 * executeBindings hands the view model's list model to the DataRecyclerView. No observable fields
 * are tracked, so only a new view model or a full invalidation refreshes the list.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.activity.ActivityViewModel;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

/**
 * Binds fragment_activity (the activity page): its list of activities, from the view model's list
 * model. Dirty bits: 0x1 the view model, 0x2 a full refresh.
 */
public class ActivityFragmentBinding extends ViewDataBinding {

    @NonNull
    public final DataRecyclerView listView;
    @Nullable
    protected ActivityViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ActivityFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange declines every change.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.listView = (DataRecyclerView) bindings[1];
        this.listView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 186 is the view model variable's id; other ids are refused with false.
        if (186 == variableId) {
            setViewModel((ActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ActivityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a view model set during the pass for the next rebind.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x3 covers both bits, so a new view model or a full refresh rebinds the list.
            // Without a view model the list model passed is null.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.listView, mViewModel != null ? mViewModel.listModel : null, null,
                    LayoutManagers.linear(1, false), false, null, null, null, false);
        }
    }
}
