/*
 * Shows the fragment_tribe_rank screen with a TribeRankViewModel2 that receives context and
 * binding. It reports an analytics event each time the screen resumes, and its pause override only
 * delegates.
 */
package com.lanlalin.blockymods.view.fragment.triberank;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeRankBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class TribeRankFragment extends TemplateFragment<TribeRankViewModel2, TribeRankBinding> {
    @Override
    protected void bindViewModel(TribeRankBinding binding, TribeRankViewModel2 viewModel) {
        binding.setTribeRankViewModel(viewModel);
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
    protected TribeRankViewModel2 getViewModel() {
        // The binding is handed to the view model when it is created.
        return new TribeRankViewModel2(context, binding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_rank;
    }
}
