/*
 * Routed recharge screen that builds its view model from fragment arguments and preloads an ad
 * when that model is created. It reports page entry on each resume. It clears the shared
 * RechargeAccount singleton when the user leaves by back or by the left button. The right button
 * opens the recharge history screen with its top bar hidden. The view model reference captured in
 * bindViewModel is read again in onBackPressed.
 */
package com.lanlalin.googlepay.view.fragment.newrecharge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.manager.AdsManager2;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.view.activity.TemplateActivity;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.databinding.NewRechargeBinding;
import com.lanlalin.googlepay.view.fragment.rechargehistory.RechargeHistoryFragment;

@Route(path = "/recharge/newRecharge")
public class NewRechargeFragment extends TemplateFragment<NewRechargeViewModel, NewRechargeBinding> {

    /**
     * Set only in bindViewModel and null until then, which is why onBackPressed checks it before
     * reading starCodeUser.
     */
    private NewRechargeViewModel rechargeViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_fragment_recharge_layout;
    }

    @Override
    protected void bindViewModel(NewRechargeBinding binding, NewRechargeViewModel viewModel) {
        rechargeViewModel = viewModel;
        binding.setViewModel(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back-click event is sent only when a star code user is present with a nonzero user
        // id and a non-empty star code. Each step of the chain is null-checked because
        // starCodeUser.get() may return null.
        if (rechargeViewModel != null
                && rechargeViewModel.starCodeUser != null
                && rechargeViewModel.starCodeUser.get() != null
                && rechargeViewModel.starCodeUser.get().getUserId() != 0
                && !TextUtils.isEmpty(rechargeViewModel.starCodeUser.get().getStarCode())) {
            ReportDataAdapter.onEvent(context, "click_plfgt_back");
        }
        // Runs whether or not the event was sent, so account state is reset on every back press.
        RechargeAccount.getInstance().clear();
    }

    @Override
    public void onLeftButtonClick(View view) {
        super.onLeftButtonClick(view);
        RechargeAccount.getInstance().clear();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on each resume, so coming back from the history screen counts as another page
        // entry.
        ReportDataAdapter.onEvent(context, "enter_recharge_page");
        FirebaseUtils.onEvent(context, "enter_recharge_page");
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        Bundle bundle = new Bundle();
        bundle.putBoolean(TemplateActivity.KEY_SHOW_TOP_BAR, false);
        TemplateLauncher.startTemplateWithExtras(context, RechargeHistoryFragment.class, context.getString(R.string.googleplay_recharge_history), bundle);
        ReportDataAdapter.onEvent(context, "topup_info");
    }

    @Override
    protected NewRechargeViewModel getViewModel() {
        String setSignInItemView = null;
        String productId = null;
        String paymentMethodId = null;
        boolean isFirstTop = false;
        // Without arguments the three strings stay null and isFirstTop stays false. getBoolean
        // also returns false when the key is missing.
        if (getArguments() != null) {
            setSignInItemView = getArguments().getString("pay.setSignInItemView");
            productId = getArguments().getString("pay.product.id");
            paymentMethodId = getArguments().getString("pay.pm.id");
            isFirstTop = getArguments().getBoolean("is.first.top");
        }

        // The ad preload happens here as a side effect of creating the view model.
        AdsManager2.preloadAd(activity, AdsManager2.getRechargePageAdUnitId());

        return new NewRechargeViewModel(this.context, binding, setSignInItemView, productId, paymentMethodId, isFirstTop);
    }
}
