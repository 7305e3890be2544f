/*
 * Binds the ad game reward dialog to an AdsGameRewardDialog through ObservingBinding. The rotating
 * light and the reward container are looked up once, when the binding is built. bind only wires
 * the collect button, and only when a model is set.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.AdsGameRewardDialog;

/**
 * Binding of dialog_ads_game_reward: the turning light behind the rewards, the rewards, collect.
 */
public class DialogAdsGameRewardBinding extends ObservingBinding {

    /**
     * Kept as public fields, unlike the views that bind looks up, so code holding the binding can
     * reach the rotating light and the reward container directly.
     */
    public final View rotateIcon;
    public final LinearLayout rewardContainer;
    private AdsGameRewardDialog viewModel;

    public DialogAdsGameRewardBinding(@Nullable DataBindingComponent component, View root) {
        super(component, root);
        rotateIcon = view(R.id.ivRotate);
        rewardContainer = view(R.id.llReward);
    }

    public void setViewModel(AdsGameRewardDialog viewModel) {
        this.viewModel = viewModel;
        variableChanged();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Other variable ids return false and leave the model as it is.
        if (variableId == 207) {
            setViewModel((AdsGameRewardDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void bind() {
        if (viewModel != null) {
            // Collect runs closeCommand; no other view is bound here.
            ViewBindingAdapters.clickCommand(view(R.id.btnCollect), viewModel.closeCommand, false);
        }
    }
}
