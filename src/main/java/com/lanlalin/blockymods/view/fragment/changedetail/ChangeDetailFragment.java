/*
 * Shows the fragment_change_detail screen backed by a ChangeDetailViewModel built from the
 * fragment's context. The template's right button saves the edited detail once the base click
 * handling has run, and the lifecycle overrides add nothing to the base.
 */
package com.lanlalin.blockymods.view.fragment.changedetail;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ChangeDetailBinding;
import com.lanlalin.common.base.app.TemplateFragment;

public class ChangeDetailFragment extends TemplateFragment<ChangeDetailViewModel, ChangeDetailBinding>{
    @Override
    protected void bindViewModel(ChangeDetailBinding binding, ChangeDetailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRightButtonClick(View view) {
        // The base handling runs first, and save is then called on every press, with no guard
        // against repeated presses.
        super.onRightButtonClick(view);
        viewModel.save();
    }

    @Override
    protected ChangeDetailViewModel getViewModel() {
        return new ChangeDetailViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_detail;
    }
}
