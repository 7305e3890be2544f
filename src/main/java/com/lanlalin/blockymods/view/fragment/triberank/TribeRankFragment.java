/*
 * Shows the fragment_tribe_rank screen with a TribeRankViewModel that receives context and
 * binding. It reports an analytics event each time the screen resumes, and its pause override only
 * delegates.
 */
package com.lanlalin.blockymods.view.fragment.triberank;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeRankFragmentBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class TribeRankFragment extends TemplateFragment<TribeRankViewModel, TribeRankFragmentBinding> {
    @Override
    protected void bindViewModel(TribeRankFragmentBinding binding, TribeRankViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only the first, so coming back counts again.
        ReportDataAdapter.onEvent(context,"clan_enter_rank");
    }

    @Override
    protected TribeRankViewModel getViewModel() {
        // The binding is handed to the view model when it is created.
        return new TribeRankViewModel(context, binding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_rank;
    }
}
