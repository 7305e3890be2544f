/*
 * Loads a game's warm-up answer once per list load and splits it in two. The whole answer goes to
 * the callback the page supplies, and its featured plays fill this list. Failures reach only the
 * list listener, so the callback runs only when a load succeeds.
 */
package com.lanlalin.blockymods.view.fragment.preheat;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.GameWarmUpResponse;
import com.lanlalin.center.web.GameApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.greendao.entity.BannerPic;

import java.util.List;

import rx.functions.Action1;

/**
 * The featured plays of a game's warm-up page, one picture and text each (PreheatBannerViewModel);
 * loading them loads the warm-up answer, which is handed on to the page.
 */
public class PreheatListViewModel extends DataListModel<BannerPic> {

    private final String gameId;
    private final Action1<GameWarmUpResponse> onWarmUp;

    public PreheatListViewModel(Context context, String gameId, Action1<GameWarmUpResponse> onWarmUp) {
        super(context);
        this.gameId = gameId;
        this.onWarmUp = onWarmUp;
    }

    @Override
    public ListItemViewModel<BannerPic> getItemViewModel(BannerPic item) {
        return new PreheatBannerViewModel(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<BannerPic> item) {
        itemBinder.bindItem(186, R.layout.item_preheat_banner);
    }

    @Override
    public void onLoadData(OnResponseListener<List<BannerPic>> listener) {
        // One request serves both the page and the list, so the callback must run here and not
        // from a second call.
        GameApi.gamePreheat(context, gameId, new OnResponseListener<GameWarmUpResponse>() {
            @Override
            public void onSuccess(GameWarmUpResponse response) {
                // Called before the list listener, so the page's header fields are filled by the
                // time the featured plays are shown.
                onWarmUp.call(response);
                listener.onSuccess(response.getFeaturedPlay());
            }

            @Override
            public void onError(int code, String message) {
                // Errors are passed on unchanged, and the page's warm-up fields keep their
                // previous values.
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                listener.onServerError(code);
            }
        });
    }
}
