/*
 * Loads the star-code config into videoStarConfig and quietly refreshes the user's money as soon
 * as it is built. Exchange and cash-out requests share refreshAfter: on success it refreshes the
 * money again, and on failure it shows the user or server error tip. The shown balances therefore
 * follow the server after each action. Income details open IncomeFragment in a template activity
 * titled with income_title.
 */
package com.lanlalin.blockymods.view.fragment.diamondexchange;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.fragment.income.IncomeFragment;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.CashApplyInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.entity.VideoStarConfig;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;

/**
 * The star-code owner's diamond exchange page (DiamondExchangeBinding): the cash balance and the
 * G-diamonds earned through the star code (AccountCenter, refreshed on open), frozen while the star
 * code is disabled, and the exchange and cash-out of the star-code calls, a refusal tipped as the
 * income page tips it; the income details open the star-code income page.
 */
public class DiamondExchangeViewModel extends ViewModel {

    private final Context context;

    public final ObservableField<VideoStarConfig> videoStarConfig = new ObservableField<>();
    /**
     * Both this command and buttonClickCommand run exchange, so either bound control sends the
     * same request.
     */
    public final ReplyCommand exchangeClickCommand = new ReplyCommand(this::exchange);
    public final ReplyCommand buttonClickCommand = new ReplyCommand(this::exchange);
    public final ReplyCommand textTwoClickCommand = new ReplyCommand(this::cashOut);
    public final ReplyCommand incomeDetailClickCommand = new ReplyCommand(this::openIncome);

    /**
     * Reused by both requests; the RechargeEntity result is not read, and a success only triggers
     * the follow-up refresh.
     */
    private final OnResponseListener<RechargeEntity> refreshAfter = new OnResponseListener<RechargeEntity>() {
        @Override
        public void onSuccess(RechargeEntity result) {
            refresh();
        }

        @Override
        public void onError(int code, String message) {
            UserOnError.showErrorTip(context, code);
        }

        @Override
        public void onServerError(int code) {
            ServerOnError.showOnServerError(context, code);
        }
    };

    public DiamondExchangeViewModel(Context context) {
        this.context = context;
        UserApi.getStarCodeConfig(context, new OnResponseListener<VideoStarConfig>() {
            @Override
            public void onSuccess(VideoStarConfig result) {
                videoStarConfig.set(result);
            }

            @Override
            public void onError(int code, String message) {
                // A failed config load leaves videoStarConfig null; the money refresh below is
                // still requested.
                UserOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
        // Runs right after the config request is sent, without waiting for its answer, so the two
        // answers can arrive in either order.
        refresh();
    }

    private void refresh() {
        GooglePlayPayRouter.updateUserMoneyQuietly(context);
    }

    private void openIncome() {
        TemplateLauncher.startTemplateSimple(context, IncomeFragment.class, context.getString(R.string.income_title));
    }

    private void exchange() {
        UserApi.putCashExchange(context, refreshAfter);
    }

    private void cashOut() {
        CashApplyInfo info = new CashApplyInfo();
        // Requests whatever money value AccountCenter holds at the moment of the tap; that value
        // only changes when a refresh updates AccountCenter.
        info.setMoney(AccountCenter.newInstance().money.get());
        UserApi.putCashApply(context, info, refreshAfter);
    }
}
