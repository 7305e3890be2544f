/*
 * Stores and reads one start-game string in a private SharedPreferences file, using a lazily
 * created singleton bound to the application context.
 */
package com.lanlalin.center.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlalin.common.base.app.BaseApplication;

public class StartGameStorage {
    private static StartGameStorage instance;
    private Context context;

    private StartGameStorage(Context context) {
        this.context = context;
    }

    public static StartGameStorage getInstance() {
        // Creates the instance on first call without locking, unlike CenterStorage.getInstance.
        if (instance == null) {
            instance = new StartGameStorage(BaseApplication.getContext());
        }
        return instance;
    }

    public boolean saveStartGameInfo(String info) {
        // The file and the key share the name "start.game.info". commit
        // writes synchronously and returns whether the write succeeded.
        SharedPreferences.Editor editor = this.context.getSharedPreferences("start.game.info", Context.MODE_PRIVATE).edit();
        editor.putString("start.game.info", info);
        return editor.commit();
    }

    public String getStartGameInfo() {
        // Returns null when nothing has been saved yet.
        return this.context.getSharedPreferences("start.game.info", Context.MODE_PRIVATE).getString("start.game.info", null);
    }
}
