/*
 * Maps wardrobe group names to default part keys, and applies a chosen key to the character view
 * before broadcasting a dress refresh message. The keys from getPartKey use the dot-separated form
 * that applyDress splits on.
 */
package com.lanlalin.indiegame.helper;

import android.text.TextUtils;

import com.lanlalin.clothes.EchoesGLSurfaceView;
import com.lanlalin.messager.MessageCenter;

public class DressUtils {
    /**
     * Checks run in order and the first substring match wins, so "hair_bg" yields "custom_hair.1".
     * Returns null when nothing matches, and a null groupName throws.
     */
    public static String getPartKey(String groupName) {
        if (groupName.contains("tops")) {
            return "clothes_tops.1";
        } else if (groupName.contains("pants")) {
            return "clothes_pants.1";
        } else if (groupName.contains("shoes")) {
            return "custom_shoes.1";
        } else if (groupName.contains("face")) {
            return "custom_face.1";
        } else if (groupName.contains("hair")) {
            return "custom_hair.1";
        } else if (groupName.contains("hat")) {
            return "custom_hat.0";
        } else if (groupName.contains("glass")) {
            return "custom_glasses.0";
        } else if (groupName.contains("scarf")) {
            return "custom_scarf.0";
        } else if (groupName.contains("wing")) {
            return "custom_wing.0";
        } else if (groupName.contains("idle")) {
            return "animation_idle.0";
        } else if (groupName.contains("_bg")) {
            return "decorate_default_bg.png";
        }
        return null;
    }

    public static void applyDress(EchoesGLSurfaceView glSurfaceView, String clickValue) {
        if (glSurfaceView == null || TextUtils.isEmpty(clickValue)) {
            return;
        }
        try {
            // Example: "custom_hat.0" splits into "custom_hat" and "0" and becomes
            // changeParts("custom_hat", "0").
            String[] strings = clickValue.split("\\.");
            if (strings.length == 2) {
                // Idle and action are tested before background, so a key containing both takes
                // this branch; "animation_idle.0" gives changeDefaultIdle(0), and a non-numeric
                // index throws NumberFormatException, which is caught below.
                if (clickValue.contains("idle") || clickValue.contains("_action")) {
                    glSurfaceView.changeDefaultIdle(Integer.valueOf(strings[1]));
                } else if (clickValue.contains("_bg")) {
                    // "decorate_default_bg.png" loads "decorate_default_bg.png", but "x_bg.3"
                    // loads "x_bg3.png", with no dot between name and number.
                    glSurfaceView.changeBackgroundImage(strings[0] + (!strings[1].equals("png") ? strings[1] + ".png" : ".png"));
                } else {
                    glSurfaceView.changeParts(strings[0], strings[1]);
                }
            } else if (strings.length == 1) {
                // Skin color is given as four dash-separated components
                strings = clickValue.split("-");
                // Each of the four parts goes through AppInstallUtils.parseSkinValue; fewer than
                // four parts raise an index error, which the catch below swallows.
                glSurfaceView.changeSkinColor(AppInstallUtils.parseSkinValue(strings[0]), AppInstallUtils.parseSkinValue(strings[1]), AppInstallUtils.parseSkinValue(strings[2]), AppInstallUtils.parseSkinValue(strings[3]));
            }
        } catch (Exception e) {
        }
        // Sent even when parsing failed or the value had more than one dot; only the early null or
        // empty return skips it.
        MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.game.refresh.dress");
    }
}
