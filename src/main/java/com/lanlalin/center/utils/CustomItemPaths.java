/*
 * Maps numeric custom item type codes to JSON key strings, one lookup for the selected path and
 * one for the default path.
 */
package com.lanlalin.center.utils;

/**
 * 根据自定义物品类型返回对应的json key值
 */
public class CustomItemPaths {

    /**
     * The long is cast to int before the switch, so values beyond int range wrap rather than
     * match; unlisted types return an empty string, and type 6 returns "0-0-0-0" rather than a
     * dotted key.
     */
    public static String getCustomItemPath(long itemCustomType) {
        switch ((int) itemCustomType) {
            case 8:
                return "clothes_tops.1";
            case 9:
                return "clothes_pants.1";
            case 10:
                return "custom_shoes.1";
            case 4:
                return "custom_face.1";
            case 2:
                return "custom_hair.1";
            case 5:
                return "animation_action.0";
            case 6:
                return "0-0-0-0";
            case 11:
                return "custom_hat.0";
            case 12:
                return "custom_glasses.0";
            case 13:
                return "custom_scarf.0";
            case 14:
                return "custom_wing.0";
            case 15:
                return "custom_crown.0";
            case 16:
                return "custom_suits.0";
            default:
                return "";
        }
    }

    /**
     * Only types 8, 9, 10, 4 and 2 have a default, each the .0 counterpart of getCustomItemPath's
     * .1 entry; 5, 6 and 11 to 16 return an empty string here.
     */
    public static String getCustomItemDefaultPath(long documentId) {
        switch ((int) documentId) {
            case 8:
                return "clothes_tops.0";
            case 9:
                return "clothes_pants.0";
            case 10:
                return "custom_shoes.0";
            case 4:
                return "custom_face.0";
            case 2:
                return "custom_hair.0";
            default:
                return "";
        }
    }

}
