package com.lanlalin.indiegame.view.fragment.setpassword;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.databinding.FragmentSetPasswordBinding;
import com.lanlalin.indiegame.bedwar.R;

/**
 * Host for the set-password and change-password form. Each getViewModel call builds a new view
 * model.
 */
public class SetPasswordFragment extends TemplateFragment<SetPasswordViewModel, FragmentSetPasswordBinding> {

    @Override
    protected void bindViewModel(FragmentSetPasswordBinding binding, SetPasswordViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected SetPasswordViewModel getViewModel() {
        return new SetPasswordViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_password;
    }
}
