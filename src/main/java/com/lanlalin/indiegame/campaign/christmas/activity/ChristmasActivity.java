/*
 * Hosts the Christmas campaign screen by giving the HideNavigationActivity base its layout id, a
 * view model and the binding step, and records an analytics event when the screen is created.
 */
package com.lanlalin.indiegame.campaign.christmas.activity;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.c.ChristmasBinding;
import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;
import com.tendcloud.tenddata.TCAgent;

public class ChristmasActivity extends HideNavigationActivity<ChristmasViewModel, ChristmasBinding> {
    @Override
    protected void bindViewModel(ChristmasBinding binding, ChristmasViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logged after super.onCreate, so the event fires on every creation of the activity,
        // including recreation.
        TCAgent.onEvent(this,"act_showtime");
    }

    @Override
    protected ChristmasViewModel getViewModel() {
        // Each call builds a new view model that receives this activity.
        return new ChristmasViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_christmas;
    }
}
