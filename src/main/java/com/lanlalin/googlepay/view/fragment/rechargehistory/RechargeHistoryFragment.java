/*
 * Shows the recharge history list by binding a RechargeHistoryViewModel to its layout; the
 * fragment needs no arguments, and the view model takes only the context.
 */
package com.lanlalin.googlepay.view.fragment.rechargehistory;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.AbstractRechargeHistoryBinding;

public class RechargeHistoryFragment extends TemplateFragment<RechargeHistoryViewModel, AbstractRechargeHistoryBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_history;
    }

    @Override
    protected void bindViewModel(AbstractRechargeHistoryBinding binding, RechargeHistoryViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected RechargeHistoryViewModel getViewModel() {
        // A new view model is created every time the base class asks for one.
        return new RechargeHistoryViewModel(context);
    }
}
