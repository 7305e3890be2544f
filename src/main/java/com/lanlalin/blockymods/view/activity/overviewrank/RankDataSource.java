/*
 * Loads the ranking leaders for a period through RankingApi and turns each one into an
 * OverviewRankItemViewModel row. The data list drives it: onLoadData fetches, the result or
 * failure is forwarded to the list's listener, and getItemViewModel and onItemBind build and lay
 * out each row.
 */
package com.lanlalin.blockymods.view.activity.overviewrank;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.web.RankingApi;
import com.lanlalin.blockymods.web.error.RankingOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.TopRankInfo;

import java.util.List;

/**
 * The leaders of each ranking for one period (0 week, 1 overall), from the ranking service.
 */
public class RankDataSource extends DataListModel<TopRankInfo> {

    /**
     * The period the page was given; any value other than 0 is treated as overall.
     */
    private final int periodType;

    public RankDataSource(Context context, int periodType) {
        super(context, R.string.item_rank_page_list_empty);
        this.periodType = periodType;
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<TopRankInfo> item) {
        itemBinder.bindItem(98, R.layout.item_overview_top_rank);
    }

    @Override
    public void onLoadData(OnResponseListener<List<TopRankInfo>> listener) {
        // Maps the period to the service's name: 0 gives "week", and every other value, such as 1,
        // gives "overall".
        RankingApi.getTopRanks(context, periodType == 0 ? "week" : "overall", new OnResponseListener<List<TopRankInfo>>() {
            @Override
            public void onSuccess(List<TopRankInfo> ranks) {
                listener.onSuccess(ranks);
            }

            @Override
            public void onError(int code, String message) {
                // The list listener hears the failure before the ranking error tip is shown;
                // server errors follow the same order.
                listener.onError(code, message);
                RankingOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
                RankingOnError.showOnServerError(context, code);
            }
        });
    }

    @Override
    public ListItemViewModel<TopRankInfo> getItemViewModel(TopRankInfo item) {
        // The period is passed on to every row.
        return new OverviewRankItemViewModel(context, item, periodType);
    }
}
