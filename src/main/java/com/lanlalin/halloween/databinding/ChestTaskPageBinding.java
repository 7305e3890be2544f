/*
 * Binds a TaskPageViewModel to a ConstraintLayout whose DataRecyclerView shows the model's task
 * list. Only the view model itself is observed, at local id 0. setViewModel or a whole-object
 * change sets bit 0x1, and invalidateAll sets 0x2. On either bit, executeBindings reads
 * getTaskList and hands the list to the recycler adapter.
 */
package com.lanlalin.halloween.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.view.template.fragment.chest.page.task.TaskListViewModel;
import com.lanlalin.halloween.view.template.fragment.chest.page.task.TaskPageViewModel;

public class ChestTaskPageBinding extends TaskPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final DataRecyclerView mboundView1;
    // bit 0x1: view model, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;

    public ChestTaskPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots, the root at 0 and the recycler at 1; sViewsWithIds is null,
        // so no view ids are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ChestTaskPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, slot 0, which holds the view model.
        super(bindingComponent, root, 1
        );

        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (DataRecyclerView) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts at -1, so the binding counts as pending until the first
            // executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((TaskPageViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(TaskPageViewModel viewModel, int fieldId) {
        // Only NONE_CODE marks the model dirty. The task list has no registration of its own and
        // is read only on a rebind, so replacing it inside the model shows up only after a
        // whole-object change or a new setViewModel.
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only SECONDARY_CODE is accepted; any other id returns false.
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((TaskPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TaskPageViewModel ViewModel) {
        // Registers the model at slot 0 so its notifications reach onViewModelChanged, then stores
        // it in taskViewModel.
        updateRegistration(0, ViewModel);
        this.taskViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so a change arriving during binding
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskListViewModel taskViewModelTaskList = null;
        TaskPageViewModel viewModel = taskViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the list null, and that null is passed on to the recycler
                // adapter.
                if (viewModel != null) {
                    // read viewModel.taskList
                    taskViewModelTaskList = viewModel.getTaskList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Whenever 0x3 matches, the list and a layout manager from LayoutManagers.linear are
            // passed to the adapter together; the other arguments are constants.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView1, null, taskViewModelTaskList, LayoutManagers.linear(1, false), false, null, null, null, false);
        }
    }
}
