/*
 * Hosts the recharge screen. It reads payment options from the fragment arguments, preloads the
 * recharge-page ad and builds a RechargeViewModel3 from them. The instance passed to bindViewModel
 * is set on the binding and kept, so onBackPressed can read its starCodeUser. Lifecycle callbacks
 * send analytics events on every resume, and on back only for a star-code user. The right toolbar
 * button opens the recharge history in a template screen.
 */
package com.lanlalin.googlepay.view.fragment.recharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.RechargeFragmentBinding2;
import com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryFragment;

@Route(path = "/recharge/recharge")
public class RechargeFragment extends TemplateFragment<RechargeViewModel3, RechargeFragmentBinding2> {

    private RechargeViewModel3 rechargeViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void bindViewModel(RechargeFragmentBinding2 binding, RechargeViewModel3 viewModel) {
        // Kept so onBackPressed can read the shared star-code user after binding.
        rechargeViewModel = viewModel;
        binding.setViewModel(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // report
        if (rechargeViewModel.starCodeUser.get() != null && rechargeViewModel.starCodeUser.get().getUserId() != 0 && !TextUtils.isEmpty(rechargeViewModel.starCodeUser.get().getStarCode())) {
            ReportDataAdapter.onEvent(context, "click_plfgt_back");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ReportDataAdapter.onEvent(context, "enter_recharge_page");
        FirebaseUtils.onEvent(context, "enter_recharge_page");
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        Bundle bundle = new Bundle();
        // The history screen is opened with the template flag set to false and the
        // recharge-history string as its title.
        bundle.putBoolean(TemplateActivity.EXTRA_TEMPLATE_FLAG, false);
        TemplateLauncher.startTemplateWithExtras(context, RechargeHistoryFragment.class, context.getString(R.string.googleplay_recharge_history), bundle);
        ReportDataAdapter.onEvent(context, "topup_info");
    }

    @Override
    protected RechargeViewModel3 getViewModel() {
        boolean isSignatureError = false;
        String vipId = null;
        String productId = null;
        String removeItem = null;
        Boolean isFirstTop = false;
        // Without arguments every option keeps its default: no signature error, null ids and
        // isFirstTop false.
        if (getArguments() != null) {
            isSignatureError = getArguments().getBoolean("pay.signature.error");
            // When the signature-error flag is set, the item, product and removal arguments stay
            // null and isFirstTop stays false.
            if (!isSignatureError) {
                vipId = getArguments().getString("pay.setSignInItemView");
                productId = getArguments().getString("pay.product.id");
                removeItem = getArguments().getString("pay.pm.id");
                isFirstTop = getArguments().getBoolean("is.first.top");
            }
        }
        // The recharge-page ad unit is preloaded before the view model is built; item view models
        // later request ads for the same unit id.
        AdsManager2.preloadAd(activity, AdsManager2.getRechargePageAdUnitId());
        return new RechargeViewModel3(context, binding, isSignatureError, vipId, productId, removeItem, isFirstTop);
    }
}
