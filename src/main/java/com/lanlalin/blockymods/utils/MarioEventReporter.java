/*
 * Sends the "enter_mario_success" event only for game id "g2019"; any other id sends nothing.
 */
package com.lanlalin.blockymods.utils;

import android.content.Context;

import com.lanlalin.common.interfaces.ReportDataAdapter;

public class MarioEventReporter {

    public static void reportMarioEnter(Context context, String gameId) {
        switch (gameId) {
            case "g2019":
                ReportDataAdapter.onEvent(context, "enter_mario_success");
                break;
        }
    }
}
