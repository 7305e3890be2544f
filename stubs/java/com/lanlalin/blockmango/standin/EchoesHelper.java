// Stand-in for the game engine's helper (com.lanlalin.blockmango.EchoesHelper of the indiegame engine
// version, native, not rebuilt here): it keeps the activity the engine calls back into, and the
// application context and engine type the host's game router initialises it with.
package com.lanlalin.blockmango;

import android.app.Activity;
import android.content.Context;

public class EchoesHelper {

    private static Activity activity;
    private static Context context;
    private static int engineType;

    public static void initContent(Context appContext, int type) {
        context = appContext;
        engineType = type;
    }

    public static void init(Activity engineActivity) {
        activity = engineActivity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
