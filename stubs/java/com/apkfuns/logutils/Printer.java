// Stand-in for LogUtils (com.apkfuns.logutils), which no registry serves: tagged logging through
// android.util.Log.
package com.apkfuns.logutils;

import android.util.Log;

public class Printer {
    private final String tag;

    Printer(String tag) {
        this.tag = tag;
    }

    public void d(Object object) {
        Log.d(tag, String.valueOf(object));
    }

    public void i(Object object) {
        Log.i(tag, String.valueOf(object));
    }

    public void v(Object object) {
        Log.v(tag, String.valueOf(object));
    }
}
