/*
 * Handles the LatestVersion response of the version check started by StartDataLoader. On success
 * the entity is stored in AppInfoCenter. Both failure callbacks are empty, so a failed check
 * stores nothing.
 */
package com.lanlalin.indiegame.view.activity.start;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.common.base.web.OnResponseListener;

class LatestVersionListener extends OnResponseListener<LatestVersion> {

    final StartDataLoader loader;

    LatestVersionListener(StartDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(LatestVersion entity) {
        AppInfoCenter.newInstance().setLatestVersion(entity);
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onServerError(int code) {
    }
}
