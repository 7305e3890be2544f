/*
 * Listener for the full Christmas reward list request: a successful result is saved to
 * CenterStorage, while request or server errors are dropped and leave any stored list unchanged.
 */
package com.lanlalin.indiegame.campaign;

import com.lanlalin.center.data.CenterStorage;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.greendao.entity.ChristmasAllRewardInfo;

import java.util.List;

class ChristmasRewardCallback extends OnResponseListener<List<ChristmasAllRewardInfo>> {

    final CampaignLogoManager adsManager;

    ChristmasRewardCallback(CampaignLogoManager adsManager) {
        this.adsManager = adsManager;
    }

    @Override
    public void onSuccess(List<ChristmasAllRewardInfo> result) {
        CenterStorage.getInstance().saveChristmasRewardList(result);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int statusCode) {
    }
}
