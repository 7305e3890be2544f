/*
 * Shows the fragment_income balance screen with an IncomeViewModel built from context. It reports
 * two analytics events through ReportDataAdapter: one each time the screen resumes and one each
 * time back is pressed, each after the base handling.
 */
package com.lanlalin.blockymods.view.fragment.income;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.IncomeBinding3;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;

public class IncomeFragment extends TemplateFragment<IncomeViewModel, IncomeBinding3> {

    @Override
    protected void bindViewModel(IncomeBinding3 binding, IncomeViewModel viewModel) {
        binding.setIncomeViewModel(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Logged after super, so the event is recorded on every back press whatever the base did
        // with it.
        ReportDataAdapter.onEvent(context,"click_balance_back");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, so coming back to this screen from another one counts as a new
        // show event.
        ReportDataAdapter.onEvent(context,"show_codebalance");
    }

    @Override
    protected IncomeViewModel getViewModel() {
        return new IncomeViewModel(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }
}
