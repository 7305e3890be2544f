package com.lanlalin.blockymods.view.fragment.tribedetail;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeDetailBindingBase;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * One tribe's details ("tribe.clan.id"): its level, experience, labels, introduction and leaders,
 * and the button that asks to join it, or leaves or dissolves the own tribe (TribeDetailViewModel).
 */
public class TribeDetailFragment extends TemplateFragment<TribeDetailViewModel, TribeDetailBindingBase> {

    public static final String KEY_CLAN_ID = "tribe.clan.id";
    public static final String KEY_SOURCE = "tribe.source";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_detail;
    }

    @Override
    protected TribeDetailViewModel getViewModel() {
        long clanId = getArguments() == null ? 0 : getArguments().getLong(KEY_CLAN_ID, 0);
        String source = getArguments() == null ? "" : getArguments().getString(KEY_SOURCE, "");
        return new TribeDetailViewModel(activity, clanId, source, 0);
    }

    @Override
    protected void bindViewModel(TribeDetailBindingBase binding, TribeDetailViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
