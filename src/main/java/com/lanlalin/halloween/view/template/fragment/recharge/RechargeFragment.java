/*
 * Shows a recharge event page built on the shared event template, filling the template's
 * observable settings through the setup hooks. loadData requests the recharge info only when
 * ChestManager holds none, and caches it there for the other hooks to read. refreshRecharge clears
 * that cache so the next load goes back to the server.
 */
package com.lanlalin.halloween.view.template.fragment.recharge;

import androidx.core.content.ContextCompat;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.databinding.AbstractXmasRechargeBinding;
import com.lanlalin.halloween.entity.RechargeInfo;
import com.lanlalin.halloween.view.template.BaseEventTemplateFragment;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.EventOnError;

public class RechargeFragment extends BaseEventTemplateFragment<RechargeListViewModel, AbstractXmasRechargeBinding> {


    @Override
    public String getPageName() {
        return "RechargeFragment";
    }

    /** Fetches the recharge info again (after a top-up) and shows it. */
    public void refreshRecharge() {
        // Clearing the cache makes loadData take the network branch instead of finishing at once.
        ChestManager.getInstance().setRechargeInfo(null);
        refreshPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.event_fragment_recharge;
    }

    @Override
    protected RechargeListViewModel getViewModel() {
        return new RechargeListViewModel(getContext(),this);
    }

    @Override
    protected void bindViewModel(AbstractXmasRechargeBinding binding, RechargeListViewModel viewModel) {
        binding.setRechargeViewModel(viewModel);
    }

    @Override
    protected void loadData(LoadCallback loadCallback) {
        // A cached RechargeInfo skips the request and the view model's initView call.
        if (ChestManager.getInstance().getRechargeInfo() == null) {
            EventApi.getRechargeInfo(context, new OnResponseListener<RechargeInfo>() {
                @Override
                public void onSuccess(RechargeInfo result) {
                    // If the result is null or the view model is gone, nothing is cached and
                    // loadCallback is not signalled.
                    if (result != null && viewModel != null) {

                        // The info is stored before finishing, so later readers of ChestManager,
                        // such as setupRule, find it.
                        ChestManager.getInstance().setRechargeInfo(result);

                        loadCallback.onFinished();
                        viewModel.initView();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // Only an error tip is shown, and loadCallback is not called.
                    EventOnError.showEventErrorTip(context, code);
                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(context,code);
                }
            });
        } else {
            loadCallback.onFinished();
        }
    }

    @Override
    protected void setupFooter() {
        templateConfig.currencyUrl.set("");
        // The footer shows the diamond icon with an empty currency URL.
        templateConfig.currencyPic.set(ContextCompat.getDrawable(activity, R.mipmap.ic_diamond_gold));
    }

    @Override
    protected void setupRule() {
        // With no cached info, ruleStr keeps whatever it already held.
        if (ChestManager.getInstance().getRechargeInfo() != null) {
            templateConfig.ruleStr.set(ChestManager.getInstance().getRechargeInfo().getActivityDesc());
        }
    }

    @Override
    protected void setupExtras() {
        // The hasCandyNum slot shows the account's diamond count here.
        templateConfig.hasCandyNum.set(AccountCenter.newInstance().gDiamonds.get().intValue());
    }

    @Override
    protected void setupBackground() {
        templateConfig.backgroundPicSrc.set(ContextCompat.getDrawable(context,R.mipmap.event_bg_recharge_banner));
        templateConfig.isShowDress.set(false);
    }

    @Override
    protected void markCustomized() {
        // When the customized flag is set, this turns back on the dress, title, description and
        // end time that the other hooks hide. It then clears the flag, so one setting applies
        // once.
        if (templateConfig.isCustomized.get()){
            templateConfig.isShowDress.set(true);
            templateConfig.isShowTitle.set(true);
            templateConfig.isShowDec.set(true);
            templateConfig.isShowEndTime.set(true);

            templateConfig.isCustomized.set(false);
        }
    }

    @Override
    protected void setupHeader() {
        templateConfig.isShowDec.set(false);
    }

    @Override
    protected void setupTitle() {
        templateConfig.isShowTitle.set(false);
    }

    @Override
    protected void setupCountdown() {
        templateConfig.isShowEndTime.set(false);
    }

    @Override
    public void onPageEvent(String s) {
        // The event string is ignored, and every page event sends the same payload-free message.
        Messenger.getDefault().sendNoMsg("token.open.recharge");
    }
}
