// Stand-in for the game engine's activity (com.lanlalin.blockmango.BlockManEchoesActivity runs the
// native BlockmanGo engine in a GL surface, which is not rebuilt here): GameStarter starts it for
// result 10001 with the EnterRealmsResult under "gameInfo"; it names the game it would run and, when
// left, returns to the app as a normal game exit ("isExitNormal" true), so the after-game flow runs.
// Around the engine it makes the calls the first commit's activity makes: the game router is
// attached to the game and starts it (binding the app's McProcessChangeDataService), the engine is
// marked ready on resume, and router and binding are released when it ends; the screen recorder is
// attached and released with it; the anti-cheat service is set up, started for the game once the
// engine has started (with the user's login), paused and resumed with the activity. The engine's own record button starts and stops the recorder
// (here two buttons), and the recorder's results ("msg_record_finish") go back to the engine (here
// the text shows the last one).
// It sits in the folder "standin" because the first commit's engine activity of the same name stays
// out of the build under its own path (com/lanlalin/blockmango/BlockManEchoesActivity.java), and the
// not-built patterns apply to stubs/java by path too.
package com.lanlalin.blockmango;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlalin.blocky.router.BaseGameRouter;
import com.lanlalin.blocky.router.GameRouter;
import com.lanlalin.center.router.manager.MtpServiceManager;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.game.R;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.screen.ScreenRecorderManager;

public class BlockManEchoesActivity extends BaseRxAppCompatActivity {

    private TextView recordText;
    private boolean released;
    private boolean sdkStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MtpServiceManager.initMtp();
        ScreenRecorderManager.attach(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.rgb(40, 60, 90));
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        EnterRealmsResult result = (EnterRealmsResult) getIntent().getSerializableExtra("gameInfo");
        String gameId = "";
        if (result != null && result.getGame() != null
                && (GameRouter.getInstance() == null || !GameRouter.getInstance().isGameStarted())) {
            gameId = result.getGame().getGameId();
            GameRouter.init(this).attach(result);
            EngineEnv.switchEngine(result.getGame().getIsNewEngine(), result.getGame().getIsUgc(), result.getGame().getStartParams());
            GameRouter.getInstance().startGame(EngineEnv.getCurUseEngineTypeInGame(), started -> {
                EchoesHelper.init(this);
                MultiThreadHelper.post(this::initMtpGame);
            });
        }
        text.setText("Game engine stand-in: " + gameId);
        layout.addView(text);
        recordText = new TextView(this);
        recordText.setTextColor(Color.WHITE);
        layout.addView(recordText);
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        Button record = new Button(this);
        record.setText("Record");
        record.setOnClickListener(v -> ScreenRecorderManager.start());
        buttons.addView(record);
        Button stop = new Button(this);
        stop.setText("Stop recording");
        stop.setOnClickListener(v -> ScreenRecorderManager.stop());
        buttons.addView(stop);
        layout.addView(buttons);
        setContentView(layout);
        Messenger.getDefault().register(this, "msg_record_finish", Integer.class, this::onRecordResult);
        setResult(RESULT_OK, new Intent().putExtra("isExitNormal", true));
    }

    private void initMtpGame() {
        MtpServiceManager.requestMtp(Integer.valueOf(getString(R.string.mtp_game_id)),
                getString(R.string.mtp_game_key), () -> {
                    MtpServiceManager.reportMtp(99, 0, String.valueOf(BaseApplication.getApp().getCurUserId()), "");
                    sdkStarted = true;
                    MtpServiceManager.startMtp();
                });
    }

    private void onRecordResult(Integer type) {
        runOnUiThread(() -> recordText.setText("Recording result: " + type));
    }

    @Override
    protected void onResume() {
        if (GameRouter.getInstance() != null) {
            GameRouter.getInstance().markEngineReady();
        }
        super.onResume();
        if (sdkStarted) {
            MtpServiceManager.startMtp();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sdkStarted) {
            MtpServiceManager.stopMtp();
        }
    }

    @Override
    public void finish() {
        super.finish();
        release();
    }

    @Override
    protected void onDestroy() {
        Messenger.getDefault().unregister(this);
        ScreenRecorderManager.release();
        super.onDestroy();
        release();
    }

    private void release() {
        if (released) {
            return;
        }
        released = true;
        BaseGameRouter router = GameRouter.getInstance();
        if (router != null) {
            router.unbindGameService(this);
            router.detach();
        }
    }
}
