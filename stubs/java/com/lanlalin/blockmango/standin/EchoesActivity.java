// Stand-in for the game engine's base activity of the indiegame app (com.lanlalin.blockmango.EchoesActivity
// of the engine version that app was built with: it runs the native BlockMan engine in a GL surface,
// which is not rebuilt here). The subclass builds its views as it would for the engine; the stand-in
// then runs the engine's start-up calls in order (resources copied, versions shown, map loaded: the
// loading views are removed), and its surface offers the app actions the game's own menus send
// (onAppActionTrigger). Leaving it ends the match as a normal exit, with the Christmas levels the
// engine reported (onChristmasLevelUpdate), as the first commit's engine activity returns them. It
// sits in the folder "standin" because the first commit's engine activity of the same name (another
// engine version) stays out of the build under its own path.
package com.lanlalin.blockmango;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.lanlalin.center.entity.ChristmasLevel;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;

public abstract class EchoesActivity extends BaseRxAppCompatActivity {

    public EchoesGLSurfaceView mGLSurfaceView;
    public EchoesRenderer mRenderer;
    public String mGameId;
    private ChristmasLevel christmasLevel;
    /** The engine's messages to the main thread (what: 1 dialog, 2 edit box, 4 resources copied). */
    public final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    EchoesHandler.DialogMessage dialog = (EchoesHandler.DialogMessage) msg.obj;
                    new AlertDialog.Builder(EchoesActivity.this).setTitle(dialog.title)
                            .setMessage(dialog.message).setPositiveButton(android.R.string.ok, null).show();
                    break;
                case 2:
                    EchoesHandler.EditBoxMessage edit = (EchoesHandler.EditBoxMessage) msg.obj;
                    EditText text = new EditText(EchoesActivity.this);
                    text.setText(edit.content);
                    new AlertDialog.Builder(EchoesActivity.this).setTitle(edit.title).setView(text)
                            .setPositiveButton(android.R.string.ok, null).show();
                    break;
                case 4:
                    engineStarted();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mHandler.post(this::DoMainInit);
    }

    /** The engine has its resources: it shows its versions and loads the match's map. */
    private void engineStarted() {
        if (isFinishing()) {
            return;
        }
        SetVersionText(String.valueOf(EngineEnv.v1().getEngineVersion()), String.valueOf(EngineEnv.v1().getEngineVersion()));
        SetUpdateTips("100%");
        RemoveLoadingView();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent().putExtra("isExitNormal", true).putExtra("christmas.level.info", christmasLevel));
        super.onBackPressed();
    }

    public void toggleHideBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public void onAppActionTrigger(int id, String data) {
    }

    public void onLoadMapComplete() {
    }

    /** The engine reports the player's seven Christmas levels; they go back with the match's result. */
    public void onChristmasLevelUpdate(int level1, int level2, int level3, int level4, int level5, int level6, int level7) {
        christmasLevel = new ChristmasLevel(level1, level2, level3, level4, level5, level6, level7);
    }

    public abstract void DoMainInit();

    public abstract void RemoveLoadingView();

    public abstract void SetUpdateTips(String content);

    public abstract void SetVersionText(String localVersion, String serverVersion);

    public abstract void addLoadingView();

    public abstract void onEngine2GetServerInfo();

    public abstract void onLoadingTips(String content, boolean isDelete);

    public abstract void showDialog(String title, String message);

    public abstract void showEditTextDialog(String title, String content, int inputMode, int inputFlag, int returnType, int maxLength);
}
