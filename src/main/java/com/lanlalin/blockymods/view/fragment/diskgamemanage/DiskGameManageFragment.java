package com.lanlalin.blockymods.view.fragment.diskgamemanage;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DiskGameManageItemBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The game manager, opened from the storage page: the downloaded games to tick and delete
 * (DiskGameManageViewModel).
 */
public class DiskGameManageFragment extends TemplateFragment<DiskGameManageViewModel, DiskGameManageItemBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.app_fragment_disk_game_manage;
    }

    @Override
    protected DiskGameManageViewModel getViewModel() {
        return new DiskGameManageViewModel(getActivity());
    }

    @Override
    protected void bindViewModel(DiskGameManageItemBinding binding, DiskGameManageViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
