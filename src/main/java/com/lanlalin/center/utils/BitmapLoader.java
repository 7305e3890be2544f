/*
 * Turns an image source into a Bitmap: a string is routed by its scheme to an HTTP download, a
 * content resolver read or a plain file read, and each loader returns null after printing any
 * exception. Separately, captureGlBitmap reads the current GL framebuffer into a bitmap, flipping
 * it upright and forcing full opacity. It stores the GL object and size in static fields that are
 * shared between calls.
 */
package com.lanlalin.center.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.lanlalin.common.base.app.BaseApplication;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import javax.microedition.khronos.opengles.GL10;

public class BitmapLoader {

    public static GL10 currentGl;

    private static int captureWidth;
    private static int captureHeight;

    /**
     * Matches by scheme prefix. "http://" and "https://" take the URL path, "content://" takes the
     * content loader, and anything else is read as a file. url must not be null.
     */
    public static Bitmap loadBitmap(String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return loadBitmapFromUrl(url);
        } else if (url.startsWith("content://")) {
            return loadBitmapFromContent(url);
        } else {
            return loadBitmapFromFile(url);
        }
    }

    public static Bitmap captureGlBitmap(GL10 gl, int width, int height) {
        currentGl = gl;
        captureWidth = width;
        captureHeight = height;

        // Four bytes per RGBA pixel, e.g. 100 by 50 needs 20000 bytes.
        ByteBuffer buf = ByteBuffer.allocateDirect(captureWidth * captureHeight * 4);
        currentGl.glReadPixels(0, 0, captureWidth, captureHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buf);
        byte[] tempr = new byte[captureWidth * 4];
        byte[] tempb = new byte[captureWidth * 4];
        // GL rows start at the bottom, so swap rows to flip the image vertically
        for (int i = 0; i < captureHeight / 2; i++) {
            ((Buffer) buf).position(captureWidth * i * 4);
            // Each pass copies row i and its mirror row into the two temp arrays, then writes them
            // back swapped; with height 3, rows 0 and 2 trade places and row 1 stays.
            buf.get(tempr, 0, tempr.length);
            ((Buffer) buf).position((captureHeight - 1 - i) * captureWidth * 4);
            buf.get(tempb, 0, tempb.length);
            ((Buffer) buf).position((captureHeight - 1 - i) * captureWidth * 4);
            buf.put(tempr, 0, tempr.length);
            ((Buffer) buf).position(captureWidth * i * 4);
            buf.put(tempb, 0, tempb.length);
        }

        // make every pixel fully opaque
        for (int i = 3; i < (captureWidth) * (captureHeight) * 4; i += 4) {
            ((Buffer) buf).position(i);
            // Starting at offset 3 and stepping by 4 lands on each pixel's alpha byte; -1 as a
            // byte is 0xFF.
            buf.put((byte)-1);
        }

        ((Buffer) buf).position(0);
        Bitmap bitmap = Bitmap.createBitmap(captureWidth, captureHeight, Bitmap.Config.ARGB_8888);
        // copyPixelsFromBuffer reads from the buffer's current position, which is why the position
        // was reset to 0 first.
        bitmap.copyPixelsFromBuffer(buf);
        System.gc();
        return bitmap;
    }

    public static Bitmap loadBitmapFromUrl(String url) {
        try {
            URL Url = new URL(url);
            URLConnection connection = Url.openConnection();
            int fileLength = ((HttpURLConnection) connection).getContentLength();
            connection.connect();
            InputStream inStream = connection.getInputStream();
            // A known positive content length sizes the read buffer; when the length is unknown
            // (-1), the default buffer size is used.
            BufferedInputStream bufferedInputStream = fileLength > 0
                    ? new BufferedInputStream(inStream, fileLength)
                    : new BufferedInputStream(inStream);
            // decodeStream returns null when the data is not a decodable image, so a null result
            // does not always mean a network failure.
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
            inStream.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap loadBitmapFromContent(String url) {
        try {
            // Reads through the application's content resolver; any failure to open or decode the
            // URI returns null.
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(BaseApplication.getContext().getContentResolver(), Uri.parse(url));
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap loadBitmapFromFile(String url) {
        try {
            // The string is used as a file path as is, since every string without an http, https
            // or content prefix lands here.
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(url));
            Bitmap bitmap = BitmapFactory.decodeStream(bufferedInputStream);
            bufferedInputStream.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
