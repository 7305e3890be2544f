// Stand-in for the game engine's surface (com.lanlalin.blockmango.EchoesGLSurfaceView of the indiegame
// engine version: a GL surface drawn by the native engine, not rebuilt here). It names the game it
// would draw, keeps what the app sends into the game, and offers, as buttons, the app actions the
// game's own menus send to the activity (onAppActionTrigger: 1 top up, 2 inbox, 3 friends, 5 diamond
// ad, 6 more games, 11 turntable), the page the game's dress-up menu asks the app for (the broadcast
// ...show.app.page with page type 6), and the engine's report of the Christmas levels the match
// reached (onChristmasLevelUpdate, one level more each press). There is no GL thread: events queued
// for it run on the main thread.
package com.lanlalin.blockmango;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;

import java.util.ArrayList;
import java.util.List;

public class EchoesGLSurfaceView extends LinearLayout {

    private static final int[] ACTIONS = {1, 2, 3, 5, 6, 11};
    private static final String[] ACTION_NAMES = {"Top up", "Inbox", "Friends", "Diamond ad", "More games", "Turntable"};

    private final List<Integer> gameActions = new ArrayList<>();
    private EchoesRenderer renderer;
    private Handler mainHandler;
    private int rechargeResult;
    private int christmasLevels;
    private static EchoesGLSurfaceView instance;

    public static EchoesGLSurfaceView getInstance() {
        return instance;
    }

    public void queueEvent(Runnable event) {
        post(event);
    }

    public EchoesGLSurfaceView(Context context, String baseUrl) {
        super(context);
        instance = this;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(40, 60, 90));
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        String gameId = context instanceof EchoesActivity ? ((EchoesActivity) context).mGameId : null;
        title.setText("Game engine stand-in: " + (gameId == null ? "" : gameId));
        addView(title);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER);
        for (int i = 0; i < ACTIONS.length; i++) {
            int action = ACTIONS[i];
            Button button = new Button(context);
            button.setText(ACTION_NAMES[i]);
            button.setOnClickListener(v -> {
                if (getContext() instanceof EchoesActivity) {
                    ((EchoesActivity) getContext()).onAppActionTrigger(action, "");
                }
            });
            buttons.addView(button);
        }
        addView(buttons);
        LinearLayout engineButtons = new LinearLayout(context);
        engineButtons.setGravity(Gravity.CENTER);
        Button dress = new Button(context);
        dress.setText("Dress up");
        dress.setOnClickListener(v -> {
            MessageBundle page = new MessageBundle();
            page.putInt("show.app.page.type", 6);
            MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwar.show.app.page", page);
        });
        engineButtons.addView(dress);
        Button christmas = new Button(context);
        christmas.setText("Christmas level");
        christmas.setOnClickListener(v -> {
            christmasLevels = Math.min(christmasLevels + 1, 7);
            int[] levels = new int[7];
            for (int i = 0; i < christmasLevels; i++) {
                levels[i] = 1;
            }
            if (getContext() instanceof EchoesActivity) {
                ((EchoesActivity) getContext()).onChristmasLevelUpdate(levels[0], levels[1], levels[2], levels[3], levels[4], levels[5], levels[6]);
            }
        });
        engineButtons.addView(christmas);
        addView(engineButtons);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (instance == this) {
            instance = null;
        }
    }

    public void setEchoesRenderer(EchoesRenderer renderer) {
        this.renderer = renderer;
    }

    public void SetMainHandler(Handler handler) {
        this.mainHandler = handler;
    }

    /** The app tells the game of an event (1 dress changed, 5 diamond ad, 7 inbox opened, 9 friends opened). */
    public void onGameActionTrigger(int action) {
        gameActions.add(action);
    }

    public void onRechargeResult(int type, int result) {
        rechargeResult = result;
    }

    public List<Integer> getGameActions() {
        return gameActions;
    }
}
