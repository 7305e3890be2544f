/*
 * Concrete binding for a task list item: a TaskItemViewModel and seven of its ObservableFields
 * drive a progress bar, a countdown view, three task texts and a tappable description. Each
 * observed slot n owns bit 1<<n of mDirtyFlags, the view model's item property sets 0x100 and a
 * full refresh sets 0x200. Setters and change callbacks only set bits and request a rebind;
 * executeBindings reads and clears them, re-fetches each value whose mask matches, re-registers
 * that ObservableField on the current view model, then pushes the values into views.
 */
package com.lanlalin.halloween.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.ListItemTimeCountDownAdapters;
import com.lanlalin.center.view.widget.listcountdownview.ListCountDownTimer;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.Task;
import com.lanlalin.halloween.view.template.fragment.chest.page.task.TaskItemViewModel;

public class TaskItemBinding extends ChestTaskItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expressions get fixed slots 7 to 10 in the bindings array,
        // after the tagged views 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_base, 7);
        sViewsWithIds.put(R.id.bg_name, 8);
        sViewsWithIds.put(R.id.bg_progress, 9);
        sViewsWithIds.put(R.id.iv_currency, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaskItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root layout, 1 to 6 the bound views and 7 to 10 the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields, slots 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags were needed only to locate these views in mapBindings; setRootTag then links the
        // root to this binding.
        this.progressBar.setTag(null);
        this.time.setTag(null);
        this.tvTaskDesc.setTag(null);
        this.tvTaskProgress.setTag(null);
        this.tvTaskReward.setTag(null);
        this.tvTaskStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit contained in every mask of executeBindings, so the
                // first pass sets every view property.
                mDirtyFlags = 0x200L;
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
        // Only the viewModel variable id is accepted; others return false.
        if (BR.viewModel == variableId) {
            setTaskViewModel((TaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTaskViewModel(@Nullable TaskItemViewModel TaskViewModel) {
        // Slot 1 is the view model itself; re-registering drops the listener on the previous one.
        // Bit 0x2 is in every mask below, so a new view model refreshes every view property.
        updateRegistration(1, TaskViewModel);
        this.mTaskViewModel = TaskViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots and bits: 0 max 0x1, 1 view model 0x2, 2 status text 0x4, 3 progress 0x8, 4
        // description background 0x10, 5 countdown event 0x20, 6 description text 0x40, 7 time
        // visibility 0x80. The slot number, not the handler name, decides which field is meant;
        // slot 2, for example, reaches onNameChange but is the status-text field.
        switch (localFieldId) {
            case 0 :
                return onMaxChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onTaskChange((TaskItemViewModel) object, fieldId);
            case 2 :
                return onNameChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onProgressChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onDrawableChange((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onTimeChange((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onMaxChange(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onTaskChange(TaskItemViewModel TaskViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.item) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onNameChange(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onProgressChange(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onDrawableChange(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onTimeChange(androidx.databinding.ObservableField<java.lang.Integer> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives mid-pass sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItemViewModel taskViewModel = mTaskViewModel;
        int taskMax = 0;
        String taskStatusText = null;
        int taskProgressGet = 0;
        String taskTaskName = null;
        Drawable taskDescBackground = null;
        String taskDescText = null;
        int timeVisibility = 0;
        ReplyCommand taskClickCommand = null;
        int timeImageId = 0;
        ObservableField<Integer> taskCountDownEvent = null;
        ListCountDownTimer taskCountDownTimer = null;
        int timeColor = 0;
        Drawable progressBarDrawable = null;
        String taskCoinText = null;
        int timeStyle = 0;

        // 0x3ff covers every source bit plus full refresh. Each nested mask is view model 0x2 and
        // refresh 0x200 plus one source bit; 0x20a adds progress 0x8, so a progress change alone
        // (0x8) reruns only the progress read and setProgress.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x203L) != 0) {
                ObservableField<Integer> taskMAX = taskViewModel != null ? taskViewModel.getMax() : null;
                // Registering the field fetched from the current view model moves the listener off
                // any field of a previous view model; with null it just unregisters.
                updateRegistration(0, taskMAX);
                // safeUnbox turns a null Integer into 0, so a missing view model or field gives
                // max 0.
                taskMax = ViewDataBinding.safeUnbox(taskMAX != null ? taskMAX.get() : null);
            }
            if ((dirtyFlags & 0x206L) != 0) {
                ObservableField<String> taskStatusField = taskViewModel != null ? taskViewModel.getStatusText() : null;
                updateRegistration(2, taskStatusField);
                taskStatusText = taskStatusField != null ? taskStatusField.get() : null;
            }
            if ((dirtyFlags & 0x20aL) != 0) {
                ObservableField<Integer> taskProgress = taskViewModel != null ? taskViewModel.getProgress() : null;
                updateRegistration(3, taskProgress);
                taskProgressGet = ViewDataBinding.safeUnbox(taskProgress != null ? taskProgress.get() : null);
            }
            if ((dirtyFlags & 0x222L) != 0) {
                // With no view model the style, colour and image id stay 0 and the timer and event
                // stay null, and those defaults still go to initTime.
                if (taskViewModel != null) {
                    timeImageId = taskViewModel.getTimeImageId();
                    timeStyle = taskViewModel.getTimeStyle();
                    taskCountDownEvent = taskViewModel.getCountDownEvent();
                    taskCountDownTimer = taskViewModel.getCountDownTimer();
                    timeColor = taskViewModel.getTimeColor();
                }
                // Watching the countdown event means each change to it sets 0x20 and reruns
                // initTime.
                updateRegistration(5, taskCountDownEvent);
                if (taskCountDownEvent != null) {
                    taskCountDownEvent.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                Task task = taskViewModel != null ? taskViewModel.getItem() : null;
                int taskStatus = 0;
                int taskCoin = 0;
                // A null Task leaves the name null, status 0 and coin 0.
                if (task != null) {
                    taskTaskName = task.getTaskName();
                    taskStatus = task.getStatus();
                    taskCoin = task.getCoin();
                }
                boolean taskStatusEqual0 = taskStatus == 0;
                String taskValueOfTaskCoin = String.valueOf(taskCoin);
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= taskStatusEqual0 ? 0x2000L : 0x1000L;
                }
                // Status 0 picks the regular progress layer list; any other status, such as 2,
                // picks the finish variant.
                progressBarDrawable = AppCompatResources.getDrawable(progressBar.getContext(),
                        taskStatusEqual0 ? R.drawable.halloween_task_progress_layer_list
                        : R.drawable.halloween_task_progress_finish_layer_list);
                // Coin 15 becomes "x15"; with no task it is "x0".
                taskCoinText = "x" + taskValueOfTaskCoin;
            }
            if ((dirtyFlags & 0x212L) != 0) {
                ObservableField<Drawable> taskDRAWABLE = taskViewModel != null ? taskViewModel.getDescBackground() : null;
                updateRegistration(4, taskDRAWABLE);
                taskDescBackground = taskDRAWABLE != null ? taskDRAWABLE.get() : null;
            }
            if ((dirtyFlags & 0x242L) != 0) {
                ObservableField<String> taskTEXT = taskViewModel != null ? taskViewModel.getDescText() : null;
                updateRegistration(6, taskTEXT);
                taskDescText = taskTEXT != null ? taskTEXT.get() : null;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                ObservableField<Boolean> taskTimeVisible = taskViewModel != null ? taskViewModel.getTimeVisible() : null;
                updateRegistration(7, taskTimeVisible);
                boolean taskTimeVisibleGet = ViewDataBinding.safeUnbox(taskTimeVisible != null ? taskTimeVisible.get() : null);
                if ((dirtyFlags & 0x282L) != 0) {
                    dirtyFlags |= taskTimeVisibleGet ? 0x800L : 0x400L;
                }
                // A null visibility value unboxes to false, so the countdown view becomes GONE
                // rather than INVISIBLE.
                timeVisibility = taskTimeVisibleGet ? View.VISIBLE : View.GONE;
            }
            // No field is observed for the command, so it is reread only when the view model is
            // replaced or everything is refreshed.
            if ((dirtyFlags & 0x202L) != 0 && taskViewModel != null) {
                taskClickCommand = taskViewModel.getClickCommand();
            }
        }
        if ((dirtyFlags & 0x203L) != 0) {
            // Max is applied before progress so a new progress value is clamped against the
            // current maximum, not a stale one, since ProgressBar clamps progress to its range.
            this.progressBar.setMax(taskMax);
        }
        if ((dirtyFlags & 0x20aL) != 0) {
            this.progressBar.setProgress(taskProgressGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.progressBar.setProgressDrawable(progressBarDrawable);
            // The task name goes to tvTaskProgress and the coin text goes to tvTaskReward.
            TextViewBindingAdapter.setText(this.tvTaskProgress, taskTaskName);
            TextViewBindingAdapter.setText(this.tvTaskReward, taskCoinText);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            this.time.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x222L) != 0) {
            // Reruns whenever the view model, the countdown event or a full refresh is pending.
            ListItemTimeCountDownAdapters.initTime(this.time, timeStyle, timeColor, timeImageId, false, taskCountDownTimer, null, taskCountDownEvent);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Text, background and click command all target tvTaskDesc but are applied
            // independently, each under its own mask.
            TextViewBindingAdapter.setText(this.tvTaskDesc, taskDescText);
        }
        if ((dirtyFlags & 0x212L) != 0) {
            ViewBindingAdapter.setBackground(this.tvTaskDesc, taskDescBackground);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            ViewBindingAdapters.clickCommand(this.tvTaskDesc, taskClickCommand, false, 0);
        }
        if ((dirtyFlags & 0x206L) != 0) {
            // This status text comes from the view model's observable field in slot 2, not from
            // Task.getStatus, which only chooses the progress drawable.
            TextViewBindingAdapter.setText(this.tvTaskStatus, taskStatusText);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
