package com.lanlalin.center.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.data.NameGenerator;
import com.lanlalin.center.web.LoginTempApi;
import com.lanlalin.common.base.web.OnResponseListener;

/**
 * Suggests a nickname for a new role: the server's random name, or a locally made one when the
 * server has none or fails. Answers that arrive after cancelJobs are dropped.
 */
public class NickNameGenerator {
    private static int generation;

    public static void requestNickName(Context context, ValueCallback2<String> callback) {
        final int requested = ++generation;
        LoginTempApi.getRandomNickName(context, new OnResponseListener<String>() {
            @Override
            public void onSuccess(String name) {
                deliver(requested, TextUtils.isEmpty(name) ? NameGenerator.generateName() : name, callback);
            }

            @Override
            public void onError(int code, String message) {
                deliver(requested, NameGenerator.generateName(), callback);
            }

            @Override
            public void onServerError(int code) {
                deliver(requested, NameGenerator.generateName(), callback);
            }
        });
    }

    /**
     * Drops every answer still outstanding (the page asking for them is gone).
     */
    public static void cancelJobs() {
        generation++;
    }

    private static void deliver(int requested, String name, ValueCallback2<String> callback) {
        if (requested == generation) {
            callback.onResult(name);
        }
    }
}
