/*
 * Handles the AdsCdConfig response requested by StartDataLoader. On success the entity is stored
 * in AppInfoCenter. Both failure callbacks are empty, so a failed request changes nothing.
 */
package com.lanlalin.indiegame.view.activity.start;

import com.lanlalin.center.entity.AdsCdConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.base.web.OnResponseListener;

class AdsCdConfigListener extends OnResponseListener<AdsCdConfig> {

    final StartDataLoader loader;

    AdsCdConfigListener(StartDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(AdsCdConfig entity) {
        AppInfoCenter.newInstance().setAdsCdConfig(entity);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
    }
}
