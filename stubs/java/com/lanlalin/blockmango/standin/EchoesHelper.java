// Stand-in for the game engine's helper (com.lanlalin.blockmango.EchoesHelper of the indiegame engine
// version, native, not rebuilt here): it keeps the activity the engine calls back into.
package com.lanlalin.blockmango;

import android.app.Activity;

public class EchoesHelper {

    private static Activity activity;

    public static void init(Activity engineActivity) {
        activity = engineActivity;
    }

    public static Activity getActivity() {
        return activity;
    }
}
