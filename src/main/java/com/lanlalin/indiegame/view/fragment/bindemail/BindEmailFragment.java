/*
 * Shows the email bind and unbind screen by inflating its layout, building a BindEmailViewModel
 * from the fragment's context and handing it to the generated binding, so layout expressions can
 * reach its fields and commands.
 */
package com.lanlalin.indiegame.view.fragment.bindemail;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.EmailBindingBase;

public class BindEmailFragment extends TemplateFragment<BindEmailViewModel, EmailBindingBase> {
    @Override
    protected void bindViewModel(EmailBindingBase binding, BindEmailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected BindEmailViewModel getViewModel() {
        return new BindEmailViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.indiegame_fragment_bind_email;
    }
}
