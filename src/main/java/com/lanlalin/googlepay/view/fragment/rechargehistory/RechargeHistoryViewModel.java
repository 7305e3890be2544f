package com.lanlalin.googlepay.view.fragment.rechargehistory;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The recharge history page: the user's currency records, page by page.
 */
public class RechargeHistoryViewModel extends ViewModel {

    public final RechargeHistoryListModel items;
    public final RechargeHistoryListLayout itemBinding = new RechargeHistoryListLayout();

    public RechargeHistoryViewModel(Context context) {
        items = new RechargeHistoryListModel(context);
    }
}
