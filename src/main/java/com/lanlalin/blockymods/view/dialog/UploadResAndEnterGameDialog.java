package com.lanlalin.blockymods.view.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GameEnterManager;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.greendao.entity.Game;

/**
 * Dialog-styled screen that enters a game after its resources were checked: it hands the game
 * ("game.no_detail") and the visit being followed to GameEnterManager, which fetches the token and
 * dispatch and starts the engine from the host (the entry runs on the host's lifecycle), and then closes; a party's game (page type 1) opens its party
 * room instead ("token.download.success").
 */
public class UploadResAndEnterGameDialog extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Game game = (Game) getIntent().getSerializableExtra("game.no_detail");
        if (game == null) {
            finish();
            return;
        }
        setContentView(R.layout.d_activity_message_dialog);
        ((TextView) findViewById(R.id.d_message_text)).setText(R.string.d_upload_res_enter_game);
        findViewById(R.id.d_message_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.d_message_confirm).setOnClickListener(v -> enterGame(game));
    }

    private void enterGame(Game game) {
        // A party's game (GameLauncher.launchGameFromMessage, page type 1) is not entered here:
        // with its resources ready, the party room opens, and the team's start enters the game.
        if (getIntent().getIntExtra("page.type.before.enter.game.check.res", 0) == 1) {
            Messenger.getDefault().send(game, "token.download.success");
            finish();
            return;
        }
        GameEnterManager manager = new GameEnterManager(ActivityTracker.getMainActivity(), game.getGameId(), game);
        VisitInfo visitInfo = (VisitInfo) getIntent().getSerializableExtra("visit.enter.game.info");
        if (visitInfo != null) {
            manager.setVisitInfo(visitInfo);
        }
        manager.startGame();
        finish();
    }
}
