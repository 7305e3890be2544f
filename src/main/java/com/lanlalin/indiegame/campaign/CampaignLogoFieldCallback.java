/*
 * Receives the campaign red-point flag and writes the matching logo into an observable field: the
 * red-point logo when true, the normal logo otherwise. It reuses the manager's cached logo, or
 * fetches one first, caches it on the manager and then sets the field. Request and server errors
 * are shown to the user through ResponseErrorHandler.
 */
package com.lanlalin.indiegame.campaign;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.web.error.ResponseErrorHandler;

class CampaignLogoFieldCallback extends OnResponseListener<Boolean> {

    final CampaignLogoManager adsManager;
    final ObservableField logoField;
    final Context context;

    CampaignLogoFieldCallback(CampaignLogoManager adsManager, ObservableField logoField, Context context) {
        this.adsManager = adsManager;
        this.logoField = logoField;
        this.context = context;
    }

    @Override
    public void onSuccess(Boolean result) {
        if (adsManager.logo != null) {
            logoField.set(result ? adsManager.logo.getRedPointLogo() : adsManager.logo.getNormalLogo());
        } else {
            // Caching the logo before setting the field lets later flag responses skip this second
            // request.
            adsManager.loadLogo(context, logo -> {
                adsManager.logo = logo;
                logoField.set(result ? adsManager.logo.getRedPointLogo() : adsManager.logo.getNormalLogo());
            });
        }
    }

    @Override
    public void onError(int code, String message) {
        ResponseErrorHandler.showCampaignError(context, code);
    }

    @Override
    public void onServerError(int statusCode) {
        ResponseErrorHandler.showHttpError(context, statusCode);
    }
}
