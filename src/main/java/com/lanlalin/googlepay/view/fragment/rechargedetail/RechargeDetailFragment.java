/*
 * Shows the details of a single recharge record, taken from the fragment arguments, by binding a
 * RechargeDetailViewModel to the fragment_recharge_detail layout.
 */
package com.lanlalin.googlepay.view.fragment.rechargedetail;

import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.RechargeDetailBinding2;

public class RechargeDetailFragment extends TemplateFragment<RechargeDetailViewModel, RechargeDetailBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge_detail;
    }

    @Override
    protected void bindViewModel(RechargeDetailBinding2 binding, RechargeDetailViewModel viewModel) {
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
    protected RechargeDetailViewModel getViewModel() {

        // The arguments must carry a PayRecordInfo, stored as a Serializable under
        // "recharge_detail_info"; the view model receives it as is, including null.
        PayRecordInfo info = (PayRecordInfo) getArguments().getSerializable("recharge_detail_info");

        return new RechargeDetailViewModel(context, info);
    }
}
