/*
 * Builds one history row's strings in the constructor; a tap packs the record into a Bundle and
 * opens RechargeDetailFragment as a template screen.
 */
package com.lanlalin.googlepay.view.fragment.rechargehistory;

import android.content.Context;
import android.os.Bundle;

import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.center.utils.TemplateLauncher;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.utils.RechargeHistoryTitles;
import com.lanlalin.googlepay.view.fragment.rechargedetail.RechargeDetailFragment;

/**
 * One recharge record: what it was for, the amount it added or took, and a tap opens its details.
 */
public class RechargeRecordViewModel extends ListItemViewModel<PayRecordInfo> {

    public final String title;
    public final String price;
    public final String submitText;
    public final ReplyCommand clickCommand = new ReplyCommand(this::openDetail);

    public RechargeRecordViewModel(Context context, PayRecordInfo item) {
        super(context, item);
        // Unlike RechargeDetailViewModel, this row needs a non-null record, since it is read here
        // without a check.
        title = RechargeHistoryTitles.getHistoryTitle(context, item.getOrderType());
        // Only positive amounts get a sign, for example 100 becomes "+100" and -20 stays "-20".
        price = (item.getQuantity() > 0 ? "+" : "") + item.getQuantity();
        submitText = context.getString(R.string.googleplay_recharge_history_detail);
    }

    private void openDetail() {
        Bundle bundle = new Bundle();
        // The detail screen receives the record under this key, so both sides must use the same
        // string.
        bundle.putSerializable("recharge_detail_info", item);
        // The screen title reuses the row's detail button text.
        TemplateLauncher.startTemplateWithExtras(context, RechargeDetailFragment.class,
                context.getString(R.string.googleplay_recharge_history_detail), bundle);
    }
}
