package com.lanlalin.blockymods.view.fragment.tribeno;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.TribeRecommendation;
import com.lanlalin.blockymods.web.TribeApi;
import com.lanlalin.blockymods.web.error.TribeOnError;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

/**
 * The tribes recommended to a player with no tribe (TribeApi.tribeRecommendList).
 */
public class TribeNoListModel extends DataListModel<TribeRecommendation> {

    public TribeNoListModel(Context context) {
        super(context, R.string.tribe_no_recommendation);
    }

    @Override
    public ListItemViewModel<TribeRecommendation> getItemViewModel(TribeRecommendation item) {
        return new TribeRecommendationItemViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<TribeRecommendation> item) {
        itemBinder.bindItem(186, R.layout.item_tribe_recommendation);
    }

    @Override
    public void onLoadData(OnResponseListener<List<TribeRecommendation>> listener) {
        TribeApi.tribeRecommendList(context, 0, new OnResponseListener<List<TribeRecommendation>>() {
            @Override
            public void onSuccess(List<TribeRecommendation> tribes) {
                listener.onSuccess(tribes);
            }

            @Override
            public void onError(int code, String message) {
                TribeOnError.showErrorTip(context, code);
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
                listener.onServerError(code);
            }
        });
    }
}
