package com.lanlalin.blocky.router;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.lanlalin.blocky.entity.EnterRealmsResult;
import com.lanlalin.center.data.StartGameStorage;
import com.lanlalin.indiegame.view.activity.game.IndieGameEchoesActivity;

/**
 * Starts a match in the game activity: the dispatched match is stored where the game activity
 * reads it (StartGameStorage, as JSON) and the activity is started for result 10001 with the
 * controller type, the channel and the base URL it hands to the engine.
 */
public class StartMc {

    public static StartMc newInstance() {
        return new StartMc();
    }

    public void startGame(Activity activity, EnterRealmsResult result, String flavor, String baseUrl) {
        StartGameStorage.getInstance().saveStartGameInfo(new Gson().toJson(result));
        Intent intent = new Intent(activity, IndieGameEchoesActivity.class);
        intent.putExtra("controllerType", ControllerType.BLOCK_MAN);
        intent.putExtra("flavor", flavor);
        intent.putExtra("baseUrl", baseUrl);
        activity.startActivityForResult(intent, 10001);
    }
}
