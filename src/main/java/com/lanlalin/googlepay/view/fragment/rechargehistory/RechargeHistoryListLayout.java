package com.lanlalin.googlepay.view.fragment.rechargehistory;

import com.lanlalin.common.widget.rv.BaseListLayout;
import com.lanlalin.googlepay.R;

/**
 * The paged list layout of the recharge history.
 */
public class RechargeHistoryListLayout extends BaseListLayout {
    @Override
    protected int getLayoutId() {
        return R.layout.recharge_history_data_list_view;
    }
}
