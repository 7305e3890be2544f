/*
 * Logs the outcome of the daily count request at error level under the tag countDaily, success
 * included. The listener is raw, so the entity arrives as Object; it is ignored and nothing is
 * stored.
 */
package com.lanlalin.indiegame.view.activity.start;

import android.util.Log;

import com.lanlalin.common.base.web.OnResponseListener;

class CountDailyListener extends OnResponseListener {

    final StartDataLoader loader;

    CountDailyListener(StartDataLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onError(int code, String message) {
        Log.e("countDaily", message);
    }

    @Override
    public void onServerError(int code) {
        Log.e("countDaily", "Failed");
    }

    @Override
    public void onSuccess(Object entity) {
        Log.e("countDaily", "Success");
    }
}
