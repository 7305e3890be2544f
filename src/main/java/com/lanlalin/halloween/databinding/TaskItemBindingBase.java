/*
 * Base binding for a task item layout: holds eleven view references and a bindable
 * SevenDayTaskItemViewModel. A concrete subclass maps the layout's views and passes them to the
 * constructor, which only stores them; the references are final and marked non-null, so each
 * passed view must exist in the layout.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;
import com.lanlalin.halloween.view.template.fragment.task.tasks.SevenDayTaskItemViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public abstract class TaskItemBindingBase extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View highlightView;
    @NonNull
    public final View lockView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final View borderView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ListItemCountDownView countDownView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CenterStrokeTextView countText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView rewardText;

    /**
     * Protected so the subclass can store the model in its setter and read it when binding.
     */
    @Bindable
    protected SevenDayTaskItemViewModel viewModel;

    /**
     * Arguments after _localFieldCount are assigned to the field of the same name in the given
     * order; swapping two of the same type would compile but bind the wrong view.
     */
    protected TaskItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, View highlightView, View lockView, View shadowView, View borderView,
                           ProgressBar progressBar, ListItemCountDownView countDownView, TextView titleText, CenterStrokeTextView countText, TextView descText,
                           TextView rewardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.highlightView = highlightView;
        this.lockView = lockView;
        this.shadowView = shadowView;
        this.borderView = borderView;
        this.progressBar = progressBar;
        this.countDownView = countDownView;
        this.titleText = titleText;
        this.countText = countText;
        this.descText = descText;
        this.rewardText = rewardText;
    }
}
