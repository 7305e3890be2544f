/*
 * Holds typed references to the views of one task list row: background and divider views, an icon,
 * a progress bar, a countdown widget and four text views. It also holds a bindable
 * TaskItemViewModel slot. A subclass locates each view and passes it to the protected constructor,
 * which stores it in a final field so callers can reach it without findViewById. This class
 * declares no setter for the view model.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class ChestTaskItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View viewBg;
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.view.View viewTaskBg;
    @NonNull
    public final android.widget.ImageView ivTaskIcon;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView countDownView;
    @NonNull
    public final android.widget.TextView tvTaskDesc;
    @NonNull
    public final android.widget.TextView tvTaskProgress;
    @NonNull
    public final android.widget.TextView tvTaskReward;
    @NonNull
    public final android.widget.TextView tvTaskStatus;
    @Bindable
    protected com.lanlalin.halloween.view.template.fragment.chest.page.task.TaskItemViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
     * The views arrive already located and are stored in the same order as the field list.
     */
    protected ChestTaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View viewBg
        , android.view.View viewDivider
        , android.view.View viewTaskBg
        , android.widget.ImageView ivTaskIcon
        , android.widget.ProgressBar progressBar
        , com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView countDownView
        , android.widget.TextView tvTaskDesc
        , android.widget.TextView tvTaskProgress
        , android.widget.TextView tvTaskReward
        , android.widget.TextView tvTaskStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewBg = viewBg;
        this.viewDivider = viewDivider;
        this.viewTaskBg = viewTaskBg;
        this.ivTaskIcon = ivTaskIcon;
        this.progressBar = progressBar;
        this.countDownView = countDownView;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskProgress = tvTaskProgress;
        this.tvTaskReward = tvTaskReward;
        this.tvTaskStatus = tvTaskStatus;
    }
}
