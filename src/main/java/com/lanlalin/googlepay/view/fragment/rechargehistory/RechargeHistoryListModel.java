/*
 * Feeds the paging list with pages of PayRecordInfo loaded through GooglePlayPayRouter. Each
 * record is wrapped in a RechargeRecordViewModel, and every row is bound to item_recharge_history.
 */
package com.lanlalin.googlepay.view.fragment.rechargehistory;

import android.content.Context;

import com.lanlalin.center.router.manager.GooglePlayPayRouter;
import com.lanlalin.center.router.moduleInfo.pay.PayRecordInfo;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.googlepay.BR;
import com.lanlalin.googlepay.R;

/**
 * The user's recharge records from the pay server (wealth records), 20 to a page.
 */
public class RechargeHistoryListModel extends PageListModel<PayRecordInfo> {

    public RechargeHistoryListModel(Context context) {
        // 20 is the page size that the base class passes on to onLoadData.
        super(context, 20);
    }

    @Override
    public ListItemViewModel<PayRecordInfo> getItemViewModel(PayRecordInfo item) {
        return new RechargeRecordViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<PayRecordInfo> item) {
        // Every row uses the same layout and receives its model as the viewModel variable.
        itemBinder.bindItem(BR.viewModel, R.layout.item_recharge_history);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<PayRecordInfo>> listener) {
        // The page and page size are forwarded unchanged, and the router answers through the
        // listener.
        GooglePlayPayRouter.loadRechargeHistory(context, page, pageSize, listener);
    }
}
