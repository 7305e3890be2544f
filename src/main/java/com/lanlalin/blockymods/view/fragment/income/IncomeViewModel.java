/*
 * Backs the income page: the constructor creates the paged income list and asks
 * GooglePlayPayRouter to update the user's money. submitCommand applies to cash out whatever cash
 * holds, and on success it asks for that update again.
 */
package com.lanlalin.blockymods.view.fragment.income;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.CashApplyInfo;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.web.UserApi;
import com.lanlalin.center.web.UserOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.utils.AppToastUtils;

/**
 * The star-code income page (IncomeBinding4): the cash balance (the account's, refreshed on open),
 * the income lines page by page, and the submit, which applies to cash out the whole balance.
 */
public class IncomeViewModel extends ViewModel {

    private final Context context;

    /**
     * This is the AccountCenter's own money field object, not a copy, so the page shows whatever
     * value the account field holds.
     */
    public final ObservableField<Double> cash = AccountCenter.newInstance().money;
    public final IncomeItemsPage itemsPage;
    public final ReplyCommand submitCommand = new ReplyCommand(this::submit);

    public IncomeViewModel(Context context) {
        this.context = context;
        itemsPage = new IncomeItemsPage(context);
        GooglePlayPayRouter.updateUserMoneyQuietly(context);
    }

    private void submit() {
        CashApplyInfo info = new CashApplyInfo();
        // A missing balance is applied as 0.
        info.setMoney(cash.get() == null ? 0 : cash.get());
        UserApi.putCashApply(context, info, new OnResponseListener<RechargeEntity>() {
            @Override
            public void onSuccess(RechargeEntity result) {
                AppToastUtils.showShortPositiveTipToast(context, R.string.income_cash_applied);
                GooglePlayPayRouter.updateUserMoneyQuietly(context);
            }

            @Override
            public void onError(int code, String message) {
                // Both failure paths show a tip chosen by the code alone; the message text is not
                // used.
                UserOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                UserOnError.showErrorTip(context, code);
            }
        });
    }
}
