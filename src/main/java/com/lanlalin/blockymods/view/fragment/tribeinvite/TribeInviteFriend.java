package com.lanlalin.blockymods.view.fragment.tribeinvite;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeInviteBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * Invites friends who are in no tribe to the own one (TribeInviteViewModel): the template's right
 * button sends the invitation to the ticked friends; "tribe.is.finish.invite" in the arguments
 * closes the page once it is sent.
 */
public class TribeInviteFriend extends TemplateFragment<TribeInviteViewModel, TribeInviteBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_invite;
    }

    @Override
    protected TribeInviteViewModel getViewModel() {
        return new TribeInviteViewModel(activity, getArguments() != null && getArguments().getBoolean("tribe.is.finish.invite"));
    }

    @Override
    protected void bindViewModel(TribeInviteBinding binding, TribeInviteViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onRightButtonClick(View view) {
        viewModel.onInviteClick();
    }
}
