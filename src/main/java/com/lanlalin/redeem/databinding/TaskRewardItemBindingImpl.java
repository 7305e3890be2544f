/*
 * Binds one task reward row from two inputs. The TaskItemViewModel supplies the title text, the
 * action background, the task status and click handling. The TaskReward supplies the icon and
 * decides whether the icon and the action view are shown at all. The task model is observed in
 * slot 0, while the reward is only marked dirty by its setter. Setters and notifications set bits
 * in dirtyFlags, and executeBindings reads and clears them, updating only the views whose masks
 * match; clicks on the action view reach handle through ClickListener.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.redeem.BindingIds;

public class TaskRewardItemBindingImpl extends TaskRewardItemBinding implements com.lanlalin.redeem.generated.callback.ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = null;
    /**
     * 0x1 marks a task model change, 0x2 a new reward, 0x4 a change of the model's hear property
     * and 0x8 a full invalidation. Higher bits are set inside executeBindings to choose which
     * reward fields to read.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.view.View statusView;
    @NonNull
    private final android.widget.ImageView statusIcon;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TaskRewardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots, taken by position because no ids are mapped: root, action view, icon, title,
        // status view and status icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private TaskRewardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.statusView = (android.view.View) bindings[4];
        this.statusView.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.lanlalin.redeem.generated.callback.ClickListener(this, 1);
        // The listener is built before invalidateAll so that the first pass, which has bit 0x8
        // set, can attach it to the action view.
        invalidateAll();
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskModel((com.lanlalin.redeem.view.task.TaskItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and refreshes everything that depends on the model; a hear
     * change sets 0x4, which only the status views' mask 0xd includes.
     */
    private boolean onChangeTaskModel(com.lanlalin.redeem.view.task.TaskItemViewModel TaskModel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BindingIds.hear) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel id routes to the task model and the task id to the reward; each setter
        // notifies with that same id.
        if (BindingIds.viewModel == variableId) {
            setTaskModel((com.lanlalin.redeem.view.task.TaskItemViewModel) variable);
        }
        else if (BindingIds.task == variableId) {
            setReward((com.lanlalin.center.entity.TaskReward) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReward(@Nullable com.lanlalin.center.entity.TaskReward Reward) {
        // The reward is not registered for observation, so edits inside a TaskReward show up only
        // after setReward is called again.
        this.reward = Reward;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.task);
        super.requestRebind();
    }
    @Override
    public void setTaskModel(@Nullable com.lanlalin.redeem.view.task.TaskItemViewModel TaskModel) {
        // Replaces any earlier observed model with this one, so its notifications reach
        // onFieldChange in slot 0.
        updateRegistration(0, TaskModel);
        this.taskModel = TaskModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanlalin.redeem.view.task.TaskItemViewModel taskModel = this.taskModel;
        com.lanlalin.center.entity.TaskReward reward = this.reward;

        boolean rewardNull = false;
        int rewardVisibility = 0;
        int rewardResIcon = 0;
        int taskViewModelItemStatusViewVISIBLEViewGONE = 0;
        java.lang.String rewardRewardPic = null;
        java.lang.String taskModelRewardText = null;
        android.graphics.drawable.Drawable taskModelRewardBackground = null;
        com.lanlalin.center.entity.TaskInfo taskViewModelItem = null;
        java.lang.String rewardImageUrl = null;
        int rewardImageRes = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the model, hear and invalidation bits, so a new reward alone (0x2)
            // skips the status views.
            if ((dirtyFlags & 0xdL) != 0) {

                if (taskModel != null) {
                    // read taskModel.item
                    taskViewModelItem = taskModel.getItem();
                }

                // read taskModel.item.status == 2
                boolean taskViewModelItemStatusViewVISIBLEViewGONE1 = taskViewModelItem != null && taskViewModelItem.getStatus() == 2;
                if((dirtyFlags & 0xdL) != 0) {
                    if(taskViewModelItemStatusViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read taskModel.item.status == 2 ? View.VISIBLE : View.GONE
                taskViewModelItemStatusViewVISIBLEViewGONE = ((taskViewModelItemStatusViewVISIBLEViewGONE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xb combines the model, reward and invalidation bits. Text and background are computed
        // by the model for the current reward, which may be null, and both stay null when there is
        // no model.
        if ((dirtyFlags & 0xbL) != 0) {

                if (taskModel != null) {
                    // read taskModel.getRewardText(reward)
                    taskModelRewardText = taskModel.getRewardText(reward);
                    // read taskModel.getRewardBackground(reward)
                    taskModelRewardBackground = taskModel.getRewardBackground(reward);
                }

            // 0xa combines only the reward and invalidation bits, so a model change alone leaves
            // the icon and visibility as they were.
            if ((dirtyFlags & 0xaL) != 0) {
                // read reward == null
                rewardNull = reward == null;
                if((dirtyFlags & 0xaL) != 0) {
                    if(rewardNull) {
                            dirtyFlags |= 0x2a0L;
                    }
                    else {
                            // also requests reading reward.resIcon (0x40L) and reward.rewardPic (0x100L)
                            dirtyFlags |= 0x150L;
                    }
                }

                // read reward == null ? View.GONE : View.VISIBLE
                rewardVisibility = rewardNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // 0x40 and 0x100 are set just above only for a non-null reward, so these reads never run
        // for a null one.
        if ((dirtyFlags & 0x40L) != 0) {

                if (reward != null) {
                    // read reward.resIcon
                    rewardResIcon = reward.getResIcon();
                }
        }
        if ((dirtyFlags & 0x100L) != 0) {

                if (reward != null) {
                    // read reward.rewardPic
                    rewardRewardPic = reward.getRewardPic();
                }
        }
        // With a null reward the image gets resource 0 and a null url, while the icon and the
        // action view are hidden.
        if ((dirtyFlags & 0xaL) != 0) {
            rewardImageUrl = rewardNull ? null : rewardRewardPic;
            rewardImageRes = rewardNull ? 0 : rewardResIcon;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.iconView.setVisibility(rewardVisibility);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconView, rewardImageRes, rewardImageUrl, 0, 0, false, false, false, false, 0.0F, false, null);
            this.actionView.setVisibility(rewardVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, taskModelRewardText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionView, taskModelRewardBackground);
        }
        // Example: status 2 shows the status view and its icon; any other status, or a null model
        // or item, hides them.
        if ((dirtyFlags & 0xdL) != 0) {

            this.statusView.setVisibility(taskViewModelItemStatusViewVISIBLEViewGONE);
            this.statusIcon.setVisibility(taskViewModelItemStatusViewVISIBLEViewGONE);
        }
        // Only a full invalidation attaches the listener; the same listener object serves later
        // passes, so it is not set again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionView.setOnClickListener(clickListener);
        }
    }
    @Override
    public final void handle(int sourceId , android.view.View callbackArg_0) {
        com.lanlalin.center.entity.TaskReward reward = this.reward;
        com.lanlalin.redeem.view.task.TaskItemViewModel taskModel = this.taskModel;

        // Reads the fields at click time, so a click uses the latest reward even before a rebind
        // has run; without a model the click does nothing.
        if (taskModel != null) {

            taskModel.onRewardClick(reward);
        }
    }
}
