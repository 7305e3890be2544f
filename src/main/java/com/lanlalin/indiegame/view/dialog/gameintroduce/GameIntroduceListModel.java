/*
 * Builds the game introduction list from the warm-up response held in memory, with no request of
 * its own. onLoad puts a BannerPic made from the game detail and flagged first ahead of the
 * featured plays. getItemViewModel and onBind read that flag to give the top entry its own view
 * model and layout, which is why the list reports two view types.
 */
package com.lanlalin.indiegame.view.dialog.gameintroduce;

import android.content.Context;

import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.BannerPic;
import com.lanlalin.greendao.entity.GameWarmUpResponse;
import com.lanlalin.indiegame.bedwar.R;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GameIntroduceListModel extends DataListModel<BannerPic> {

    private GameWarmUpResponse warmUpResponse;

    public GameIntroduceListModel(Context context, int emptyId, GameWarmUpResponse warmUpResponse) {
        super(context, emptyId);
        this.warmUpResponse = warmUpResponse;
    }

    @Override
    public ListItemViewModel<BannerPic> getItemViewModel(BannerPic model) {
        // Only the entry inserted at index 0 by onLoad carries the first flag, so it alone gets
        // the featured view model.
        if (model.isFirst()) {
            return new FeaturedPlayItemViewModel(context, model);
        } else {

            return new BannerItemViewModel(context, model);
        }
    }

    @Override
    public void onBind(ItemBinding itemBinding, int position, ListItemViewModel<BannerPic> item) {
        // This must follow the same isFirst test as getItemViewModel, so that each row's layout
        // matches its view model type.
        if (item.getItem().isFirst()) {
            itemBinding.set(59, R.layout.item_game_introduce_top);
        } else {
            itemBinding.set(59, R.layout.item_game_introduce);
        }
    }

    @Override
    public void onLoad(OnResponseListener<List<BannerPic>> listener) {
        if (warmUpResponse != null) {
            // The copy keeps the insert at index 0 out of the response's own list. For example,
            // three featured plays become four entries, with the game detail at position 0.
            List<BannerPic> featuredPlays = new ArrayList<>(warmUpResponse.getFeaturedPlay());
            featuredPlays.add(0, new BannerPic(warmUpResponse.getGameDetail(), true));
            listener.onSuccess(featuredPlays);
        } else {
            // A null response still reports success, with an empty list rather than an error.
            listener.onSuccess(new ArrayList<>());
        }
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

}
