package com.lanlalin.decorate.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.lanlalin.decorate.view.dialog.ScreenshotDialog;

import java.io.OutputStream;

/**
 * Saves a picture of the avatar to the device's pictures and offers it for sharing.
 */
public class PictureUtils {

    /**
     * Stores the bitmap as a PNG in Pictures, runs onSaved either way, and shows the saved
     * picture in the share dialog when the context is a screen.
     */
    public static void savePicture(Context context, Bitmap bitmap, Runnable onSaved) {
        Uri uri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "dress_" + System.currentTimeMillis() + ".png");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            uri = null;
        }
        onSaved.run();
        if (uri != null && context instanceof android.app.Activity) {
            new ScreenshotDialog(context, bitmap, uri).show();
        }
    }
}
