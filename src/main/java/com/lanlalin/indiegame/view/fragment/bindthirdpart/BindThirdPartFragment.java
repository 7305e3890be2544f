/*
 * Shows the third-party binding screen by inflating its layout and attaching a
 * BindThirdPartViewModel, created from the fragment's context, to the generated binding.
 */
package com.lanlalin.indiegame.view.fragment.bindthirdpart;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.ThirdPartBinding;

public class BindThirdPartFragment extends TemplateFragment<BindThirdPartViewModel, ThirdPartBinding> {
    @Override
    protected void bindViewModel(ThirdPartBinding binding, BindThirdPartViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected BindThirdPartViewModel getViewModel() {
        // A new view model is created on each call, and it keeps only the context.
        return new BindThirdPartViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_third_part;
    }
}
