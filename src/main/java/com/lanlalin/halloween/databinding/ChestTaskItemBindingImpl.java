/*
 * Copies a TaskItemViewModel into a chest task row's views whenever the model is set or one of its
 * six observables changes. setViewModel and onFieldChange only mark the row dirty and request a
 * rebind. executeBindings then clears the flag, moves the change listeners onto the current
 * model's observables under ids 0 to 5, and writes text, progress, the button and the count-down
 * into the views.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanlalin.center.binding.adapter.ListItemTimeCountDownAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.entity.Task;
import com.lanlalin.halloween.view.template.fragment.chest.page.task.TaskItemViewModel;

/**
 * Binds a chest task row (event_chest_page_task_item_view) to its TaskItemViewModel: the task's
 * name and coins, its progress, the status button (text, background, click) and the count-down
 * shown on completed tasks. Any change of the model's observables rebinds the row.
 */
public class ChestTaskItemBindingImpl extends ChestTaskItemBinding {

    /**
     * A nonzero value means the views are stale; every read and write of it is done while holding
     * this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ChestTaskItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the row's 11 views; index 0 only has its tag cleared, and indexes 1
        // to 10 become the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private ChestTaskItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching registration ids 0 to 5 in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first executeBindings fills the views, even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // QUATERNARY_CODE is the value of BR.viewModel, so a layout's viewModel variable is
        // handled here; any other id, BR.model included, is refused with false.
        if (HalloweenConstants.QUATERNARY_CODE == variableId) {
            setViewModel((TaskItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable TaskItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // Replacing the model only marks the row dirty; the views change at the next
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Any of the six observables marks the whole row dirty, and returning true asks for a
            // rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            // The flag is cleared before binding, so a change that arrives while the views are
            // being written dirties the row again.
            mDirtyFlags = 0;
        }
        TaskItemViewModel viewModel = mViewModel;
        ObservableField<String> progress = viewModel == null ? null : viewModel.getProgress();
        ObservableField<String> tipText = viewModel == null ? null : viewModel.getTipText();
        ObservableField<android.graphics.drawable.Drawable> background = viewModel == null ? null : viewModel.getButtonBackground();
        ObservableField<Boolean> countdownVisible = viewModel == null ? null : viewModel.getCountdownVisible();
        ObservableField<Integer> require = viewModel == null ? null : viewModel.getRequire();
        ObservableField<Integer> complete = viewModel == null ? null : viewModel.getComplete();
        // Passing each current observable, or null, moves the change listener onto the model now
        // set and drops it from any earlier one.
        updateRegistration(0, progress);
        updateRegistration(1, tipText);
        updateRegistration(2, background);
        updateRegistration(3, countdownVisible);
        updateRegistration(4, require);
        updateRegistration(5, complete);
        Task task = viewModel == null ? null : viewModel.getItem();

        TextViewBindingAdapter.setText(tvTaskDesc, task == null ? null : task.getTaskName());
        // Coins are shown with a plus sign: coin 20 gives "+20".
        TextViewBindingAdapter.setText(tvTaskReward, task == null ? null : "+" + task.getCoin());
        TextViewBindingAdapter.setText(tvTaskProgress, progress == null ? null : progress.get());
        TextViewBindingAdapter.setText(tvTaskStatus, tipText == null ? null : tipText.get());
        ViewBindingAdapter.setBackground(tvTaskStatus, background == null ? null : background.get());
        // safeUnbox turns a missing model or value into 0, so with no model the bar has max 0 and
        // progress 0; max is set before progress.
        progressBar.setMax(ViewDataBinding.safeUnbox(require == null ? null : require.get()));
        progressBar.setProgress(ViewDataBinding.safeUnbox(complete == null ? null : complete.get()));
        ViewBindingAdapters.clickCommand(tvTaskStatus, viewModel == null ? null : viewModel.getClickCommand(), true, 0);
        // A null countdownVisible counts as false, so the count-down view is removed from the
        // layout (GONE).
        boolean counting = ViewDataBinding.safeUnbox(countdownVisible == null ? null : countdownVisible.get());
        countDownView.setVisibility(counting ? View.VISIBLE : View.GONE);
        // The timer is handed over only when a model is present; with none, this binding leaves
        // the hidden count-down view alone.
        if (viewModel != null) {
            ListItemTimeCountDownAdapters.initTime(countDownView, 101, 102, 103, true, viewModel.getCountDownTimer(), null, viewModel.getCount());
        }
    }
}
