/*
 * Answer listener that stores each non-null more-games list through CenterStorage as JSON, with no
 * dialog; failures change nothing.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.google.gson.Gson;
import com.lanlalin.center.data.CenterStorage;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.common.base.web.OnResponseListener;

import java.util.List;

/**
 * Keeps the more-games list the server gave, which the more-games dialog shows from then on.
 */
class MoreGameListener extends OnResponseListener<List<BannerInfo>> {

    final MainPresenter presenter;

    MoreGameListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannerInfo> banners) {
        // A null answer keeps the earlier stored list, while an empty list replaces it.
        if (banners != null) {
            CenterStorage.getInstance().saveMoreGameInfo(new Gson().toJson(banners));
        }
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
    }
}
