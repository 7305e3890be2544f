/*
 * Declares the abstract binding type that GoldenCubeBinding casts its task footer include to:
 * three nested TaskRewardItemBinding rows, a progress bar, title and count texts, and two plain
 * views. Subclasses receive these in the declared order through the protected constructor. Data
 * enters only through setItem.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel;

public abstract class GoldenCubeListBinding extends ViewDataBinding {
    @NonNull
    public final TaskRewardItemBinding header;
    @NonNull
    public final TaskRewardItemBinding footer;
    @NonNull
    public final TaskRewardItemBinding taskList;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View divider;
    @NonNull
    public final View spacer;
    @Bindable
    protected GoldenCubeTaskItemViewModel item;

    protected GoldenCubeListBinding(Object _bindingComponent, View root, int localFieldCount
            , TaskRewardItemBinding header
            , TaskRewardItemBinding footer
            , TaskRewardItemBinding taskList
            , ProgressBar progressBar
            , TextView titleText
            , TextView countText
            , View divider
            , View spacer
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.header = header;
        this.footer = footer;
        this.taskList = taskList;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.countText = countText;
        this.divider = divider;
        this.spacer = spacer;
    }

    public abstract void setItem(@Nullable GoldenCubeTaskItemViewModel Item);
}
