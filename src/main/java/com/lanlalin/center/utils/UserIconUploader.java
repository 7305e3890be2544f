/*
 * Passes the context, file, icon key and listener unchanged to UserApi.uploadIcon; the listener
 * receives a String result.
 */
package com.lanlalin.center.utils;

import android.content.Context;

import com.lanlalin.center.web.UserApi;
import com.lanlalin.common.base.web.OnResponseListener;

import java.io.File;

public class UserIconUploader {

    public static void upload(Context context, File file, String iconKey, OnResponseListener<String> listener){
        UserApi.uploadIcon(context, file, iconKey, listener);
    }
}
