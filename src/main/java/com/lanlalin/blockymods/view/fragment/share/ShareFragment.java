package com.lanlalin.blockymods.view.fragment.share;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ShareBinding2;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * Screen for sharing the app for rewards (the home banner's "jumpToShare"): the rewards a share
 * gives and the share button (ShareViewModel).
 */
public class ShareFragment extends TemplateFragment<ShareViewModel, ShareBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share;
    }

    @Override
    protected ShareViewModel getViewModel() {
        return new ShareViewModel(activity);
    }

    @Override
    protected void bindViewModel(ShareBinding2 binding, ShareViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
