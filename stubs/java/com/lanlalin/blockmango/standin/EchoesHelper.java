// Stand-in for the game engine's helper (com.lanlalin.blockmango.EchoesHelper: the bridge of the
// native BlockmanGo engine, not rebuilt here). It keeps the application context and engine type the
// host's game router initialises it with, and the activity the engine calls back into
// (EchoesCallback, which the project's EchoesActivity implements). Given the activity (init), it
// runs the engine: the first commit's engine activities get their resources-ready message, and the
// game is entered (EchoesRenderer); the second app's engine version gets DoMainInit. The GL surface
// draws nothing here, so the engine's own in-game buttons are shown over it as plain buttons that
// make the engine's calls: the host's shop button (onRechargeRequest 1: the in-game shop), record
// and stop-recording buttons (the screen recorder), its screenshot (engine command 8 with the
// picture's path) and leave buttons; the second app's game menus (onAppActionTrigger: 1 top up,
// 2 inbox, 3 friends, 5 diamond ad, 6 more games, 11 turntable), its dress-up menu (the broadcast
// ...show.app.page with page type 6) and the engine's report of the Christmas levels the match
// reached (onChristmasLevelUpdate, one level more each press); the back key leaves the match
// (onGameQuit "normal", EchoesRenderer.handleKeyUp). The engine's answers it shows:
// the last recording result.
package com.lanlalin.blockmango;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.screen.ScreenRecorderManager;

import java.io.File;
import java.io.FileOutputStream;

public class EchoesHelper {

    /** The engine's calls into its activity. */
    public interface EchoesCallback {
        void onEngineState(boolean init, int code, int width, int height);

        void onEngineStatus(String module, String status, int code, int w, int h, int type);

        void onEngineMessage(String module, String message);

        void onEngineBroadcast(String category, String request);

        void onEngineRequest(int type, String data);

        void onEngineIdle(int code);

        void onEngineEvent(String category, String name, int arg1, int arg2, int arg3, int arg4);

        void onEngineCallback(String name, boolean isSuccess);

        void onEngineCommand(int what, String arg1);

        default void onEngineNotify() {
        }

        void onEngineNotify(String msg, int type, int subType);

        void onChristmasLevelUpdate(int level1, int level2, int level3, int level4, int level5, int level6, int level7);

        void runOnGameThread(Runnable runnable);

        void onGameQuit(String gameExitState);

        void onGameExitRequest();

        default void onGameExit(String path) {
        }

        void onCloseGame(int status);

        void onExitRequested();

        void onGameEntered(int moduleId);

        void onRechargeWithOrder(int moduleId, String productIdList, String orderId);

        void onRechargeRequest(int moduleId);

        void onAdWatched(int moduleId, String adsType, String adsId);

        void onShowGameVideoAds(int moduleId);

        void onAdWatchRequest(int moduleId);

        default void showProgressText(String message) {
        }

        default void onShowTipDialog(String title, String text) {
        }

        default void showVersionInfo(String filePath, String curBigVersion) {
        }

        default void onShowNotifyDialog(String id, String text, int width, int height, int pos, int direct) {
        }

        default void onShowAlertDialog(String id, String text, int width, int height, int pos, int direct) {
        }

        default void sendTips(String text, boolean center) {
        }

        default void onEnterGameSuccess(int engineType) {
        }

        default void onActionTrigger(int type, String params) {
        }

        // the second app's engine version
        default void DoMainInit() {
        }

        default void RemoveLoadingView() {
        }

        default void SetUpdateTips(String content) {
        }

        default void SetVersionText(String localVersion, String serverVersion) {
        }

        default void addLoadingView() {
        }

        default void onEngine2GetServerInfo() {
        }

        default void onLoadingTips(String content, boolean isDelete) {
        }

        default void showDialog(String title, String message) {
        }

        default void showEditTextDialog(String title, String content, int inputMode, int inputFlag, int returnType, int maxLength) {
        }

        default void onAppActionTrigger(int id, String data) {
        }

        default void onLoadMapComplete() {
        }

        default void toggleHideBar() {
            if (this instanceof Activity) {
                ((Activity) this).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    private static final int[] APP_ACTIONS = {1, 2, 3, 5, 6, 11};
    private static final String[] APP_ACTION_NAMES = {"Top up", "Inbox", "Friends", "Diamond ad", "More games", "Turntable"};
    private static final Handler main = new Handler(Looper.getMainLooper());

    private static Activity activity;
    private static Context context;
    private static int engineType;
    private static boolean paused;
    private static TextView answerText;
    private static int christmasLevels;

    public static void initContent(Context appContext, int type) {
        context = appContext;
        engineType = type;
    }

    public static void init(Activity engineActivity) {
        activity = engineActivity;
        christmasLevels = 0;
        if (!(engineActivity instanceof EchoesActivity)) {
            return;
        }
        EchoesActivity echoes = (EchoesActivity) engineActivity;
        main.post(() -> {
            if (echoes.isFinishing()) {
                return;
            }
            showEngineButtons(echoes);
            if (echoes.surfaceView != null) {
                EchoesRenderer.resourcesReady(echoes);
            } else {
                echoes.DoMainInit();
            }
        });
    }

    public static Activity getActivity() {
        return activity;
    }

    public static void onResume() {
        paused = false;
    }

    public static void onPause() {
        paused = true;
    }

    /** The engine sends a chat message of the game's kind (0 text) to a player. */
    public static void onSendMessage(int type, String message) {
        EchoesRenderer.handleReceiveMessage("send", type, message);
    }

    public static void leaveVoiceRoomKey() {
        answerText = null;
    }

    /** The game has entered its scene: the engine tells the activity that it can be played. */
    static void sceneEntered() {
        main.post(() -> {
            if (activity instanceof EchoesCallback && !activity.isFinishing()) {
                ((EchoesCallback) activity).onGameEntered(1);
            }
        });
    }

    /** The player leaves the match (the back key): the engine quits the game normally. */
    static void leave() {
        main.post(() -> {
            if (activity instanceof EchoesActivity && !activity.isFinishing()) {
                ((EchoesActivity) activity).onGameQuit("normal");
            }
        });
    }

    /** The engine's answer to the app's video-record result. */
    static void showAnswer(String text) {
        main.post(() -> {
            if (answerText != null) {
                answerText.setText(text);
            }
        });
    }

    private static Button button(Activity activity, String text, View.OnClickListener click) {
        Button button = new Button(activity);
        button.setText(text);
        button.setOnClickListener(click);
        return button;
    }

    private static void showEngineButtons(EchoesActivity echoes) {
        LinearLayout layout = new LinearLayout(echoes);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(echoes);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        String gameId = echoes.gameId != null ? echoes.gameId : echoes.mGameId;
        title.setText("Game engine stand-in: " + (gameId == null ? "" : gameId));
        layout.addView(title);
        answerText = new TextView(echoes);
        answerText.setTextColor(Color.WHITE);
        layout.addView(answerText);
        LinearLayout buttons = new LinearLayout(echoes);
        buttons.setGravity(Gravity.CENTER);
        LinearLayout more = new LinearLayout(echoes);
        more.setGravity(Gravity.CENTER);
        if (echoes.surfaceView != null) {
            buttons.addView(button(echoes, "Shop", v -> echoes.onRechargeRequest(1)));
            buttons.addView(button(echoes, "Record", v -> ScreenRecorderManager.start()));
            buttons.addView(button(echoes, "Stop recording", v -> ScreenRecorderManager.stop()));
            more.addView(button(echoes, "Screenshot", v -> echoes.onEngineCommand(8, screenshot(echoes))));
            more.addView(button(echoes, "Leave", v -> echoes.onGameQuit("normal")));
        } else {
            for (int i = 0; i < APP_ACTIONS.length; i++) {
                int action = APP_ACTIONS[i];
                buttons.addView(button(echoes, APP_ACTION_NAMES[i], v -> echoes.onAppActionTrigger(action, "")));
            }
            more.addView(button(echoes, "Dress up", v -> {
                MessageBundle page = new MessageBundle();
                page.putInt("show.app.page.type", 6);
                MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwar.show.app.page", page);
            }));
            more.addView(button(echoes, "Christmas level", v -> {
                christmasLevels = Math.min(christmasLevels + 1, 7);
                int[] levels = new int[7];
                for (int i = 0; i < christmasLevels; i++) {
                    levels[i] = 1;
                }
                echoes.onChristmasLevelUpdate(levels[0], levels[1], levels[2], levels[3], levels[4], levels[5], levels[6]);
            }));
        }
        layout.addView(buttons);
        layout.addView(more);
        echoes.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The engine saves its frame as a picture in the app's files and names its path. */
    private static String screenshot(Activity activity) {
        File file = new File(activity.getFilesDir(), "screenshot.png");
        Bitmap frame = Bitmap.createBitmap(320, 180, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(40, 60, 90));
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getPath();
    }
}
