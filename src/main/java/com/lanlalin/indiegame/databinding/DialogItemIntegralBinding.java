/*
 * Binds one prize row of the chest-points list to an IntegralRewardItemViewModel through
 * ObservingBinding. bind shows the prize's picture and name, marks the row selected when the
 * model's chosen id is this prize, and makes the whole row run selectCommand.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.entity.ChestIntegralRewardInfo;
import com.lanlalin.indiegame.view.dialog.integral.IntegralRewardItemViewModel;

/**
 * Binding of dialog_item_integral: a prize to choose for chest points, marked when chosen.
 */
public class DialogItemIntegralBinding extends ObservingBinding {

    private IntegralRewardItemViewModel viewModel;

    public DialogItemIntegralBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There is no public setter; the model arrives only through setVariable with this id,
        // which stores it and calls variableChanged.
        if (variableId == 59) {
            viewModel = (IntegralRewardItemViewModel) variable;
            variableChanged();
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel == null) {
            return;
        }
        ChestIntegralRewardInfo reward = viewModel.getItem();
        ImageViewBindingAdapters.loadImage((ImageView) view(R.id.ivReward), reward.getImgUrl());
        ((TextView) view(R.id.tvReward)).setText(reward.getName());
        // The row is selected only when the chosen id is non-null and equals this prize's id, so
        // with a null id no row is marked.
        Integer selected = get(viewModel.selectedRewardId);
        getRoot().setSelected(selected != null && selected == reward.getRewardId());
        // A tap anywhere on the row runs selectCommand, and this is wired again on every bind.
        ViewBindingAdapters.clickCommand(getRoot(), viewModel.selectCommand, false);
    }
}
