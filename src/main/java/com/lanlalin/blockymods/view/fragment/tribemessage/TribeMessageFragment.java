package com.lanlalin.blockymods.view.fragment.tribemessage;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeMessageBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The tribe's messages: the requests to join it (for the chief and elders) and the invitations to
 * join one (TribeMessageViewModel).
 */
public class TribeMessageFragment extends TemplateFragment<TribeMessageViewModel, TribeMessageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_message;
    }

    @Override
    protected TribeMessageViewModel getViewModel() {
        return new TribeMessageViewModel(activity);
    }

    @Override
    protected void bindViewModel(TribeMessageBinding binding, TribeMessageViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
