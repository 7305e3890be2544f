// Stand-in for LogUtils (com.apkfuns.logutils), which no registry serves: tagged logging through
// android.util.Log.
package com.apkfuns.logutils;

public class LogUtils {

    public static Printer tag(String tag) {
        return new Printer(tag);
    }
}
