package com.lanlalin.blockymods.view.fragment.triberank;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeRank;
import com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchListData;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * One page of the tribe ranking (one rule, "week" or "overall"): the tribes in their order
 * (listData, rows laid out by config), and the own tribe's place below them (rankField), or a
 * text where it has none (textField).
 */
public class TribeRankViewModel extends ViewModel {

    public final ObservableField<TribeRank> rankField = new ObservableField<>();
    public final ObservableField<String> textField = new ObservableField<>();
    public final TribeSearchListData listData;
    public final TribeRankConfig config = new TribeRankConfig();

    public TribeRankViewModel(Context context, String rule) {
        listData = new TribeSearchListData(context, rule);
        TribeApi.getMyTribeRank(context, rule, new OnResponseListener<TribeRank>() {
            @Override
            public void onSuccess(TribeRank rank) {
                if (rank == null || rank.getRank() == 0) {
                    textField.set(context.getString(R.string.item_rank_page_list_empty));
                } else {
                    rankField.set(rank);
                }
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
            }
        });
    }
}
