package com.lanlalin.center.router.moduleApi;

import android.content.Context;
import android.util.Log;

/**
 * Called by every module service from its init(Context), when ARouter first creates it.
 */
public class ModuleApiHelper {

    /**
     * Logs the service as ready, with the process it was created in.
     */
    public static void init(IBaseService service, Context context) {
        Log.i("ModuleApiHelper", "service ready: " + service.getClass().getName()
                + " in " + context.getPackageName());
    }
}
