// Stand-in for RongCloud IM (io.rong.*), which no registry serves: a plain stand-in of the IM
// service with no network; the service ships no native libraries, so there is nothing to load.
package io.rong.imlib.relinker;

import android.content.Context;

public class ReLinker {
    public static void loadLibrary(Context context, String library) {
    }
}
