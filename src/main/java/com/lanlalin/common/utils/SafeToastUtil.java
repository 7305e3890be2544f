/*
 * Uses reflection to replace the handler inside a toast's hidden mTN object with SafeHandler,
 * which forwards each message to the original handler. If a field cannot be found or set, hook
 * only prints the stack trace and the toast keeps its original handler.
 */
package com.lanlalin.common.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * On Android 7.1 a toast whose window token is gone crashes the app; hook wraps the toast's
 * handler so that failure is dropped.
 */
public class SafeToastUtil {

    public static void hook(Toast toast) {
        try {
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler original = (Handler) handlerField.get(tn);
            handlerField.set(tn, new SafeHandler(original));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static class SafeHandler extends Handler {
        private final Handler original;

        SafeHandler(Handler original) {
            // Same looper as the original, so messages are handled on the thread the toast
            // expects.
            super(original.getLooper());
            this.original = original;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // The base dispatch calls handleMessage below; a RuntimeException from the
                // original handling is printed and dropped.
                super.dispatchMessage(msg);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(Message msg) {
            original.handleMessage(msg);
        }
    }
}
