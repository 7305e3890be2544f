/*
 * Shows the propaganda screen bound to a fresh view model, whose constructor starts the delayed
 * switch to the start page.
 */
package com.lanlalin.indiegame.view.fragment.propaganda;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.databinding.FragmentPropagandaBinding;
import com.lanlalin.indiegame.bedwar.R;

public class PropagandaFragment extends TemplateFragment<PropagandaViewModel, FragmentPropagandaBinding> {

    @Override
    protected void bindViewModel(FragmentPropagandaBinding binding, PropagandaViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is sent on every resume, not only the first, so each return to this screen reports
        // the event again.
        ReportDataAdapter.onEvent(context,"enter_sandbox_page");
    }

    @Override
    protected PropagandaViewModel getViewModel() {
        return new PropagandaViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_propaganda;
    }
}
