/*
 * Binds a task dialog layout to an ActivityDialogViewModel2 and to the ActivityTaskAction that the
 * view model currently returns as its item. Setting the view model, or a change notification from
 * either observed object, only ORs bits into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and pushes to the views only the values whose mask is hit. The
 * view model is observed in slot 0 and the current item in slot 1. The item is re-read and
 * re-registered on every dirty pass, so a swapped item is followed, and bit 0x10 forces every
 * group to recompute.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.blockymods.entity.ActivityTaskAction;
import com.lanlalin.blockymods.view.dialog.activity.ActivityDialogViewModel2;
import com.lanlalin.blockymods.view.dialog.activity.ActivityTaskAdapter;
import com.lanlalin.blockymods.view.dialog.activity.ActivityTaskItems;
import com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.datarv.LayoutManagers;

public class ActivityTaskDialogBindingImpl extends ActivityDialogBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * mapBindings collects the layout's bound views into an eight-entry array, and the indices
     * used below decide which view becomes which field; no view is located by id, so sViewsWithIds
     * stays null.
     */
    public ActivityTaskDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots, matching the updateRegistration slots 0 (view model)
        // and 1 (item); array index 5 becomes the progress bar, 4 the progress text and 1 the
        // status text.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.activityProgressBar.setTag(null);
        this.activityProgressText.setTag(null);
        this.activityStatusText.setTag(null);
        // Field names do not follow array indices: mboundView1 is index 2 (the list), mboundView2
        // index 6 (the button), mboundView3 index 3 and mboundView4 index 7; each view's tag is
        // cleared once it has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[6];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[7];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first full bind is scheduled.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x10, which every mask in executeBindings includes (0x1f,
     * 0x11, 0x17, 0x13, 0x1b), so the next pass recomputes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the full-refresh bit, counts as pending; the read takes the same
     * lock as every write to mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 186, the same id setActivityDialog announces; any other id returns
     * false, telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (186 == variableId) {
            setActivityDialog((ActivityDialogViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 routes later notifications from this view model to
     * onChangeActivityDialog; bit 0x1 then makes the next pass rebind the list, the button command
     * and every item-derived view.
     */
    public void setActivityDialog(@Nullable ActivityDialogViewModel2 ActivityDialog) {
        updateRegistration(0, ActivityDialog);
        this.activityViewModel = ActivityDialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, 0 for the view model and 1 for the
     * item; returning true tells the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityDialog((ActivityDialogViewModel2) object, fieldId);
            case 1 :
                return onChangeTaskAction((ActivityTaskAction) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0, a whole-object change, marks 0x1; id 254 marks only 0x2, so the item views
     * refresh without rebinding the list and click command; other ids are ignored.
     */
    private boolean onChangeActivityDialog(ActivityDialogViewModel2 ActivityDialog, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 254) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-item change marks 0x2; id 302 marks 0x4, which reruns only the status visibilities,
     * and id 207 marks 0x8, which only resets the progress value; any other id returns false and
     * causes no rebind.
     */
    private boolean onChangeTaskAction(ActivityTaskAction TaskAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 302) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityDialogViewModel2 activityViewModel = this.activityViewModel;
        ReplyCommand activityViewModelCommand = null;
        ActivityTaskItems activityViewModelItems = null;
        ActivityTaskAdapter activityViewModelAdapter = null;
        ActivityTaskAction taskAction = null;
        boolean taskActionStatusInt1 = false;
        int taskActionStatusVisibility = 0;
        int taskActionButtonVisibility = 0;
        String taskActionProgressText = null;
        String taskActionActionName = null;
        int taskActionQuantity = 0;
        int taskActionProgressVisibility = 0;
        int taskActionCompleteQuantity = 0;

        if ((dirtyFlags & 0x1fL) != 0) {

                // Mask 0x11: the list data, adapter and button command come only from the view
                // model, so they are read when it changed or on a full refresh; a null view model
                // leaves all three null.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (activityViewModel != null) {
                        // read activityViewModel.command
                        activityViewModelCommand = activityViewModel.command;
                        // read activityViewModel.items
                        activityViewModelItems = activityViewModel.items;
                        // read activityViewModel.adapter
                        activityViewModelAdapter = activityViewModel.adapter;
                    }
                }

                // The item is fetched on any dirty pass, and registering it in slot 1 moves the
                // observer to the current item, or drops it when the item is null.
                if (activityViewModel != null) {
                    // read activityViewModel.item
                    taskAction = activityViewModel.getItem();
                }
                updateRegistration(1, taskAction);

            // Mask 0x17 (view model, item, status, full). A missing item reads as status 0. Status
            // 2 shows mboundView3 and the image and hides the button with INVISIBLE, so it keeps
            // its space. Any other status hides those two with GONE and shows the button, which is
            // enabled only for status 1. Example: status 1 gives a visible enabled button, and
            // status 0 a visible disabled one.
            if ((dirtyFlags & 0x17L) != 0) {

                    int taskActionStatus = 0;
                    if (taskAction != null) {
                        // read item.status
                        taskActionStatus = taskAction.getStatus();
                    }
                    taskActionStatusInt1 = taskActionStatus == 1;
                    boolean taskActionStatusInt2 = taskActionStatus == 2;

                if((dirtyFlags & 0x17L) != 0) {
                    if(taskActionStatusInt2) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }

                    taskActionStatusVisibility = taskActionStatusInt2 ? View.VISIBLE : View.GONE;
                    taskActionButtonVisibility = taskActionStatusInt2 ? View.INVISIBLE : View.VISIBLE;
            }
            // Mask 0x13 (view model, item, full) covers the texts, the maximum and the
            // isShowComplete switch; the progress bar and its text are VISIBLE only when
            // isShowComplete is 1, and a null item leaves the texts null and the maximum 0.
            if ((dirtyFlags & 0x13L) != 0) {

                    int taskActionIsShowComplete = 0;
                    if (taskAction != null) {
                        // read item.progressText
                        taskActionProgressText = taskAction.getProgressText();
                        // read item.actionName
                        taskActionActionName = taskAction.getActionName();
                        // read item.quantity
                        taskActionQuantity = taskAction.getQuantity();
                        // read item.isShowComplete
                        taskActionIsShowComplete = taskAction.getIsShowComplete();
                    }

                if((dirtyFlags & 0x13L) != 0) {
                    if(taskActionIsShowComplete == 1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read item.isShowComplete == 1 ? View.VISIBLE : View.GONE
                    taskActionProgressVisibility = (taskActionIsShowComplete == 1) ? View.VISIBLE : View.GONE;
            }
            // Mask 0x1b adds bit 0x8, so a completeQuantity change on its own reaches only the
            // progress value.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (taskAction != null) {
                        // read item.completeQuantity
                        taskActionCompleteQuantity = taskAction.getCompleteQuantity();
                    }
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView1, activityViewModelItems, activityViewModelAdapter, LayoutManagers.linear(0, false), false, null, null, null, false);
            ViewBindingAdapters.clickCommand(this.mboundView2, activityViewModelCommand, false, 0);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            this.mboundView3.setVisibility(taskActionStatusVisibility);
            this.mboundView2.setEnabled(taskActionStatusInt1);
            this.mboundView2.setVisibility(taskActionButtonVisibility);
            this.mboundView4.setVisibility(taskActionStatusVisibility);
        }
        // The maximum is set before the 0x1b block sets progress, because ProgressBar clamps
        // progress to its current maximum, and any pass that hits 0x13 also hits 0x1b. Example:
        // old maximum 5, new quantity 10, completeQuantity 8: this order shows 8, while setting
        // progress first would leave it at 5.
        if ((dirtyFlags & 0x13L) != 0) {

            this.activityProgressBar.setMax(taskActionQuantity);
            this.activityProgressBar.setVisibility(taskActionProgressVisibility);
            TextViewBindingAdapter.setText(this.activityProgressText, taskActionProgressText);
            this.activityProgressText.setVisibility(taskActionProgressVisibility);
            TextViewBindingAdapter.setText(this.activityStatusText, taskActionActionName);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.activityProgressBar.setProgress(taskActionCompleteQuantity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityViewModel
        flag 1 (0x2L): activityViewModel.item
        flag 2 (0x4L): item.status
        flag 3 (0x8L): item.completeQuantity
        flag 4 (0x10L): null
    flag mapping end*/
}
