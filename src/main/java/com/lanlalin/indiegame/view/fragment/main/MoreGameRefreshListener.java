/*
 * Answer listener for a refreshed more-games list. It stores each non-null list through
 * CenterStorage as JSON. When the caller's shownList is empty and the new list has entries, it
 * opens the banner dialog, with nothing chained after it.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;

import com.google.gson.Gson;
import com.lanlalin.center.data.CenterStorage;
import com.lanlalin.center.entity.BannerInfo;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.helper.DialogManager;

import java.util.List;

/**
 * Keeps the more-games list; when none was kept before (so no dialog was shown yet), shows it now.
 */
class MoreGameRefreshListener extends OnResponseListener<List<BannerInfo>> {

    final MainPresenter presenter;
    /**
     * Read only for emptiness, when the answer comes back.
     */
    final List shownList;
    final Context context;

    MoreGameRefreshListener(MainPresenter presenter, List shownList, Context context) {
        this.presenter = presenter;
        this.shownList = shownList;
        this.context = context;
    }

    @Override
    public void onSuccess(List<BannerInfo> banners) {
        if (banners == null) {
            return;
        }
        CenterStorage.getInstance().saveMoreGameInfo(new Gson().toJson(banners));
        // Example: an empty shownList and 3 banners in the answer opens the dialog; a shownList
        // with any entry, or 0 banners, stores the list and stops.
        if (shownList.isEmpty() && !banners.isEmpty()) {
            DialogManager.getInstance().showBannerDialog(context, banners);
        }
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
    }
}
