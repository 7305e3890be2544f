/*
 * Top-up screen built on TemplateFragment: it supplies the fragment_top_up layout, creates a fresh
 * TopUpViewModel from the fragment's context on each getViewModel call, and sets it on the
 * binding.
 */
package com.lanlalin.indiegame.view.fragment.topup;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.TopUpBinding;

public class TopUpFragment extends TemplateFragment<TopUpViewModel, TopUpBinding> {

    @Override
    protected void bindViewModel(TopUpBinding binding, TopUpViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected TopUpViewModel getViewModel() {
        return new TopUpViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_top_up;
    }

}
