/*
 * Supplies default avatar item ids. One routine fills a Long-keyed map with a fixed set of
 * defaults. Another maps an item key to its default by substring match. A third finds the map slot
 * that holds a given value, so a slot written by fillDefaultItems can be found again as long as no
 * other slot holds the same string.
 */
package com.lanlalin.blockymods.utils;

import androidx.databinding.ObservableMap;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.FaceInfo;

import java.util.Map;

public class DefaultItemUtils {
    /**
     * Existing entries under these keys are replaced by put, and other keys are left as they are.
     * Face data goes to slot 4 as a single default when dress is off, or to slots 24 to 29 from
     * the app config when it is on; the other branch's slots are not touched.
     */
    public static void fillDefaultItems(ObservableMap<Long, String> items, boolean isEnableDress) {
            items.put(2L, "custom_hair.1");
            items.put(12L, "custom_glasses.0");
            items.put(5L, "animation_idle.0");
            items.put(6L, "0-0-0-0");
            items.put(7L, "decorate_default_bg.png");
            items.put(8L, "clothes_tops.1");
            items.put(9L, "clothes_pants.1");
            items.put(10L, "custom_shoes.1");
            items.put(11L, "custom_hat.0");
            items.put(13L, "custom_scarf.0");
            items.put(14L, "custom_wing.0");
            items.put(15L, "custom_crown.0");
            items.put(16L, "custom_suits.0");
            if(!isEnableDress){
                items.put(4L, "custom_face.1");
            }else {
                // A missing FaceInfo in the config falls back to a fresh FaceInfo, so the six face
                // slots are still written from its getters.
                FaceInfo faceInfo = AppInfoCenter.newInstance().getAppConfig().getFaceInfo();
                if(faceInfo == null){
                    faceInfo = new FaceInfo();
                }
                items.put(24L, faceInfo.getEyeId());
                items.put(25L, faceInfo.getEyebrowId());
                items.put(26L, faceInfo.getNoseId());
                items.put(27L, faceInfo.getMouthId());
                items.put(28L, faceInfo.getCosmeticsId());
                items.put(29L, faceInfo.getTattooId());
            }
    }

    /**
     * Checks run top to bottom and the first substring hit wins, so order matters:
     * "custom_glasses.3" contains "glass" and yields "custom_glasses.0". A key with none of the
     * listed fragments returns null, and key must not be null.
     */
    public static String defaultItemForKey(String key) {
        String result = null;
        if(key.contains("hair")){
            result = "custom_hair.1";
        }else if(key.contains("glass")){
            result = "custom_glasses.0";
        }else if(key.contains("face")){
            result = "custom_face.1";
        }else if(key.contains("idle")){
            result = "animation_idle.0";
        }else if(key.contains("-")){
            result = "0-0-0-0";
        }else if(key.contains("_bg")){
            result = "decorate_default_bg.png";
        }else if(key.contains("tops")){
            result = "clothes_tops.1";
        }else if(key.contains("pants")){
            result = "clothes_pants.1";
        }else if(key.contains("shoes")){
            result = "custom_shoes.1";
        }else if(key.contains("hat")){
            result = "custom_hat.0";
        }else if(key.contains("scarf")){
            result = "custom_scarf.0";
        }else if(key.contains("wing")){
            result = "custom_wing.0";
        }else if(key.contains("_action")){
            result = "animation_action.0";
        }else if(key.contains("crown")){
            result = "custom_crown.0";
        }else if(key.contains("suits")){
            result = "custom_suits.0";
        }
        return result;
    }

    /**
     * Scans every entry and overwrites key on each match, so with several matching slots the one
     * seen last in the map's iteration order is returned; null means no match. Every stored value
     * must be non-null, since equals is called on it.
     */
    public static Long findKeyByValue(Map<Long, String> items, String value) {
        Long key = null;
        for (Long k : items.keySet()) {
            if (items.get(k).equals(value)) {
                key = k;
            }
        }
        return key;
    }
}
