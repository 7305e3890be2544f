/*
 * Vibrates the device once for the given number of milliseconds. On Android O and later it also
 * applies the requested amplitude.
 */
package com.lanlalin.gameblocky.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

public class VibrationHelper {

    @SuppressLint("MissingPermission")
    public static void vibrate(Context context, int milliseconds, int vibrationStrength) {
        // 0 becomes -1, which is VibrationEffect.DEFAULT_AMPLITUDE, because createOneShot rejects
        // an amplitude of 0.
        if (vibrationStrength == 0) {
            vibrationStrength = -1;
        }

        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, vibrationStrength));
            } catch (Exception exception) {
                exception.fillInStackTrace();
            }
        } else {
            // Before Android O there is no amplitude control, so vibrationStrength is ignored
            // here.
            vibrator.vibrate(milliseconds);
        }
    }
}
