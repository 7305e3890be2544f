package com.lanlalin.blockymods.view.fragment.diskspace;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DiskSpaceBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The phone storage page, opened from the settings: DiskSpaceViewModel measures the storage, the
 * app's data and cache, cleans the cache, cleans everything and restarts the app, and opens the game
 * manager (DiskGameManageFragment); the restart flag is the page's own.
 */
public class DiskSpaceFragment extends TemplateFragment<DiskSpaceViewModel, DiskSpaceBinding> {

    private final ObservableField<Boolean> restarting = new ObservableField<>(false);

    @Override
    protected int getLayoutId() {
        return R.layout.app_fragment_disk_space;
    }

    @Override
    protected DiskSpaceViewModel getViewModel() {
        return new DiskSpaceViewModel(getActivity(), restarting);
    }

    @Override
    protected void bindViewModel(DiskSpaceBinding binding, DiskSpaceViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
