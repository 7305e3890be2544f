/*
 * Hand-written data binding for the Christmas reward page that watches two observable fields of
 * ChristmasViewModel: tip as field 0 and rewards as field 1. setViewModel, and any change in
 * either field, mark the binding dirty and ask for a rebind. executeBindings then wires the back
 * button, sets the tip line and rebuilds every reward row from the current list.
 */
package com.lanlalin.indiegame.c;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.campaign.christmas.activity.ChristmasViewModel;
import com.lanlalin.greendao.entity.ChristmasAllRewardInfo;

/**
 * Binding of activity_christmas (the Christmas campaign page) for ChristmasViewModel: the back
 * button, the tip line (hidden while empty) and one item_christmas_reward row a level (its level,
 * free reward and paid reward). The tip and the reward list are observed; a change rebinds.
 */
public class ChristmasBinding extends ViewDataBinding {

    @NonNull
    public final TextView back;
    @NonNull
    public final TextView tip;
    @NonNull
    public final LinearLayout rewardList;

    @Nullable
    private ChristmasViewModel viewModel;
    private boolean dirty = true;

    public ChristmasBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed local fields, matching ids 0 and 1 used by
        // updateRegistration.
        super(bindingComponent, root, 2);
        back = root.findViewById(R.id.christmas_back);
        tip = root.findViewById(R.id.christmas_tip);
        rewardList = root.findViewById(R.id.christmas_reward_list);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ChristmasViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled; the view model reaches the binding only through setViewModel.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirty = true;
        }
        // Returning true tells ViewDataBinding that the change matters, so it schedules a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the model is read, so a change made while binding marks
            // the binding dirty again and gets its own pass.
            dirty = false;
        }
        ChristmasViewModel model = viewModel;
        if (model == null) {
            return;
        }
        ViewBindingAdapters.clickCommand(back, model.backCommand, false, 0);
        // Registering on every pass keeps the binding listening to the current model's fields
        // after setViewModel swaps the model.
        updateRegistration(0, model.tip);
        String text = model.tip.get();
        tip.setText(text);
        tip.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        updateRegistration(1, model.rewards);
        // Every pass drops all rows and inflates one item_christmas_reward per reward, so a change
        // to a single reward redraws the whole list.
        rewardList.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getRoot().getContext());
        for (ChristmasAllRewardInfo reward : model.rewards) {
            View row = inflater.inflate(R.layout.item_christmas_reward, rewardList, false);
            ((TextView) row.findViewById(R.id.christmas_reward_level)).setText(
                    getRoot().getContext().getString(R.string.christmas_level, reward.getLevel()));
            ((TextView) row.findViewById(R.id.christmas_reward_free)).setText(model.rewardText(reward.getFreeReward()));
            ((TextView) row.findViewById(R.id.christmas_reward_paid)).setText(model.rewardText(reward.getPayReward()));
            rewardList.addView(row);
        }
    }
}
