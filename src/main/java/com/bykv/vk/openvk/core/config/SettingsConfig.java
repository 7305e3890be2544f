/*
 * Holds four process-wide integer settings, each starting at 10, which parse refills from a JSON
 * object. It also keeps one CacheDirProvider, and notifyListener calls update on it.
 */
package com.bykv.vk.openvk.core.config;

import com.bykv.vk.openvk.core.PlayerState.CacheDirProvider;

import org.json.JSONObject;

public class SettingsConfig {
    /**
     * These fields are public and mutable, and the getters below return them directly.
     */
    public static int splash = 10;
    public static int reward = 10;
    public static int brand = 10;
    public static int other = 10;

    private static CacheDirProvider listener;

    /**
     * A null object leaves every value as it was. A missing or non-numeric key falls back to 10,
     * and so does a negative value, while zero is kept. For example, {"splash":-3,"reward":0}
     * gives splash 10, reward 0, brand 10 and other 10.
     */
    public static void parse(JSONObject adInfo) {
        if (adInfo == null) {
            return;
        }

        try {
            splash = adInfo.optInt("splash", 10);
            reward = adInfo.optInt("reward", 10);
            brand = adInfo.optInt("brand", 10);
            other = adInfo.optInt("other", 10);
            
            if (splash < 0) {
                splash = 10;
            }

            if (reward < 0) {
                reward = 10;
            }

            if (brand < 0) {
                brand = 10;
            }

            if (other < 0) {
                other = 10;
            }
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    public static void setListener(CacheDirProvider listener) {
        SettingsConfig.listener = listener;
    }

    public static void notifyListener() {
        // Reading the field into a local once means a setListener(null) between the check and the
        // call cannot cause a null dereference.
        CacheDirProvider current = listener;
        if (current != null) {
            current.update();
        }
    }

    public static int getSplash() {
        return splash;
    }

    public static int getReward() {
        return reward;
    }

    public static int getBrand() {
        return brand;
    }

    public static int getOther() {
        return other;
    }
}
