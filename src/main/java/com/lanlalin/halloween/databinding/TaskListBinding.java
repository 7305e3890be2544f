/*
 * Binds a task list layout to a SevenDayTaskViewModel: the view model's taskList goes to the
 * DataRecyclerView adapter helper together with a linear layout manager. setTaskItem or a
 * NONE_CODE change on the model sets bit 1 of dirtyFlags, invalidateAll sets bit 2, and
 * executeBindings rebinds the list whenever either bit is set.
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
import com.lanlalin.halloween.view.template.fragment.task.tasks.SevenDayTaskListModel;
import com.lanlalin.halloween.view.template.fragment.task.tasks.SevenDayTaskViewModel;

public class TaskListBinding extends TaskItemsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final DataRecyclerView taskList;

    public TaskListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root layout at index 0 and the task list at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private TaskListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for the view model.
        super(bindingComponent, root, 1);
        dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) (bindings[0]);
        this.rootLayout.setTag(null);
        this.taskList = (DataRecyclerView) (bindings[1]);
        this.taskList.setTag(null);
        setRootTag(root);

        // Replaces the -1 with bit 2 alone, which mask 3 includes, so the first pass binds the
        // list.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SevenDayTaskViewModel taskItem = this.mTaskItem;
        SevenDayTaskListModel taskListItems = null;
        // A null view model leaves taskListItems null and the helper still runs with it; for
        // example flags 1 from setTaskItem(null) still pass mask 3.
        if ((dirtyFlags & ((long) 3L)) != 0 && taskItem != null) {
            taskListItems = taskItem.taskList;
        }
        if ((dirtyFlags & 3L) != 0) {
            // Only the list data and the layout manager are given; every other option is null or
            // false.
            DataRecyclerViewBindingAdapters.setDataRecyclerView(taskList, null, taskListItems, LayoutManagers.linear(1, false), false, null,
                    null, null, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((SevenDayTaskViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChange(SevenDayTaskViewModel TaskViewModel, int fieldId) {
        // Only NONE_CODE marks the list dirty; other property ids return false, so single-property
        // changes on the model do not rebind the list.
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTaskItem(@Nullable SevenDayTaskViewModel TaskViewModel) {
        // Registers the model in slot 0 before storing it so its callbacks reach onFieldChange,
        // then sets bit 1 and schedules executeBindings.
        updateRegistration(0, TaskViewModel);
        this.mTaskItem = TaskViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only SECONDARY_CODE is handled; other ids return false.
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setTaskItem((SevenDayTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
