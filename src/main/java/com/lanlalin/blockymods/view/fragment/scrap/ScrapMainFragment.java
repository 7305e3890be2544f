/*
 * Shows the fragment_scrap_main screen, whose view model is built from the activity and the
 * binding. After binding the view model, it links the layout's tab strip to its view pager so that
 * tabs and pages stay in step.
 */
package com.lanlalin.blockymods.view.fragment.scrap;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ScrapMainFragmentBinding;
import com.lanlalin.common.base.app.TemplateFragment;

public class ScrapMainFragment extends TemplateFragment<ScrapMainViewModel, ScrapMainFragmentBinding> {
    @Override
    protected void bindViewModel(ScrapMainFragmentBinding binding, ScrapMainViewModel viewModel) {
        binding.setViewModel(viewModel);
        // setupWithViewPager fills the tabs from the pager's adapter titles and keeps the selected
        // tab and the current page in sync both ways.
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Adds nothing beyond the base onCreate.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected ScrapMainViewModel getViewModel() {
        return new ScrapMainViewModel(activity, binding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scrap_main;
    }
}
