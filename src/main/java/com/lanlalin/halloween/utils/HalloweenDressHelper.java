/*
 * Static entry points for halloween dresses that delegate to DressManager and CustomItemPaths.
 * applyTypedDressIds and syncDressesByIds load the dress list and hand it to TypeFilterCallback or
 * DressListCallback, which purchase and then apply dresses through a chain of callbacks.
 * requestDecorationRefresh applies a single id and sends the decoration refresh message on
 * success.
 */
package com.lanlalin.halloween.utils;

import android.content.Context;
import android.text.TextUtils;

import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.utils.CustomItemPaths;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.messenger.Messenger;

import java.util.ArrayList;
import java.util.List;

public class HalloweenDressHelper {

    public static void applyTypedDressIds(Context context, long decorationId, List<Long> filterIds) {
        DressManager.loadDressList(context, new TypeFilterCallback(filterIds, context, decorationId));
    }

    public static String getDisplayId(long itemCode) {
        return CustomItemPaths.getCustomItemDefaultPath(itemCode);
    }

    public static void clearAllDecorations() {
        // Item codes 1 to 16
        for (int i = 1; i < 17; i++) {
            String key = getDressKey(i);
            // Codes with no path give an empty or null key and are skipped rather than passed to
            // removeDress.
            if (!TextUtils.isEmpty(key)) {
                DressManager.removeDress(key);
            }
        }
    }

    public static String getDressKey(long itemCode) {
        return CustomItemPaths.getCustomItemPath(itemCode);
    }

    public static void syncDressesByIds(Context context, List<Long> ids) {
        DressManager.loadDressList(context, new DressListCallback(context, ids));
    }

    /**
     * Package-private so the callbacks in this package can reach the private refresh path.
     */
    static void refreshDecoration(Context context, long decorationId) {
        requestDecorationRefresh(context, decorationId);
    }

    public static void clearCache(String key) {
        DressManager.setDressKey(key);
    }

    private static void requestDecorationRefresh(Context context, long decorationId) {
        // The single id is wrapped in a list because useDresses takes a list; failures are
        // ignored, so no message is sent.
        List<Long> ids = new ArrayList<>();
        ids.add(decorationId);
        DressManager.useDresses(context, ids, new OnResponseListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                Messenger.getDefault().sendNoMsg("token.refresh.decoration.type");
            }

            @Override
            public void onError(int code, String message) {}

            @Override
            public void onServerError(int httpCode) {}
        });
    }

}
