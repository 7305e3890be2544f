/*
 * Abstract data-binding base for a task reward layout. It holds final references to three included
 * reward-item bindings, a progress bar, two text views and two plain views, plus a bindable
 * TaskItemViewModel. The constructor passes the binding component, root view and local field count
 * to ViewDataBinding, then stores each view reference unchanged.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.redeem.view.task.TaskItemViewModel;

public abstract class TaskRewardBaseBinding extends ViewDataBinding {
    @NonNull
    public final TaskRewardItemBinding rewardItem0;
    @NonNull
    public final TaskRewardItemBinding rewardItem1;
    @NonNull
    public final TaskRewardItemBinding rewardItem2;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final android.view.View overlayView;
    /**
     * No code in this class assigns it, so it stays null until it is set from outside.
     */
    @Bindable
    protected TaskItemViewModel taskViewModel;

    protected TaskRewardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TaskRewardItemBinding rewardItem0
        , TaskRewardItemBinding rewardItem1
        , TaskRewardItemBinding rewardItem2
        , ProgressBar progressBar
        , TextView descText
        , TextView nameText
        , View statusView
        , View overlayView
    ) {
        // The local field count sets the size of the table of observable registrations that
        // ViewDataBinding keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardItem0 = rewardItem0;
        this.rewardItem1 = rewardItem1;
        this.rewardItem2 = rewardItem2;
        this.progressBar = progressBar;
        this.descText = descText;
        this.nameText = nameText;
        this.statusView = statusView;
        this.overlayView = overlayView;
    }

}
