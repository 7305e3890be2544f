package com.lanlalin.decorate.manager;

import android.text.TextUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Names the dress-preview engine's resources (a dress, per game when given; a suit; a template)
 * and records whether the engine found each one usable.
 */
public class DecorateResourceManager {

    private static final Map<String, Boolean> usable = new ConcurrentHashMap<>();

    public static String getDressResourceName(String id, String gameId) {
        return TextUtils.isEmpty(gameId) ? "dress/" + id : "dress/" + gameId + "/" + id;
    }

    public static String getSuitResourceName(String id) {
        return "suit/" + id;
    }

    public static String getTemplateResourceName(String id) {
        return "template/" + id;
    }

    public static void setResourceUsable(String name, boolean enable) {
        usable.put(name, enable);
    }
}
