/*
 * Sends an analytics event tagged with the stored remote OpenGL version setting, defaulting to 0,
 * and DeviceInfoUtils' GLES version value.
 */
package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;

public class OpenGlReporter {

    public static void reportOpenGlEvent(Context context, String event) {
        ReportDataAdapter.onEvent(context, event,
                SharedUtils.getInt(context, "key.remote.check.opengl.version", 0) + "",
                DeviceInfoUtils.getGlEsVersion2(context));

    }
}
