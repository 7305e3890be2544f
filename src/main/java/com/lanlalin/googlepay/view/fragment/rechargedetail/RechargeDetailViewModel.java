/*
 * Computes the display strings of one recharge record once, in the constructor. A null record is
 * accepted: the status and amount become empty strings and the owner falls back to the signed-in
 * user.
 */
package com.lanlalin.googlepay.view.fragment.rechargedetail;

import android.content.Context;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.googlepay.R;
import com.lanlalin.googlepay.utils.RechargeHistoryTitles;

/**
 * The details of one recharge record: its order, the account it was for, its state and amount.
 */
public class RechargeDetailViewModel extends ViewModel {

    public final PayRecordInfo info;
    public final String owner;
    public final String status;
    public final String amount;

    public RechargeDetailViewModel(Context context, PayRecordInfo info) {
        this.info = info;
        // A missing record or a user id of 0 shows the signed-in user's id instead.
        long userId = info == null || info.getUserId() == 0 ? AccountCenter.newInstance().userId.get() : info.getUserId();
        owner = "ID:" + userId;
        status = info == null ? "" : RechargeHistoryTitles.getHistoryTitle(context, info.getOrderType());
        // Only positive amounts get a sign: 50 becomes "+50", -30 stays "-30" and 0 stays "0".
        amount = info == null ? "" : (info.getQuantity() > 0 ? "+" : "") + info.getQuantity();
    }
}
