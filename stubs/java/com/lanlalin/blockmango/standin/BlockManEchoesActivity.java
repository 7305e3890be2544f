// Stand-in for the game engine's activity (com.lanlalin.blockmango.BlockManEchoesActivity runs the
// native BlockmanGo engine in a GL surface, which is not rebuilt here): GameStarter starts it for
// result 10001 with the EnterRealmsResult under "gameInfo"; it names the game it would run and, when
// left, returns to the app as a normal game exit ("isExitNormal" true), so the after-game flow runs.
// It sits in the folder "standin" because the first commit's engine activity of the same name stays
// out of the build under its own path (com/lanlalin/blockmango/BlockManEchoesActivity.java), and the
// not-built patterns apply to stubs/java by path too.
package com.lanlalin.blockmango;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;

public class BlockManEchoesActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        Object extra = getIntent().getSerializableExtra("gameInfo");
        String gameId = "";
        if (extra instanceof EnterRealmsResult && ((EnterRealmsResult) extra).getGame() != null) {
            gameId = ((EnterRealmsResult) extra).getGame().getGameId();
        }
        text.setText("Game engine stand-in: " + gameId);
        setContentView(text);
        setResult(RESULT_OK, new Intent().putExtra("isExitNormal", true));
    }
}
