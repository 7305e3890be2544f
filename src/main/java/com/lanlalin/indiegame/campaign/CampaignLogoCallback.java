/*
 * Network listener that passes a fetched CampaignLogo to the caller's ResultCallback on success.
 * Errors and server failures are dropped, so on failure the callback is never called and callers
 * keep whatever logo they already had.
 */
package com.lanlalin.indiegame.campaign;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.entity.CampaignLogo;
import com.lanlalin.indiegame.interfaces.ResultCallback;

class CampaignLogoCallback extends OnResponseListener<CampaignLogo> {

    final CampaignLogoManager adsManager;
    final ResultCallback callback;

    CampaignLogoCallback(CampaignLogoManager adsManager, ResultCallback callback) {
        this.adsManager = adsManager;
        this.callback = callback;
    }

    @Override
    public void onSuccess(CampaignLogo result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int statusCode) {
    }
}
