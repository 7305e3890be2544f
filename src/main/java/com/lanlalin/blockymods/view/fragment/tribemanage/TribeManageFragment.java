package com.lanlalin.blockymods.view.fragment.tribemanage;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.AbstractTribeManageBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The tribe management page (opened from TribeSettingGuideDialog): the chief's switches for
 * silencing everyone and for letting players join without approval, and the ways to the chief
 * transfer, elder, mute, edit, invite and remove pages (TribeManageViewModel).
 */
public class TribeManageFragment extends TemplateFragment<TribeManageViewModel, AbstractTribeManageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_manage;
    }

    @Override
    protected TribeManageViewModel getViewModel() {
        return new TribeManageViewModel(activity);
    }

    @Override
    protected void bindViewModel(AbstractTribeManageBinding binding, TribeManageViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
