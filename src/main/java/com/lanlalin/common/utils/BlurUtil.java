/*
 * Shrinks a bitmap and blurs it with two one-dimensional box passes, rows and then columns, which
 * together average over a square of side 2*radius+1. blur scales and copies the source, reads its
 * pixels into an array, and runs boxPass into a buffer and back again before the pixels are
 * written to the bitmap.
 */
package com.lanlalin.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap: scales it down by scale, then runs a box blur of the given radius over it.
 * Returns null when there is no bitmap.
 */
public class BlurUtil {

    public static Bitmap blur(Context context, Bitmap source, float scale, int radius) {
        if (source == null) {
            return null;
        }
        // Rounding can reach 0 for tiny bitmaps or small scales, so each side is kept at least 1;
        // width 3 at scale 0.1 rounds to 0 and becomes 1.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        // The copy is mutable, which setPixels needs, and the source bitmap is left as it was.
        Bitmap bitmap = Bitmap.createScaledBitmap(source, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        boxPass(pixels, buffer, width, height, radius, true);
        boxPass(buffer, pixels, width, height, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private static void boxPass(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                // The window is clipped at both ends of the line and count holds its real size, so
                // edge pixels average fewer neighbours; with i=0 and radius 2, k runs 0..2 and
                // count is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int pixel = horizontal ? in[line * width + k] : in[k * width + line];
                    a += pixel >>> 24;
                    r += (pixel >> 16) & 0xff;
                    g += (pixel >> 8) & 0xff;
                    b += pixel & 0xff;
                    count++;
                }
                int index = horizontal ? line * width + i : i * width + line;
                // Each channel average is floored by integer division before the four channels are
                // packed back into one ARGB int.
                out[index] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
    }
}
