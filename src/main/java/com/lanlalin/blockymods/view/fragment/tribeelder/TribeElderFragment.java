package com.lanlalin.blockymods.view.fragment.tribeelder;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeElderBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * Picks tribe members for one change (TribeElderViewModel): the type in the arguments'
 * "tribe_set_identity_type" is the role to give them, or 4 to remove them; the template's right
 * button applies it to the ticked members.
 */
public class TribeElderFragment extends TemplateFragment<TribeElderViewModel, TribeElderBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_elder;
    }

    @Override
    protected TribeElderViewModel getViewModel() {
        return new TribeElderViewModel(activity, getArguments() == null ? 0 : getArguments().getInt("tribe_set_identity_type"));
    }

    @Override
    protected void bindViewModel(TribeElderBinding binding, TribeElderViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onRightButtonClick(View view) {
        viewModel.submitSelection();
    }
}
