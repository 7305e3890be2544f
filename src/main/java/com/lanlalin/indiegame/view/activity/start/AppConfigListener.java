/*
 * Handles the AppConfig response requested by StartDataLoader. On success the entity is stored in
 * AppInfoCenter. Both failure callbacks are empty, so a failed request leaves AppInfoCenter
 * untouched.
 */
package com.lanlalin.indiegame.view.activity.start;

import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.base.web.OnResponseListener;

class AppConfigListener extends OnResponseListener<AppConfig> {

    final StartDataLoader loader;

    AppConfigListener(StartDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(AppConfig entity) {
        AppInfoCenter.newInstance().setAppConfig(entity);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
    }
}
