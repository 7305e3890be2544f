/*
 * Loads one page per onLoadData call from TribeApi under the rule and converts the service's
 * RankInfo into the PageData the paged list model works with, so paging follows the page number
 * and total page count the service returns.
 */
package com.lanlalin.blockymods.view.activity.tribesearch;

import android.content.Context;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeRank;
import com.lanlalin.blockymods.view.fragment.triberank.TribeRankItemViewModel;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.entity.RankInfo;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

/**
 * The tribes of a tribe ranking (by its rule), page by page, each a row of TribeRankItemViewModel
 * (item_tribe_rank).
 */
public class TribeSearchListData extends PageListModel<TribeRank> {

    /**
     * The ranking rule, sent unchanged with every page request.
     */
    private final String rule;

    public TribeSearchListData(Context context, String rule) {
        super(context, R.string.item_rank_page_list_empty);
        this.rule = rule;
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<TribeRank> item) {
        itemBinder.bindItem(BR.item, R.layout.item_tribe_rank);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<TribeRank>> listener) {
        // page and pageSize come from the paged list model and pass straight through to the
        // service.
        TribeApi.getAllTribeRank(context, rule, page, pageSize, new OnResponseListener<RankInfo<TribeRank>>() {
            @Override
            public void onSuccess(RankInfo<TribeRank> ranks) {
                PageData<TribeRank> data = new PageData<>();
                // A null reply still yields an empty PageData, so on success the listener always
                // gets a non-null object.
                if (ranks != null) {
                    data.setData(ranks.getData());
                    data.setPageNo(ranks.getPageNo());
                    data.setTotalPage(ranks.getTotalPage());
                }
                listener.onSuccess(data);
            }

            @Override
            public void onError(int code, String message) {
                // The failure goes to the list first, then the tribe error tip; server errors are
                // only forwarded, with no tip.
                listener.onError(code, message);
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
            }
        });
    }

    @Override
    public ListItemViewModel<TribeRank> getItemViewModel(TribeRank item) {
        return new TribeRankItemViewModel(context, item);
    }
}
