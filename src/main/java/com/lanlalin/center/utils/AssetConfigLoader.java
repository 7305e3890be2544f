/*
 * Reads JSON config files bundled in the app's assets and parses them with Gson into tier lists or
 * string maps. Each loader opens its asset through the application context, reads it whole with
 * readStream, then deserializes using a TypeToken so Gson knows the generic target type. Failures
 * are caught inside each loader, which then returns null for the two tier lookups and an empty map
 * for the two list loaders.
 */
package com.lanlalin.center.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlalin.center.entity.TribeLevelExchange;
import com.lanlalin.center.entity.TribeVipExchange;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssetConfigLoader {

    /**
     * Returns the privilege entry for a VIP level, or null when the asset is missing or malformed
     * or the index is out of range.
     */
    public static TribeVipExchange loadVipPrivilege(int vipLevel) {
        try {
            InputStream in = BaseApplication.getContext().getAssets().open("clan_vip_privilege_config.json");
            String carJson = readStream(in);
            TribeVipExchange tribeVipExchange = null;

            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<TribeVipExchange>>() {
            }.getType();
            List<TribeVipExchange> tmpList = gson.fromJson(carJson, type);
            in.close();
            // Levels above 3 share the last tier, for example vipLevel 7 reads index 3; this needs
            // at least four entries, and a negative level throws inside the try and yields null.
            tribeVipExchange = tmpList.get(Math.min(vipLevel, 3));
            return tribeVipExchange;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Unlike loadVipPrivilege there is no clamp, so shipLevel must be a valid index into the
     * parsed list; any other value, or a JSON null that leaves tmpList null, ends in the catch and
     * returns null.
     */
    public static TribeLevelExchange loadTribeLevelExchange(int shipLevel) {
        try {
            InputStream in = BaseApplication.getContext().getAssets().open("clan_attr_config.json");
            String carJson = readStream(in);
            TribeLevelExchange tribeLevelExchange = null;

            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<List<TribeLevelExchange>>() {
            }.getType();
            List<TribeLevelExchange> tmpList = gson.fromJson(carJson, type);
            in.close();
            tribeLevelExchange = tmpList.get(shipLevel);
            return tribeLevelExchange;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * Copies the stream one byte at a time until read returns -1, then decodes with the platform
     * default charset, which is UTF-8 on Android; the stream is left open for the caller.
     */
    public static String readStream(InputStream is) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        int i = is.read();
        while (i != -1) {
            bo.write(i);
            i = is.read();
        }
        return bo.toString();
    }

    public static Map<String, Map<String, String>> loadGameList() {
        try {
            // The light flavor reads its own game list file; both files share the same nested map
            // layout.
            String configFileName = BaseModuleApp.isLightFlavor() ? "game_list_light.json" : "game_list.json";
            Map<String, Map<String, String>> map;
            InputStream in = BaseApplication.getContext().getAssets().open(configFileName);
            String carJson = readStream(in);

            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<Map<String, Map<String, String>>>() {
            }.getType();
            // Parses an outer key to an inner map of string fields; a file holding JSON null gives
            // a null map and falls through to the empty result.
            map = gson.fromJson(carJson, type);
            if (map != null) {
                return map;
            }
            in.close();
        } catch (Exception e) {
            Log.e("PrivilegeInfo", e.toString());
        }

        // Parse failures, a missing asset and a null map all end here, so callers never get null.
        return new HashMap<>();
    }

    public static Map<String, String> loadLanguageList() {
        try {
            Map<String, String> map;
            InputStream in = BaseApplication.getContext().getAssets().open("language_list.json");
            String carJson = readStream(in);
            Gson gson = new Gson();
            java.lang.reflect.Type type = new TypeToken<Map<String, String>>() {
            }.getType();
            // The language list is a flat string-to-string map, unlike the nested game list.
            map = gson.fromJson(carJson, type);
            if (map != null) {
                return map;
            }
            in.close();
        } catch (Exception e) {
            Log.e("PrivilegeInfo", e.toString());
        }

        // Any failure or a null parse gives an empty map, never null.
        return new HashMap<>();
    }
}
