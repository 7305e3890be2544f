/*
 * Hosts the game engine's GL surface in an activity, draws a loading and progress overlay around
 * it, and relays app-wide MessageMediator broadcasts into the engine through EchoesGLSurfaceView
 * queue calls. These broadcasts cover friend results, ads, recharge, invites and party exit.
 * onCreate goes on only when the intent carries game info and no game has started yet; it attaches
 * GameRouter, switches the engine, builds the views, registers the handlers and records startup
 * stage times, which onResume reports once. The invite dialog keeps its state in fields that the
 * show methods set and the click handlers read. Both finish and onDestroy lead to
 * releaseResources, which runs once and ends the process.
 */
package com.lanlalin.blockmango;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lanlalin.blockmango.entity.ActionTriggerFunName;
import com.lanlalin.blocky.router.BaseGameRouter;
import com.lanlalin.blocky.router.GameRouter;
import com.lanlalin.businessevent.ProductEvent;
import com.lanlalin.businessevent.party.PartyPopupEvents;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.chat.MessageTransferFactory;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EnterRealmsResult;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.tasks.TaskManager;
import com.lanlalin.center.utils.AdCacheUtils;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.EmailMaskUtils;
import com.lanlalin.center.utils.GoodsCodeUtils;
import com.lanlalin.center.utils.SharedPrefUtils;
import com.lanlalin.center.view.widget.InviteView;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.common.widget.edge.ConfigurableEdgeLayout;
import com.lanlalin.greendao.entity.InviteMessage;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.fmod.FMOD;

public class BlockManEchoesActivity extends EchoesActivity {
    /**
     * Holds the surface view, the progress texts, the bottom overlay and later the loading and
     * invite views; a ConfigurableEdgeLayout wraps it as the content view.
     */
    private FrameLayout rootLayout;
    private TextView downloadText;
    private View loadingView;
    /**
     * Remembers the requested loading visibility, because the loading view is attached later and
     * may still be null when setLoadingVisible runs; restoreLoadingVisibility applies this value
     * once the view exists.
     */
    private boolean loadingVisible = true;
    private InviteView inviteView;
    /**
     * Invite currently shown; showPartyInvite and showFriendInvite set it, and the accept and
     * cancel handlers read it.
     */
    private InviteMessage inviteMessage;
    /**
     * Friend id kept from showFriendInvite and sent with the enter-game broadcast when a friend
     * invite is accepted.
     */
    private long friendId;
    /**
     * 0 means a party invite and 1 a friend invite; it chooses the dialog text and the branch in
     * onInviteSureClick.
     */
    private int inviteType = 0;
    /**
     * Non-null only while the periodic ads broadcast is scheduled; startAdsTimer uses this to
     * avoid a second timer.
     */
    private Timer adsTimer;

    private View bottomBackground;
    private LinearLayout bottomBar;
    private RelativeLayout bottomContainer;
    private TextView versionText;

    /**
     * Startup durations in milliseconds under the keys stage_1, stage_2 and stage_3, passed as the
     * event payload in onResume.
     */
    private Map<String, Long> stageTimes = new HashMap<>();
    private long startTime = 0;
    private long stage2Time = 0;  // 记录 stage_2 结束时间
    /**
     * Makes sure the startup timing is checked only on the first onResume, whether or not it ends
     * up being reported.
     */
    private boolean hasReported = false;

    /**
     * Guard that makes releaseResources run its body only once, although both finish and onDestroy
     * call it.
     */
    private boolean released = false;

    /**
     * The six static helpers below differ only in the result code they queue with the friend id.
     * Each does nothing when no engine surface instance exists.
     */
    private static void sendFriendNotAddedState(long friendId1) {
        if (EchoesGLSurfaceView.getInstance() != null) {
            EchoesGLSurfaceView.getInstance().queueFriendOperationResult(1, friendId1);
        }
    }

    private static void sendFriendAddedState(final long friendId) {
        if (EchoesGLSurfaceView.getInstance() != null) {
            EchoesGLSurfaceView.getInstance().queueFriendOperationResult(2, friendId);
        }
    }

    private static void sendAgreeFriendResult(final long friendId) {
        if (EchoesGLSurfaceView.getInstance() != null) {
            EchoesGLSurfaceView.getInstance().queueFriendOperationResult(3, friendId);
        }
    }

    private static void sendRequestFriendResult(final long friendId) {
        if (EchoesGLSurfaceView.getInstance() != null) {
            EchoesGLSurfaceView.getInstance().queueFriendOperationResult(4, friendId);
        }
    }


    private static void sendAddFriendErrorResult(final long friendId) {
        if (EchoesGLSurfaceView.getInstance() != null) {
            EchoesGLSurfaceView.getInstance().queueFriendOperationResult(10000, friendId);
        }
    }

    private static void sendRequestFriendErrorResult(final long friendId) {
        if (EchoesGLSurfaceView.getInstance() != null) {
            EchoesGLSurfaceView.getInstance().queueFriendOperationResult(10001, friendId);
        }
    }

    /**
     * Registered for the enter-game check broadcast. It reads the friend id (0 if absent) and the
     * friendship flag, then queues the added (2) or not-added (1) result. The engine call is
     * posted with runOnUiThread instead of being made on the delivering thread.
     */
    private void handleNetStateChange(Message msg) {
        final long friendId = msg.getData().getLong("game.friend.id.back", 0);
        if (msg.getData().getBoolean("game.is.friend.back", false)) {
            runOnUiThread(() -> sendFriendAddedState(friendId));
        } else {
            runOnUiThread(() -> sendFriendNotAddedState(friendId));
        }
        Log.e("EchoesGLSurfaceView", "getFriendDetailNotNull");
    }

    /**
     * Forwards an accepted friend request to the engine as code 3, posted to the UI thread.
     */
    private void handleAgreeFriendBack(Message msg) {
        final long friendId = msg.getData().getLong("game.friend.id.back", 0);
        runOnUiThread(() -> sendAgreeFriendResult(friendId));

        Log.e("EchoesGLSurfaceView", "getFriendDetailNotNull");
    }

    /**
     * Registered for the request-add-friend-back broadcast; it forwards code 4 for the given
     * friend id.
     */
    private void handleIaaAdLoad(Message msg) {
        final long friendId = msg.getData().getLong("game.friend.id.back", 0);
        runOnUiThread(() -> sendRequestFriendResult(friendId));
    }

    /**
     * Registered for the agree-friend error broadcast; it queues code 10000.
     */
    private void handleAgreeFriendErrorBack(Message msg) {
        final long friendId = msg.getData().getLong("game.friend.id.back", 0);
        runOnUiThread(() -> sendAddFriendErrorResult(friendId));
    }

    /**
     * Registered for the request-friend error broadcast; it queues code 10001.
     */
    private void handleRequestFriendErrorBack(Message msg) {
        final long friendId = msg.getData().getLong("game.friend.id.back", 0);
        runOnUiThread(() -> sendRequestFriendErrorResult(friendId));
    }

    /**
     * Built lazily the first time showInviteDialog runs. It is added to rootLayout after the views
     * already there, so it draws above them, and it starts hidden.
     */
    private void createInviteView() {
        inviteView = new InviteView(BlockManEchoesActivity.this);
        inviteView.setCancelListener(this::onInviteCancelClick);
        inviteView.setSureListener(this::onInviteSureClick);
        rootLayout.addView(inviteView);
        inviteView.setVisibility(View.GONE);
    }

    /**
     * Persists the ads flag before telling the engine to show ads with action 4; hideAds does the
     * same with false and action 5.
     */
    private void showAds() {
        SharedPrefUtils.saveBoolean(this, "is.show.ads", true);
        surfaceView.triggerGameAction(4);
    }

    private void hideAds(Message msg) {
        SharedPrefUtils.saveBoolean(this, "is.show.ads", false);
        surfaceView.triggerGameAction(5);
    }

    /**
     * Result 1 or 2 counts as a watched ad, and 3 as a closed ad, for the given ad type. Any other
     * value, including the default 0 when the key is missing, is ignored.
     */
    private static void handleEngineAdsResult2(Message msg) {
        int type = msg.getData().getInt("game.ads.type", 0);
        int result = msg.getData().getInt("game.ads.result", 0);
        if (result == 1 || result == 2) {
            EchoesGLSurfaceView.getInstance().queueWatchAdSuccess(type);
        } else if (result == 3) {
            EchoesGLSurfaceView.getInstance().queueCloseAd(type);
        }
    }

    private void refreshDress() {
        if (surfaceView != null) {
            surfaceView.triggerGameAction(1);
        }
    }

    /**
     * A message without a serialized invite under this key is dropped, so no dialog appears.
     */
    private void handleInviteMessage(Message msg) {
        InviteMessage inviteMessage = (InviteMessage) msg.getData().getSerializable("invite.team.message");
        if (inviteMessage != null) {
            showPartyInvite(inviteMessage);
        }
    }

    /**
     * If the invite has extra data and the current game is in group 1008, the invite becomes a
     * chat message and goes straight to the engine as a source_game message of type 6. Otherwise
     * the friend invite dialog is shown. If the surface is null in the first branch, nothing
     * happens.
     */
    private void handleInvitePlayGame(Message msg) {
        InviteMessage inviteMessage = (InviteMessage) msg.getData().getSerializable("invite.play.game.message");
        long friendId = msg.getData().getLong("friendId");
        if (!TextUtils.isEmpty(inviteMessage.getExtra()) && GameRouter.getCurrentGame() != null && GoodsCodeUtils.isGroup1008(GameRouter.getCurrentGame().getGameId())) {
            if (surfaceView != null) {
                String content = "" + friendId;
                String content2 = "" + AccountCenter.newInstance().userId.get();
                String content3 = "source_game";
                int content4 = 6;
                String content5 = inviteMessage.getExtra();
                String content6 = inviteMessage.getMessageId();
                // Fields are passed by position: the friend id and the current user id as strings,
                // then the source tag, type 6, the invite extra and the message id.
                MessageTxt messageTxt = new MessageTxt(content, content2, content3, content4, content5, content6);
                String data = MessageTransferFactory.createStringMessage(messageTxt);

                surfaceView.queueReceiveMessage("source_game", 6, data);
            }
        } else {
            showFriendInvite(inviteMessage, friendId);
        }
    }

    /**
     * Queues a success status of 1 with the recharge type, which defaults to 1 when absent, and
     * the product id. Only product ids containing "cube" are reported as an analytics event; for
     * example, "pack_cube_60" is reported and "vip_month" is not.
     */
    private void handleRechargeSuccess(Message msg) {
        if (surfaceView != null) {
            String productId = msg.getData().getString("productId", "");
            int rechargeType = msg.getData().getInt("rechargeType", 1);
            surfaceView.queueRechargeResult(rechargeType, 1, productId);

            if (productId.contains("cube")) {
                ProductEvent.reportProductEvent("game_recharge_pay_success", productId);
            }
        }
    }

    /**
     * Failures are always queued with type 1 and status 0, whatever recharge type the message
     * holds.
     */
    private void handleRechargeFailed2(Message msg) {
        if (surfaceView != null) {
            String productId = msg.getData().getString("productId", "");
            surfaceView.queueRechargeResult(1, 0, productId);
        }
    }

    private void handleExitParty() {
        if (surfaceView != null) {
            surfaceView.queueExitGame();
        }
    }

    /**
     * Builds the view tree in drawing order: the surface, the progress text, the bottom container
     * and the version text. The loading view and the invite view are added later and so sit on
     * top. FMOD is initialised before the surface and the renderer are created.
     */
    public void initViews(int engineVersion) {
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(rootParams);
        FMOD.init(this);
        createGameSurface(engineVersion);
        downloadText = new TextView(this);
        versionText = new TextView(this);
        bottomBar = new LinearLayout(this);
        bottomContainer = new RelativeLayout(this);
        bottomBackground = new View(this);
        downloadText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        downloadText.setTextSize(12);
        downloadText.setTextColor(this.getResources().getColor(com.lanlalin.game.R.color.white));
        downloadText.setText(this.getString(com.lanlalin.game.R.string.download_map_successfull));
        rootLayout.addView(downloadText);
        versionText.setText("");

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        bottomContainer.setLayoutParams(containerParams);
        rootLayout.addView(bottomContainer);

        // The background strip is 200 pixels tall, since raw LayoutParams sizes are in pixels, and
        // is pinned to the container's bottom.
        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200);
        backgroundParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        bottomBackground.setLayoutParams(backgroundParams);
        bottomBackground.setBackground(this.getResources().getDrawable(com.lanlalin.game.R.drawable.bg_item_little_funding));

        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pixel margins keep the bar 50 px from each side and 35 px above the bottom edge.
        barParams.setMargins(50, 0, 50, 35);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        bottomBar.setLayoutParams(barParams);
        bottomBar.setBackgroundColor(this.getResources().getColor(com.lanlalin.game.R.color.black));
        bottomBar.setGravity(Gravity.BOTTOM);
        bottomContainer.addView(bottomBackground);
        bottomContainer.addView(bottomBar);

        rootLayout.addView(versionText);

        // The edge layout wraps the whole root with black edges and becomes the activity content
        // in place of rootLayout.
        ConfigurableEdgeLayout wrapLayout = new ConfigurableEdgeLayout(this);
        wrapLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        wrapLayout.setEdgeColor(ContextCompat.getColor(this, com.lanlalin.game.R.color.black));
        wrapLayout.addView(rootLayout);

        setContentView(wrapLayout);
        // Runs after setContentView, so the loading view is added to a root that is already on
        // screen.
        inflateLoadingView();
    }

    private void createGameSurface(int engineVersion) {
        // Reuse the existing surface view if one is already alive
        if (EchoesGLSurfaceView.getInstance() != null) {
            surfaceView = EchoesGLSurfaceView.getInstance();
        } else {
            surfaceView = new EchoesGLSurfaceView(this);
        }
        // A new renderer is created and attached even when an existing surface instance is reused.
        renderer = new EchoesRenderer(this, engineVersion);
        surfaceView.setEchoesRenderer(renderer);
        // Gives the surface the activity's delayHandler as its main handler.
        surfaceView.setMainHandler(delayHandler);
        rootLayout.addView(surfaceView);
    }

    /**
     * onExecute inflates the layout from getLayoutId and picks its background; onSuccess attaches
     * it to the root. restoreLoadingVisibility then applies any visibility requested earlier. For
     * example, if onSceneReady has already hidden the loading view, it is attached hidden. On
     * error the stack trace is printed, loadingView stays null, and setLoadingVisible only records
     * the flag.
     */
    private void inflateLoadingView() {
        TaskManager.INSTANCE.bindTask(new MultiThreadHelper.AsyncRun<View>() {
            @Override
            public View onExecute() {
                View loadingView = LayoutInflater.from(BlockManEchoesActivity.this).inflate(
                        BlockManEchoesActivity.this.getLayoutId(), null);
                BlockManEchoesActivity.this.updateBackgroundImage(loadingView);
                return loadingView;
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void onSuccess(View loadingView) {
                if (loadingView == null) {
                    return;
                }

                rootLayout.addView(loadingView);
                BlockManEchoesActivity.this.loadingView = loadingView;
                BlockManEchoesActivity.this.restoreLoadingVisibility();
            }
        }, this);
    }

    /**
     * A notify request opens the handler's update dialog, while showAlertDialog below opens its
     * download dialog; both pass the same DownloadDialogInfo fields.
     */
    private void showNotifyDialog(String id, String text, int width, int height, int pos, int direct) {
        delayHandler.showUpdateDialog(this, new EngineDownloadHandler.DownloadDialogInfo(id, text, width, height, pos, direct));
    }

    private void showAlertDialog(String id, String text, int width, int height, int pos, int direct) {
        delayHandler.showDownloadDialog(this, new EngineDownloadHandler.DownloadDialogInfo(id, text, width, height, pos, direct));
    }

    /**
     * Protected so a subclass can supply another loading layout; updateBackgroundImage compares
     * against the vertical layout id to choose the image.
     */
    protected int getLayoutId() {
        return com.lanlalin.game.R.layout.activity_start_mc;
    }

    @Override
    public void onEngineNotify() {
    }

    @Override
    public void onEnterGameSuccess(int engineType) {
        // After the base handling, it broadcasts the game id to the app and starts the 60-second
        // ads timer, which does nothing if the timer already runs.
        super.onEnterGameSuccess(engineType);
        Message msg = Message.obtain();
        msg.getData().putString("game.id", gameId);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_ENTER_GAME_SUCCESS, msg);
        startAdsTimer();
    }

    @Override
    public void onSceneReady() {
        // Reports entry with engine type 2, then clears the loading overlays. bottomBackground and
        // bottomBar are children of bottomContainer, so they leave the screen when bottomContainer
        // is removed.
        onEnterGameSuccess(2);
        rootLayout.removeView(downloadText);
        rootLayout.removeView(bottomBackground);
        setLoadingVisible(false);
        rootLayout.removeView(bottomBar);
        rootLayout.removeView(bottomContainer);
        rootLayout.removeView(versionText);
    }

    @Override
    public void onPrepared() {
        setLoadingVisible(true);
    }

    @Override
    public void showProgressText(String message) {
        downloadText.setText(message);
    }

    @Override
    public void onShowTipDialog(String title, String text) {
        MultiThreadHelper.postOnMainThread(() -> showTipDialog(title, text));
    }

    @Override
    public void onGameExit(String path) {
        // The exit path is not used. finish leads to releaseResources, which ends the process.
        finish();
    }

    @Override
    public void onActionTrigger(int type, String params) {
        // The superclass sees every trigger first; only type 10001 is handled here. Its params are
        // JSON naming a function: getWatchAdCache sends any non-empty cached ad data for this game
        // back as action 25, and onWatchAdSuccess removes the cache entry for the given ad uuid.
        super.onActionTrigger(type, params);
        SandboxLogUtils.tag("jordan").d("type: " + type + " params: " + params);
        if (type == 10001) {
            ActionTriggerFunName action = new Gson().fromJson(params, ActionTriggerFunName.class);
            if (action != null && action.getFunctionName() != null) {
                switch (action.getFunctionName()) {
                    case "getWatchAdCache":
                        if (surfaceView != null) {
                            String cache = AdCacheUtils.INSTANCE.getCache(gameId);
                            if (cache != null && !cache.isEmpty()) {
                                SandboxLogUtils.tag("jordan").d("send ad cache type: " + type + " params: " + params + "\n" + "cache: " + cache);
                                surfaceView.queueGameActionTrigger(25, cache);
                            }
                        }
                        break;
                    case "onWatchAdSuccess":
                        if (action.getAd_uuid() != null) {
                            AdCacheUtils.INSTANCE.removeCache(action.getAd_uuid(), gameId);
                        }
                        return;
                    default:
                        return;
                }
            }
        }
    }

    @Override
    public void showVersionInfo(String filePath, String curBigVersion) {
        // Produces two lines: the local label followed by filePath, then the server label followed
        // by curBigVersion.
        String buildString = getString(com.lanlalin.game.R.string.local_version_text) + ' ' +
                filePath +
                " \n" +
                getString(com.lanlalin.game.R.string.server_version_text) + ' ' +
                curBigVersion;
        versionText.setText(buildString);
    }

    @Override
    public void onShowNotifyDialog(String id, String text, int width, int height, int pos, int direct) {
        MultiThreadHelper.postOnMainThread(() -> showNotifyDialog(id, text, width, height, pos, direct));
    }

    @Override
    public void onShowAlertDialog(String id, String text, int width, int height, int pos, int direct) {
        MultiThreadHelper.postOnMainThread(() -> showAlertDialog(id, text, width, height, pos, direct));
    }

    @Override
    public void sendTips(String text, boolean center) {
        // Packs the text and the dialog flag under the keys tips and showInDialog with what 0x11
        // and hands the message to messageHandler, so it is handled on that handler's thread.
        Message msg = new Message();
        msg.what = 0x11;
        Bundle data = new Bundle();
        data.putString("tips", text);
        data.putBoolean("showInDialog", center);
        msg.setData(data);
        messageHandler.sendMessage(msg);
    }

    /**
     * Starts a fresh instance of this activity; it is registered for the reopen.echo.activity
     * broadcast.
     */
    protected void reopenSelf() {
        Intent intent = new Intent(this, BlockManEchoesActivity.class);
        startActivity(intent);
    }

    @Override
    protected void registerMessageHandlers() {
        // Every handler is registered under getClass(), so the single unRegisterMsg(getClass()) in
        // releaseResources removes all of them. registerMsg0 handlers take no Message, while
        // registerMsg1 handlers receive the broadcast Message.
        super.registerMessageHandlers();
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_ENTER_GAME_CHECK_BACK, this::handleNetStateChange);
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_AGREE_ADD_FRIEND_BACK, this::handleAgreeFriendBack);
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_AGREE_ADD_FRIEND_ERROR_BACK, this::handleAgreeFriendErrorBack);
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_REQUEST_ADD_FRIEND_BACK, this::handleIaaAdLoad);
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_REQUEST_ADD_FRIEND_ERROR_BACK, this::handleRequestFriendErrorBack);
        MessageMediator.INSTANCE.registerMsg0(getClass(), GameBroadcastType.BROADCAST_SHOW_ADS, this::showAds);
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_HIDE_ADS, this::hideAds);
        // The ads result handler is static and reaches the engine through getInstance rather than
        // this activity's surfaceView field.
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_SHOW_ENGINE2_ADS_RESULT, BlockManEchoesActivity::handleEngineAdsResult2);

        MessageMediator.INSTANCE.registerMsg0(getClass(), RechargeBroadcastType.BROADCAST_GAME_REFRESH_DRESS, this::refreshDress);
        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_GAME, this::handleInviteMessage);

        MessageMediator.INSTANCE.registerMsg1(getClass(), GameBroadcastType.BROADCAST_SHOW_INVITE_PLAY_GAME, this::handleInvitePlayGame);
        MessageMediator.INSTANCE.registerMsg1(getClass(), RechargeBroadcastType.BROADCAST_GAME_RECHARGE_SUCCESS, this::handleRechargeSuccess);
        MessageMediator.INSTANCE.registerMsg0(getClass(), GameBroadcastType.BROADCAST_PARTY_EXIT_GAME, this::handleExitParty);
        MessageMediator.INSTANCE.registerMsg1(getClass(), RechargeBroadcastType.BROADCAST_GAME_RECHARGE_FAILED, this::handleRechargeFailed2);
        MessageMediator.INSTANCE.registerMsg0(getClass(), "token.mtp.kill.process", this::killAppProcess);
        MessageMediator.INSTANCE.registerMsg0(getClass(), "reopen.echo.activity", this::reopenSelf);
    }

    /**
     * finish already runs releaseResources, which kills the process, so the log line and the
     * second killProcess are reached only if the first kill does not end the process.
     */
    private void killAppProcess() {
        finish();
        SandboxLogUtils.d("AppKiller", this.getClass().getSimpleName() + " token_mtp_kill_process");
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // startTime is the base for stage_1 and for the 2000 ms check in onResume.
        startTime = System.currentTimeMillis();
        DeviceInfoUtils.setImmersiveMode(BlockManEchoesActivity.this);
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> onUiVisibilityChanged(visibility));
        EnterRealmsResult enterRealmsResult = (EnterRealmsResult) getIntent().getSerializableExtra("gameInfo");
        // Continues only if the intent carries a game and no router exists or its game has not
        // started; otherwise the activity finishes, and releaseResources then ends the process.
        if (enterRealmsResult != null && enterRealmsResult.getGame() != null && (GameRouter.getInstance() == null || GameRouter.getInstance().isGameStarted() == false)) {
            GameRouter.init(this).attach(enterRealmsResult);
            int isNewEngine = enterRealmsResult.getGame().getIsNewEngine();
            int isUgc = enterRealmsResult.getGame().getIsUgc();
            String startParams = enterRealmsResult.getGame().getStartParams();

            Log.d("switchEngine", "isNewEngine2->" + isNewEngine);
            Log.d("switchEngine", "isUgcGame2->" + isUgc);
            Log.d("switchEngine", "startParams2->" + startParams);

            // The engine must be switched before getCurUseEngineTypeInGame is read, because that
            // version feeds both startGame and initViews.
            EngineEnv.switchEngine(isNewEngine, isUgc, startParams);
            int version = EngineEnv.getCurUseEngineTypeInGame();
            // initEchoesHelper is passed as the start callback and ignores its Boolean result.
            GameRouter.getInstance().startGame(version, this::initEchoesHelper);
            // gameId has to be set before clearBedWarRedirectToggle and before any
            // onEnterGameSuccess broadcast reads it.
            gameId = enterRealmsResult.getGame().getGameId();
            long stage1End = System.currentTimeMillis();
            // stage_1 covers router attach, engine switch and game start. For example, startTime
            // 1000 and stage1End 1300 give 300.
            stageTimes.put("stage_1", stage1End - startTime);
            initViews(version);
            registerMessageHandlers();

            // stage_2：初始化阶段结束
            long stage2End = System.currentTimeMillis();
            // stage_2 covers view building and handler registration; for example, stage1End 1300
            // and stage2End 1500 give 200.
            stageTimes.put("stage_2", stage2End - stage1End);

            // This separate reading becomes the base that stage_3 is measured from in onResume.
            stage2Time = System.currentTimeMillis();

            clearBedWarRedirectToggle();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EchoesHelper.onResume();

        // hasReported is set before the time check, so a first resume less than 2000 ms after
        // onCreate skips the report for good. For example, a first resume at 1500 ms sends
        // nothing. A first resume at 3500 ms with stage2Time at 500 ms records a stage_3 of 3000
        // and sends all three stages.
        if (!hasReported) {
            hasReported = true;
            long now = System.currentTimeMillis();
            if ((now - startTime) < 2000) {
                return;
            }

            // stage_3：从 stage_2 结束到 resume
            stageTimes.put("stage_3", now - stage2Time);

            ReportDataAdapter.onEvent(this, "start_bmactivity_time", stageTimes);
        }
    }

    @Override
    public void finish() {
        // The base finish runs first, then resources are released and the process is killed; the
        // released flag keeps a later onDestroy from repeating this.
        super.finish();
        releaseResources();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    private void onUiVisibilityChanged(int visibility) {
        // Re-applies immersive mode whenever the system UI reports that the fullscreen flag has
        // been cleared.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            DeviceInfoUtils.setImmersiveMode(BlockManEchoesActivity.this);
        }
    }

    /**
     * Called by GameRouter.startGame; it initialises EchoesHelper whatever the Boolean result.
     */
    private void initEchoesHelper(Boolean result) {
        EchoesHelper.init(this);
    }


    private void showTipDialog(String text, String content) {
        delayHandler.showAlertDialog(this, new EngineDownloadHandler.DialogInfo(text, content));
    }

    /**
     * Passed to inviteView.show as its dismiss callback; it skips hiding once the activity is
     * finishing.
     */
    private void hideInviteView() {
        if (!isFinishing() && inviteView != null) {
            inviteView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        EchoesHelper.onPause();
    }

    private void sendMismatchVersionGuide() {
        // Asks the app to show the guide for a version mismatch on a party request.
        Message msg = Message.obtain();
        msg.getData().putString("guide.type", "receiveMismatchVersionPartyRequest");
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_CHECK_GUIDE_BLOCKMAN, msg);
    }

    /**
     * The invite is usable only if its game version equals the engine version computed from its
     * own engine fields. For a party invite that matches, a wait reply is posted to the inviter
     * and the invite is forwarded as the next invite message. For a matching friend invite, the
     * app is told to enter the game with friendId and this activity asks to exit. A mismatch, or a
     * null invite, shows a toast and the mismatch guide. The dialog is hidden in every case.
     */
    private void onInviteSureClick(View view) {
        if (inviteType == 0 && inviteMessage != null) {
            if (inviteMessage.getGameVersion() == EngineEnv.getEngineVersion(inviteMessage.getIsNewEngine(), inviteMessage.getIsUgc(), inviteMessage.getStartParams())) {
                MultiThreadHelper.post(BlockManEchoesActivity.this::sendPartyWaitMessage);
            }
        }
        if (inviteType == 0) {
            if (inviteMessage != null && inviteMessage.getGameVersion() == EngineEnv.getEngineVersion(inviteMessage.getIsNewEngine(), inviteMessage.getIsUgc(), inviteMessage.getStartParams())) {
                Message msg = Message.obtain();
                msg.getData().putSerializable("invite.team.message", inviteMessage);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_SHOW_INVITE_MESSAGE_NEXT, msg);
            } else {
                ToastUtils.showShortToast(this, com.lanlalin.game.R.string.party_version_different);
                sendMismatchVersionGuide();
            }
        } else {
            if (inviteMessage != null && inviteMessage.getGameVersion() == EngineEnv.getEngineVersion(inviteMessage.getIsNewEngine(), inviteMessage.getIsUgc(), inviteMessage.getStartParams())) {
                Message msg = Message.obtain();
                msg.getData().putLong("friendId", friendId);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_CLICK_ENTER_GAME, msg);
                onExitRequested();
            } else {
                ToastUtils.showShortToast(this, com.lanlalin.game.R.string.follow_friend_engine_version_not_support);
                sendMismatchVersionGuide();
            }
        }
        inviteView.setVisibility(View.GONE);
    }

    /**
     * Runs through MultiThreadHelper.post and reads the inviteMessage field when it runs, not when
     * it was posted. It sends a chat text to the inviter through the engine with type 0 and
     * reports popup action 2.
     */
    private void sendPartyWaitMessage() {
        MessageTxt message = new MessageTxt();
        message.setReceiverUserId(String.valueOf(inviteMessage.getInviter()));
        message.setContent(getString(com.lanlalin.game.R.string.app_party_reservation_wait_content));
        EchoesHelper.onSendMessage(0, new Gson().toJson(message));

        PartyPopupEvents.reportPopupAction(2, inviteMessage.getInviter(), inviteMessage.getChatRoomId());
    }

    /**
     * Same as the wait reply, with the reject text and popup action 3.
     */
    private void sendPartyRejectMessage() {
        MessageTxt message = new MessageTxt();
        message.setReceiverUserId(String.valueOf(inviteMessage.getInviter()));
        message.setContent(getString(com.lanlalin.game.R.string.app_party_reservation_reject_content));
        EchoesHelper.onSendMessage(0, new Gson().toJson(message));

        PartyPopupEvents.reportPopupAction(3, inviteMessage.getInviter(), inviteMessage.getChatRoomId());
    }

    /**
     * The refuse counter is kept in shared preferences and counts cancels of both invite types.
     * Stored values 0 to 2 are raised by one with no toast; once the value is 3, each later cancel
     * shows the guide toast and the count stays at 3. For example, stored 2 becomes 3 silently,
     * and the next cancel shows the toast. A reject reply is posted only for a party invite whose
     * version matches.
     */
    private void onInviteCancelClick(View view) {
        inviteView.setVisibility(View.GONE);
        int refuseCount = SharedUtils.getInt(BlockManEchoesActivity.this, "party.invite.refuse.count");
        if (inviteType == 0 && inviteMessage != null) {
            if (inviteMessage.getGameVersion() == EngineEnv.getEngineVersion(inviteMessage.getIsNewEngine(), inviteMessage.getIsUgc(), inviteMessage.getStartParams())) {
                MultiThreadHelper.post(BlockManEchoesActivity.this::sendPartyRejectMessage);
            }
        }
        if (refuseCount > 2) {
            ToastUtils.showShortToast(this, com.lanlalin.game.R.string.party_refuse_invite_guide);
        } else {
            refuseCount = refuseCount + 1;
            SharedUtils.putInt(BlockManEchoesActivity.this, "party.invite.refuse.count", refuseCount);
        }
    }

    /**
     * Of the arguments, only headPic, name and gameName reach the view. showRule is read only when
     * inviteType is 0, where it swaps in the test-dialog text.
     */
    private void showInviteDialog(String frameUrl, String headPic, String name, String ownerName, String gameName, boolean showRule) {
        if (inviteView == null) {
            createInviteView();
        }
        String introduce = "";
        if (inviteType == 0) {
            introduce = showRule ? getString(com.lanlalin.game.R.string.invite_test_dialog_msg, gameName) : getString(com.lanlalin.game.R.string.party_join_game_introduce, gameName);
        } else if (inviteType == 1) {
            introduce = getString(com.lanlalin.game.R.string.invite_join_game_introduce, gameName);
        }
        inviteView.setVisibility(View.VISIBLE);
        inviteView.show(headPic, name, null, null, null, introduce, this::hideInviteView);
    }

    @Override
    protected void showTips(String text, boolean showInDialog) {
        // Without the dialog flag, the text replaces the progress line. With it, the loading view
        // is shown again behind a TipsDialog.
        if (!showInDialog) {
            downloadText.setText(text);
        } else {
            setLoadingVisible(true);
            final TipsDialog alertDialog = new TipsDialog(this);
            alertDialog.setContent(text).show();
        }
    }

    /**
     * Called when the loading view is attached, to apply the visibility last requested through
     * setLoadingVisible.
     */
    private void restoreLoadingVisibility() {
        setLoadingVisible(loadingVisible);
    }

    /**
     * The flag is recorded even when loadingView is still null, so the request is not lost before
     * inflation finishes.
     */
    private void setLoadingVisible(boolean visible) {
        loadingVisible = visible;
        if (loadingView != null) {
            if (visible) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The invite and inviteType must be set before showInviteDialog, which picks its text from
     * inviteType. Opening the dialog is reported as popup action 1.
     */
    public void showPartyInvite(InviteMessage message) {
        inviteMessage = message;
        inviteType = 0;
        showInviteDialog(message.getAvatarFrame(), message.getCaptainPicUrl(), message.getColorfulNickName(),
                message.getCaptainName(), message.getGameName(), false);
        PartyPopupEvents.reportPopupAction(1, inviteMessage.getInviter(), inviteMessage.getChatRoomId());

    }

    public void showFriendInvite(InviteMessage message, long friendId) {
        inviteMessage = message;
        this.friendId = friendId;
        inviteType = 1;
        // The last argument marks test games so their invite can use other text.
        showInviteDialog(message.getAvatarFrame(), message.getCaptainPicUrl(), message.getColorfulNickName(),
                message.getCaptainName(), message.getGameName(), EmailMaskUtils.isTestGame(message.getGameId()));
    }

    /**
     * Cancelling and nulling the timer lets a later startAdsTimer create a new one.
     */
    private void cancelAdsTimer() {
        if (adsTimer != null) {
            adsTimer.cancel();
            adsTimer = null;
        }
    }

    /**
     * The first broadcast comes 60 seconds after scheduling and then one every 60 seconds, sent
     * from the Timer's own background thread. Calling this while a timer exists does nothing.
     */
    private void startAdsTimer() {
        if (adsTimer != null) {
            return;
        }
        adsTimer = new Timer();
        adsTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_IS_SHOW_ADS_TIMER);
            }
        }, 60 * 1000, 60 * 1000);
    }

    /**
     * When the toggle is set and the game is g1008, g1046 or g1063, it stores a per-user flag
     * whose key ends with the user id. For example, user 42 gets key.bed_war.redirect.to.hall42.
     * The toggle is then cleared whether or not the flag was written.
     */
    private void clearBedWarRedirectToggle() {
        if (SharedUtils.getBoolean(BaseApplication.getContext(), "key.bed_war.redirect.to.hall.toggle", false)) {
            if (gameId != null && (gameId.equals("g1008") || gameId.equals("g1046") || gameId.equals("g1063"))) {
                SharedUtils.putBoolean(BaseApplication.getContext(), "key.bed_war.redirect.to.hall" +
                        AccountCenter.newInstance().userId.get(), true);
            }
        }
        SharedUtils.putBoolean(BaseApplication.getContext(), "key.bed_war.redirect.to.hall.toggle", false);
    }

    private void updateBackgroundImage(View loadingView) {

        int bgRes;
        // The vertical check compares the layout id, so a subclass that returns the vertical
        // layout gets the vertical images.
        boolean isVertical = (getLayoutId() == com.lanlalin.game.R.layout.activity_start_mc_vitical);
        // needShowPoliticalImage chooses between the two image sets and isVertical chooses the
        // orientation within each, giving four possible backgrounds.
        if (AppInfoCenter.needShowPoliticalImage()) {
            bgRes = isVertical ? com.lanlalin.game.R.mipmap.gameloading_vertical_vn : com.lanlalin.game.R.mipmap.gameloading_vn;
        } else {
            bgRes = isVertical ? com.lanlalin.game.R.mipmap.gameloading_vertical : com.lanlalin.game.R.mipmap.gameloading;
        }

        // The layout from getLayoutId must contain ivBgPic.
        ImageView ivBg = loadingView.findViewById(com.lanlalin.game.R.id.ivBgPic);
        ivBg.setBackgroundResource(bgRes);
    }

    /**
     * Runs once. Router detach, timer cancel and handler unregistering each have their own
     * try/catch, so a failure in one does not skip the later steps. The process is killed at the
     * end, so nothing after a call to this method runs.
     */
    private void releaseResources() {
        if (released) {
            return;
        }
        released = true;

        try {
            if (GameRouter.getInstance() != null) {
                BaseGameRouter router = GameRouter.getInstance();
                router.unbindGameService(this);
                router.detach();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            cancelAdsTimer();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
            MessageMediator.INSTANCE.unRegisterMsg(this.getClass());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        SandboxLogUtils.tag("AppKiller").d(this.getClass().getSimpleName() + " release");
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
