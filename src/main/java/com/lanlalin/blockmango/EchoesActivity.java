/*
 * Abstract host activity for the game engine's surface. It receives engine callbacks such as
 * recharge, ad, exit and numbered commands, throttles the repeatable ones and forwards them as
 * MessageMediator broadcasts. Replies come back through the handlers that registerMessageHandlers
 * installs and are queued onto surfaceView. onCreate must run first because it creates
 * delayHandler, which onPause uses to schedule a finish two minutes after backgrounding; onResume
 * cancels that finish. finish releases the engine and returns result 10001 with exit flags, and
 * onDestroy unregisters the handlers and kills the process.
 */
package com.lanlalin.blockmango;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lanlalin.blockmango.entity.PayEventResult;
import com.lanlalin.blockmango.webvideo.WebVideoDialog;
import com.lanlalin.blocky.router.GameRouter;
import com.lanlalin.businessevent.HomelandEvent;
import com.lanlalin.businessevent.MatchEvent;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.ChristmasLevel;
import com.lanlalin.center.entity.DoubleGcubeInfo;
import com.lanlalin.center.entity.LimitedTimeEntity;
import com.lanlalin.center.entity.VisitInfo;
import com.lanlalin.center.entity.chat.MessageImage;
import com.lanlalin.center.entity.chat.MessageTransferFactory;
import com.lanlalin.center.entity.chat.MessageTxt;
import com.lanlalin.center.entity.chat.MessageVoice;
import com.lanlalin.center.router.manager.DressManager;
import com.lanlalin.center.router.manager.HuaweiReportManager;
import com.lanlalin.center.router.manager.MtpServiceManager;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.BroadcastType;
import com.lanlalin.center.router.moduleInfo.pay.RechargeBroadcastType;
import com.lanlalin.center.utils.ActivityLauncher;
import com.lanlalin.center.utils.AnalyticsReporter;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.center.utils.GoodsCodeUtils;
import com.lanlalin.center.utils.SharedPrefUtils;
import com.lanlalin.center.view.activity.webview.WebViewActivity;
import com.lanlalin.center.web.HomeApi;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.FirebaseUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.game.R;
import com.lanlalin.gift.view.limited.DoubleGcubeActivity;
import com.lanlalin.greendao.helper.UserCacheStore;
import com.lanlalin.messager.MessageMediator;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.recharge.dialog.rechargeshop.RechargeShopDialog;
import com.lanlalin.screen.ScreenRecorderManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.fmod.FMOD;

import rx.functions.Action1;

public abstract class EchoesActivity extends BaseRxAppCompatActivity implements EchoesHelper.EchoesCallback {

    /**
     * Engine surface that every result handler below queues into; all of them check it for null
     * because broadcasts can arrive before it is set or after release.
     */
    protected EchoesGLSurfaceView surfaceView;
    protected EchoesRenderer renderer;
    /**
     * Created in onCreate; onPause posts finishTask to it, and message 10 in messageHandler asks
     * it to prepare the engine.
     */
    protected EngineDownloadHandler delayHandler;
    // The second app's engine version (IndieGameEchoesActivity) keeps its surface, renderer and game
    // here, and the engine's main-thread handler.
    public EchoesGLSurfaceView mGLSurfaceView;
    public EchoesRenderer mRenderer;
    public String mGameId;
    public final EchoesHandler mHandler = new EchoesHandler(this);

    private static final String TAG = EchoesActivity.class.getName();

    /**
     * Game id copied into the shop, ad and ad-placement messages; this class never assigns it.
     */
    protected String gameId;
    /**
     * Result extras read by the caller after finish: isNextGame is set by onExitRequested,
     * isGoPrepaid by onCloseGame, and isExitNormal by onGameQuit.
     */
    private boolean isNextGame;
    private boolean isGoPrepaid = false;
    /**
     * adsShown is set after an ad request and nothing in this class clears it, so later pauses no
     * longer schedule the background finish. rechargeOpened suppresses that timer only until the
     * next onResume, which resets it.
     */
    private boolean adsShown = false;
    private boolean rechargeOpened = false;
    /**
     * Stays null until onChristmasLevelUpdate runs, and is then passed back in the finish result.
     */
    private ChristmasLevel christmasLevel;
    // MTP SDK 是否已启动
    private boolean sdkStarted = false;

    private boolean isExitNormal = true;
    /**
     * Serializes PayEventResult payloads for engine action 26 in handlePayBillingResult.
     */
    private Gson gson = new Gson();

    /**
     * Non-null while a web video dialog from command 10000 may be on screen; clearWebVideo nulls
     * it so the next request can open a new one.
     */
    private WebVideoDialog webVideoDialog;

    /**
     * Last accepted call time per throttled entry point, seeded at 0 so that the first call of
     * each key always passes.
     */
    private Map<String, Long> lastTriggerTimes = new ConcurrentHashMap<String, Long>() {{
        put("onRecharge0", 0L);
        put("onRecharge1", 0L);
        put("showGameVideoAds", 0L);
        put("onAppActionTrigger", 0L);
        put("onWatchAd0", 0L);
        put("onWatchAd1", 0L);
    }};

    /**
     * Returns true if the key fired less than 1500 ms ago and stores the time only when it lets
     * the call through. For example, with the last call at 10000 a call at 11000 is blocked, since
     * 1000 < 1500, and a call at 11500 passes and records 11500. Only seeded keys may be passed,
     * because an unknown key returns null and unboxing it throws NullPointerException.
     */
    private boolean isThrottled(String key) {
        long currentTime = System.currentTimeMillis();
        long lastTriggerTime = lastTriggerTimes.get(key);
        if (currentTime - lastTriggerTime >= 1500) {
            lastTriggerTimes.put(key, currentTime);
            return false;
        }

        return true;
    }

    /**
     * Takes the first comma-separated id from parseProductIdList. For example, `p1,p2` gives "p1",
     * and an input with no productIdList part gives "".
     */
    private String parseFirstProductId(String productIdListStr) {
        String productIdListResult = parseProductIdList(productIdListStr);
        if (!productIdListResult.isEmpty()) {
            String[] itemList = productIdListResult.split(",");
            String result = itemList[0];
            return result != null ? result : "";
        }
        return "";
    }

    /**
     * Scans '&'-separated parts of the recharge params for one containing "productIdList" and
     * keeps the text between its first '[' and first ']' with brackets and double quotes removed.
     * For example, `a=1&productIdList=["p1","p2"]` yields `p1,p2`. If several parts match, the
     * last one wins. A matching part without '[' makes substring throw, and a null param throws on
     * split.
     */
    private String parseProductIdList(String param) {
        String productIdListResult = "";
        String[] params = param.split("&");
        for (String element : params) {
            if (element.contains("productIdList")) {
                int startProductIdListIndex = element.indexOf("[");
                int endProductIdListIndex = element.indexOf("]");
                String productIdList = element.substring(startProductIdListIndex, endProductIdListIndex);
                productIdList = productIdList.replace("[", "").replace("]", "").replace("\"", "").trim();
                productIdListResult = productIdList;
            }
        }

        return productIdListResult;
    }

    /**
     * Main-thread messages from the engine side; messages are dropped once the activity is
     * finishing.
     */
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (EchoesActivity.this.isFinishing()) return;
            Log.i(TAG, "Got an incoming message from the main thread - " + (String) msg.obj);

            switch (msg.what) {
                // Code 16 means the scene is ready, a no-op here unless a subclass overrides
                // onSceneReady.
                case 16:
                    onSceneReady();
                    break;
                // Code 10 marks the renderer as updating, and the engine is prepared only when
                // handleUpdateFiles returns 1.
                case 10:
                    EchoesActivity.this.renderer.setUpdatingFlag(true);
                    if (EchoesRenderer.handleUpdateFiles() == 1) {
                        EchoesActivity.this.delayHandler.prepareEngine();
                    }
                    break;
                // Code 17 carries a tip text and whether to show it in a dialog; showTips is empty
                // here.
                case 17:
                    String tips = msg.getData().getString("tips");
                    boolean needShow = msg.getData().getBoolean("showInDialog");
                    showTips(tips, needShow);
                    break;
            }

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.delayHandler = new EngineDownloadHandler(this);
        // MTP is initialised at creation, but the session only starts after onGameEntered(1) leads
        // to startGameSession.
        MtpServiceManager.initMtp();

        ScreenRecorderManager.attach(this);

        // Ten seconds after creation, feeds engine request type 10 with empty data through
        // onEngineRequest, which goes into onRechargeWithOrder and its throttle.
        MultiThreadHelper.postDelayOnMainThread(new Runnable() {
            @Override
            public void run() {
                onEngineRequest(10, "");
            }
        }, 10000);
    }

    /**
     * Registrations are keyed by the runtime class, so each subclass gets its own set and
     * onDestroy's unRegisterMsg(getClass()) removes exactly these. The two Messenger registrations
     * are keyed by this instance instead.
     */
    protected void registerMessageHandlers() {
        //注册充值返回的消息
        Class<?> cls = getClass();
        // A successful recharge reaches the engine as result type 3, status 1 with the product id,
        // or "" if the message has none; the failure handler sends status 0.
        MessageMediator.INSTANCE.registerMsg1(cls, RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS, new com.lanlalin.messager.callback.Action1() {
            @Override
            public void onCall(Message message) {
                if (surfaceView != null) {
                    String productId = message.getData().getString("productId", "");
                    surfaceView.queueRechargeResult(3, 1, productId);
                }
            }
        });
        MessageMediator.INSTANCE.registerMsg1(cls, RechargeBroadcastType.BROADCAST_GAME_BED_WAR_RECHARGE_FAILED, this::handleRechargeFailed);
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_SHOW_ENGINE1_ADS_RESULT, this::handleEngineAdsResult);
        MessageMediator.INSTANCE.registerMsg0(cls, GameBroadcastType.BROADCAST_SHOW_BED_WAR_UI, this::showBedWarUi);
        // The screenshot token is the same one onEngineCommand case 8 broadcasts, so an engine
        // screenshot loops back here into showScreenshotShare.
        MessageMediator.INSTANCE.registerMsg1(cls, "token.game.screen.shot", this::showScreenshotShare);

        //接收聊天信息
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_TXT_RECEIVE,
                this::handleTxtMessage);
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_IMG_RECEIVE,
                this::handleImgMessage);
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE,
                this::handleVoiceMessage);
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_GAME_CHAT_ERR_ACK,
                this::handleChatError);
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_LIST_ACK,
                this::handleTalkList);
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_GAME_CHAT_GET_TALK_DETAIL_ACK,
                this::handleTalkDetailAck);
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_GAME_CHAT_RECEIVE_NOTIFY,
                this::handleReceiveNotify);
        MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_GAME_NET_STATE_CHANGE,
                this::handleNetStateChange);
        MessageMediator.INSTANCE.registerMsg0(cls, GameBroadcastType.BROADCAST_SHOW_DOUBLE_GCUBE_DIALOG, this::showDoubleGcubeDialog);
        // Video recording completion is passed on to the engine as an Integer type code.
        Messenger.getDefault().register(this, "msg_record_finish", Integer.class, this::handleMsgRecordFinish);
        Messenger.getDefault().register(this, "token.open.recharge", this::handleRechargeToken);
        //充值相关功能
        MessageMediator.INSTANCE.registerMsg1(cls, RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT,
                this::handlePayBillingResult);

        // The IAA ad load and show replies are wired only when the current game runs on the V1
        // engine, so other games never receive them.
        if (GameRouter.getCurrentGame() != null && EngineEnv.isV1Engine(GameRouter.getCurrentGame().getIsNewEngine(),
                GameRouter.getCurrentGame().getIsUgc(), GameRouter.getCurrentGame().getStartParams())) {
            //广告相关
            // 开发者准备好广告准备发送消息通知到游戏(广告发送状态)
            MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_IAA_SEND_AD_STATUS,
                    this::handleIaaAdLoad);
            // 展示广告结果的回传
            MessageMediator.INSTANCE.registerMsg1(cls, GameBroadcastType.BROADCAST_IAA_SHOW_AD_RESULT,
                    this::handleIaaAdShow);
        }
    }

    /**
     * Passes an ad unit's load status to the engine only once the surface's renderer reports init
     * OK. Before that, the status is not queued, and an "ad_load_uninitialized_game" event is
     * reported with the game id instead.
     */
    private void handleIaaAdLoad(Message msg) {
        final String unitId = msg.getData().getString("key_iaa_ad_unit_id");
        final int status = msg.getData().getInt("key_iaa_ad_load_status");
        if (surfaceView != null && !TextUtils.isEmpty(unitId)) {
            // Reads the renderer through the surface rather than this class's renderer field.
            EchoesRenderer renderer = surfaceView.renderer;
            if (renderer != null && renderer.getInitOK()) {
                surfaceView.queueAdLoaded(unitId, status);
            } else {
                ReportDataAdapter.onEvent(this, "ad_load_uninitialized_game", gameId);
            }
        }
    }

    /**
     * Unlike the load path, the show result is queued without checking renderer init.
     */
    private void handleIaaAdShow(Message msg) {
        final String unitId = msg.getData().getString("key_iaa_ad_unit_id");
        final int result = msg.getData().getInt("key_iaa_ad_show_result");
        if (surfaceView != null && !TextUtils.isEmpty(unitId)) {
            surfaceView.queueShowAdResult(unitId, result);
        }
    }

    /**
     * Maps billing reply codes found as substrings of RechargeParams to engine calls. Each check
     * is independent, so params containing both "202" and "204" trigger both. Any occurrence
     * counts, so for example "x12025" matches "202".
     */
    private void handlePayBillingResult(Message msg) {
        Bundle bundle = msg.getData();
        if (bundle != null && surfaceView != null) {
            final String productId = bundle.getString("ProductId");
            final String params = bundle.getString("RechargeParams");
            SandboxLogUtils.tag("casey").d("productId: " + productId + "\nparams: " + params);
            // "202" reports a signed result of type 12 with status 1.
            if (params != null && params.contains("202")) {
                surfaceView.queueRechargeResultWithSign(12, 1, productId, params);
            }
            // "301", "402" or "403" report type 12 with status -1, plus action 26 carrying
            // PayEventResult(productId, 0).
            if (params != null && (params.contains("301") || params.contains("402") || params.contains("403"))) {
                surfaceView.queueRechargeResultWithSign(12, -1, productId, params);
                surfaceView.queueGameActionTrigger(26, gson.toJson(new PayEventResult(productId, 0)));
            }
            // "204" sends only action 26 with PayEventResult(productId, 1).
            if (params != null && params.contains("204")) {
                surfaceView.queueGameActionTrigger(26, gson.toJson(new PayEventResult(productId, 1)));
            }
        }
    }

    /**
     * The open-recharge token opens the general shop, module 1, through the throttled path.
     */
    private void handleRechargeToken() {
        onRechargeRequest(1);
    }

    private void handleMsgRecordFinish(Integer type) {
        if (surfaceView != null) {
            surfaceView.queueVideoRecordResult(type);
        }
    }

    /**
     * Fetches the limited-time popup and opens the cube bag screen only if the fetch returns
     * usable bag data.
     */
    private void showDoubleGcubeDialog() {
        fetchLimitedPopup(this::showCubeBagDialog);
    }

    /**
     * Returns silently when the activity is finishing, when the fetch failed (entity null), in the
     * light flavor, or when the bag list is missing or empty.
     */
    private void showCubeBagDialog(LimitedTimeEntity entity) {
        if (isFinishing() || (entity == null) || BaseModuleApp.isLightFlavor()) {
            return;
        }
        DoubleGcubeInfo doubleGcubeInfo = entity.getCubeBag();
        if (doubleGcubeInfo == null || doubleGcubeInfo.getCubeBagList() == null ||
                doubleGcubeInfo.getCubeBagList().size() <= 0) {
            return;
        }
        Intent intent = new Intent(EchoesActivity.this, DoubleGcubeActivity.class);
        intent.putExtra("key.double.gcube.bag.info", doubleGcubeInfo);
        startActivity(intent);
    }

    /**
     * Calls back with the result on success and with null on both error paths, so the callback
     * treats null as failure.
     */
    private void fetchLimitedPopup(Action1<LimitedTimeEntity> callback) {
        HomeApi.getLimitedPopupInfo(this, 1, new OnResponseListener<LimitedTimeEntity>() {
            @Override
            public void onSuccess(LimitedTimeEntity result) {
                if (callback != null) {
                    callback.call(result);
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.call(null);
                }
            }

            @Override
            public void onServerError(int responseCode) {
                if (callback != null) {
                    callback.call(null);
                }
            }
        });
    }

    /**
     * Connectivity becomes engine action 24 when connected and 23 when disconnected.
     */
    private void handleNetStateChange(Message msg) {
        boolean isConnected = msg.getData().getBoolean("isConnected");
        if (surfaceView != null) {
            if (isConnected) {
                surfaceView.triggerGameAction(24);
            } else {
                surfaceView.triggerGameAction(23);
            }
        }
    }

    private void handleReceiveNotify(Message msg) {
        String mSgs = msg.getData().getString("message");
        if (surfaceView != null) {
            surfaceView.queueReceiveNotification(mSgs);
        }
    }

    /**
     * The session id is taken from "targetId" and forwarded with the raw detail content.
     */
    private void handleTalkDetailAck(Message msg) {
        String sessionId = msg.getData().getString("targetId");
        String mSgs = msg.getData().getString("content");
        if (surfaceView != null) {
            surfaceView.queueTalkDetail(sessionId, mSgs);
        }
    }

    private void handleTalkList(Message msg) {
        // The "timeStamp" value from the bundle is forwarded as the list's integer code.
        int code = msg.getData().getInt("timeStamp");
        String mSgs = msg.getData().getString("content");
        if (surfaceView != null) {
            surfaceView.queueTalkList(code, mSgs);
        }
    }

    private void handleChatError(Message msg) {
        String receiverUserId = msg.getData().getString("receiverUserId");
        int code = msg.getData().getInt("code");
        String mSgs = msg.getData().getString("errMsg");
        if (surfaceView != null) {
            surfaceView.queueSendMsgError(receiverUserId, code, mSgs);
        }
    }

    /**
     * Voice messages reach the engine as content type 2 with their own source type; empty
     * converted content is dropped.
     */
    private void handleVoiceMessage(Message msg) {
        MessageVoice messageVoice = (MessageVoice) msg.getData().getSerializable("msg");
        String content = MessageTransferFactory.createStringMessage(messageVoice);
        if (this.surfaceView != null && !TextUtils.isEmpty(content)) {
            this.surfaceView.queueReceiveMessage(messageVoice.getSourceType(), 2, content);
        }
    }

    /**
     * Image messages use content type 1.
     */
    private void handleImgMessage(Message msg) {
        MessageImage messageImage = (MessageImage) msg.getData().getSerializable("msg");
        String content = MessageTransferFactory.createStringMessage(messageImage);
        if (this.surfaceView != null && !TextUtils.isEmpty(content)) {
            this.surfaceView.queueReceiveMessage(messageImage.getSourceType(), 1, content);
        }
    }

    /**
     * Text from the "source_game_expression" source is relabelled "source_game" with content type
     * 4. All other text keeps its source type with content type 0.
     */
    private void handleTxtMessage(Message msg) {
        MessageTxt messageTxt = (MessageTxt) msg.getData().getSerializable("msg");
        String content = MessageTransferFactory.createStringMessage(messageTxt);
        if ("source_game_expression".equals(messageTxt.getSourceType())) {
            if (this.surfaceView != null && !TextUtils.isEmpty(content)) {
                this.surfaceView.queueReceiveMessage("source_game", 4, content);
            }
        } else {
            if (this.surfaceView != null && !TextUtils.isEmpty(content)) {
                this.surfaceView.queueReceiveMessage(messageTxt.getSourceType(), 0, content);
            }
        }
    }

    /** The engine's screenshot (engine command 8): its picture in the screenshot share dialog. */
    private void showScreenshotShare(Message msg) {
        String path = msg.getData().getString("key.screen.shot.show.url.or.path");
        // Decoding returns null for a missing path or an unreadable image, and then no dialog
        // opens; the dialog also gets a file Uri for the same path.
        android.graphics.Bitmap shot = path == null ? null : android.graphics.BitmapFactory.decodeFile(path);
        if (shot != null && !isFinishing()) {
            new GrowWithMeShareDialog(this, shot, 0, android.net.Uri.fromFile(new java.io.File(path))).show();
        }
    }

    /**
     * The bed war UI broadcast becomes engine action 21.
     */
    private void showBedWarUi() {
        if (this.surfaceView != null) {
            this.surfaceView.triggerGameAction(21);
        }
    }

    /**
     * Forwards an engine-1 ad outcome. A missing success flag counts as success (status 1),
     * failure is status 2, and action 5 follows in both cases. A missing type defaults to 0 and
     * missing params to "".
     */
    private void handleEngineAdsResult(Message msg) {
        int type = msg.getData().getInt("game.ads.type", 0);
        String subType = msg.getData().getString("game.ads.params");
        subType = subType == null ? "" : subType;
        boolean isSuccess = msg.getData().getBoolean("game.ads.is.success", true);
        if (surfaceView != null) {
            if (isSuccess) {
                surfaceView.queueWatchAdResult(type, subType, 1);
                surfaceView.triggerGameAction(5);
            } else {
                surfaceView.queueWatchAdResult(type, subType, 2);
                surfaceView.triggerGameAction(5);
            }
        }
        // Any non-empty ad id stores the double-gold flag that onAdWatched checks to block a
        // repeat "ResultPanelWatchAd" ad.
        String adsId = msg.getData().getString("game.ads.id");
        adsId = adsId == null ? "" : adsId;
        if (!"".equals(adsId)) {
            SharedPrefUtils.saveBoolean(this, "is.show.double.gold.ads.success", true);
        }
    }

    private void handleRechargeFailed(Message msg) {
        if (this.surfaceView != null) {
            String productId = msg.getData().getString("productId", "");
            this.surfaceView.queueRechargeResult(3, 0, productId);
        }
    }

    /**
     * All module ids share the "onRecharge1" throttle slot, and beta builds stop at a toast before
     * any module runs.
     */
    @Override
    public void onRechargeWithOrder(int moduleId, String productIdList, String orderId) {
        if (isThrottled("onRecharge1")) {
            return;
        }

        if (BaseModuleApp.getIsBeta()) {
            AppToastUtils.showLongNegativeTipToast(this, getString(R.string.game_beta_not_support_recharge));
            return;
        }

        switch (moduleId) {
            // Module 1 opens the shop with the engine's product list and marks recharge open, so
            // the background finish timer is skipped during the next pause.
            case 1:
                Intent intent = new Intent(EchoesActivity.this, RechargeShopDialog.class);
                intent.putExtra("diamond.product.info", productIdList);
                intent.putExtra("game.id", gameId);
                startActivity(intent);
                rechargeOpened = true;
                break;

            // Module 3 asks the intent utility to buy a fixed product id, tagged with the in-game
            // engine version.
            case 3: {
                Message message = Message.obtain();
                Bundle bundle = new Bundle();

                bundle.putString("ProductId", "game.bedwar.super.player");
                bundle.putLong("key.engine.version", EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion());

                message.setData(bundle);

                MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.NAME_INTENT_UTILS, message);
                break;
            }

            // Module 5 opens the same shop at page index 2.
            case 5:
                Intent funcIntent = new Intent(this, RechargeShopDialog.class);
                funcIntent.putExtra("diamond.product.info", productIdList);
                funcIntent.putExtra("game.id", gameId);
                funcIntent.putExtra("key_recharge_page_index", 2);
                startActivity(funcIntent);
                rechargeOpened = true;
                break;

            // Module 12 starts billing with the first parsed product id, the full param string and
            // the engine's pre-order id; handlePayBillingResult receives the reply.
            case 12:

                Message msg = Message.obtain();
                Bundle data = new Bundle();

                String initProductId = parseFirstProductId(productIdList);
                String bizData = productIdList;

                data.putString("RechargeParams", bizData);
                data.putString("ProductId", initProductId);
                data.putLong("key.engine.version", EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion());
                data.putString("RechargePreOrder", orderId);
                msg.setData(data);

                MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.BROADCAST_GAME_LAUNCH_PAY_BILLING, msg);

                break;

            default:
                break;
        }
    }

    /**
     * Uses its own throttle key "onRecharge0", so a call here and one to onRechargeWithOrder can
     * both pass within the same 1.5 s.
     */
    @Override
    public void onRechargeRequest(int moduleId) {
        if (isThrottled("onRecharge0")) {
            return;
        }

        if (BaseModuleApp.getIsBeta()) {
            AppToastUtils.showLongNegativeTipToast(this, getString(R.string.game_beta_not_support_recharge));
            return;
        }

        switch (moduleId) {
            case 1:
                Intent intent = new Intent(this, RechargeShopDialog.class);
                intent.putExtra("game.id", gameId);
                startActivity(intent);
                rechargeOpened = true;
                break;

            // Module 3 has no product list, so it always buys the fixed product id.
            case 3:
                Message msg = Message.obtain();
                Bundle data = new Bundle();

                data.putString("ProductId", "game.bedwar.super.player");
                data.putLong("key.engine.version", EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getEngineVersion());

                msg.setData(data);

                MessageMediator.INSTANCE.sendMsg1(RechargeBroadcastType.NAME_INTENT_UTILS, msg);

                break;

            default:
                break;
        }
    }

    /**
     * 广告视频观看回调
     */
    @Override
    public void onAdWatched(int moduleId, String adsType, String adsId) {
        // The flag read is asynchronous, so the broadcast, action 5 and adsShown all happen in the
        // callback, after the read completes.
        if (isThrottled("onWatchAd0")) {
            return;
        }

        //防止重复
        SharedPrefUtils.getBooleanAsync(this, "is.show.double.gold.ads.success", new Action1<Boolean>() {
            @Override
            public void call(Boolean isShowDoubleGoldAdsSuccess) {
                // A repeat "ResultPanelWatchAd" request after a successful double-gold ad only
                // shows a toast; other ad ids pass even when the flag is set.
                if (isShowDoubleGoldAdsSuccess && "ResultPanelWatchAd".equals(adsId)) {
                    ToastUtils.showShortToast(EchoesActivity.this, R.string.has_show_double_gold_in_single_game);
                    return;
                }
                Message message = Message.obtain();
                message.getData().putString("game.id", gameId);
                message.getData().putInt("game.ads.type", moduleId);
                message.getData().putString("game.ads.params", adsType);
                message.getData().putString("game.ads.id", adsId);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_VIEW_ENGINE1_ADS, message);
                if (surfaceView != null) {
                    surfaceView.triggerGameAction(5);
                }
                SharedUtils.putBoolean(EchoesActivity.this, "is.show.ads", false);
                adsShown = true;
            }
        });
    }

    /**
     * 展示视频广告
     */
    @Override
    public void onShowGameVideoAds(int moduleId) {
        // The ad type sent is moduleId + 2, so module 1 requests type 3.
        if (isThrottled("showGameVideoAds")) {
            return;
        }

        Message message = Message.obtain();
        message.getData().putInt("show.hippo.ads.type", moduleId + 2);
        message.getData().putString("show.hippo.ads.game.id", gameId);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_SHOW_HIPPO_ADS, message);
    }

    /**
     * 广告视频请求观看
     */
    @Override
    public void onAdWatchRequest(int moduleId) {
        // Same effects as onAdWatched but synchronous, without the double-gold check, and sent on
        // the engine-2 ad broadcast.
        if (isThrottled("onWatchAd1")) {
            return;
        }

        Message message = Message.obtain();
        message.getData().putString("game.id", gameId);
        message.getData().putInt("game.ads.type", moduleId);
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_VIEW_ENGINE2_ADS, message);
        if (surfaceView != null) {
            surfaceView.triggerGameAction(5);
        }
        SharedUtils.putBoolean(this, "is.show.ads", false);
        adsShown = true;
    }

    @Override
    public void onGameEntered(int moduleId) {
        // 此回调是通知当前游戏状态处于可以 "进入游戏"状态
        if (moduleId == 1) {
            String gameid = GameRouter.getInstance().getRealmsResult().getGame().getGameId();

            if (GameRouter.getInstance().getRealmsResult().isFollow()) {
                ReportDataAdapter.onEvent(this, "follow_jiongamesuc");
            }

            AnalyticsReporter.reportEvent(this, gameid, "show_game_page");
            MatchEvent.reportMatchEvent("show_game_page", gameid, null);

            ReportDataAdapter.onEvent(this, "success_to_enter_game_page", gameid);
            StatisticsReporter.reportEvent("new_game_enter_success_" + gameid, gameid + "_funnel", gameid);
            StatisticsReporter.reportEvent("new_game_enter_success_" + gameid, "new_user_behavior", "app");
            FirebaseUtils.onEvent(this, "success_to_enter_game_page");
            VisitInfo visitInfo = GameRouter.getInstance().getRealmsResult().getVisitInfo();
            if (visitInfo != null) {
                if ("friend_main_list".equals(visitInfo.getHomesteadPageType())) {
                    //家园进入游戏成功埋点
                    boolean isOwner = AccountCenter.newInstance().userId.get().longValue() == visitInfo.getTargetId();
                    int sourceType = isOwner ? 2 : visitInfo.getRelation() == 1 ? 4 : 6;
                    HomelandEvent.reportHomeland(sourceType, visitInfo.getTargetId(), visitInfo.getRelation(), isOwner ? 0L : visitInfo.getTargetId());
                }
            }

            // MTP setup runs off the main thread, and startGameSession runs only after the MTP
            // request calls back.
            MultiThreadHelper.post(EchoesActivity.this::initMtpGame);
            SharedUtils.putBoolean(this, "game.is.running", true);
        }

        // Beta包隐藏充值按钮
        if (surfaceView != null && BaseModuleApp.getIsBeta()) {
            surfaceView.queueHideRechargeBtn();
        }

        if (surfaceView != null) {
            //进入游戏时，重置视频看完后双倍奖励标识,否则影响ResultPanelWatchAd广告
            SharedUtils.putBoolean(this, "is.show.double.gold.ads.success", false);
            //游戏获取广告类型
            if (SharedUtils.getBoolean(this, "is.show.ads")) {
                surfaceView.triggerGameAction(4);
                Log.e("isShowAds", String.valueOf(true));
            } else {
                surfaceView.triggerGameAction(5);
                Log.e("isShowAds", String.valueOf(false));
            }

            // Action 11 when a game purchase is cached, otherwise 10, the same pair that engine
            // commands 10 and 9 send.
            if (UserCacheStore.INSTANCE.isExistGamePay()) {
                surfaceView.triggerGameAction(11);
            } else {
                surfaceView.triggerGameAction(10);
            }
        }
    }

    private void initMtpGame() {
        // The MTP game id resource is parsed as an Integer, so a non-numeric value throws
        // NumberFormatException here.
        MtpServiceManager.requestMtp(Integer.valueOf(getString(R.string.mtp_game_id)),
                getString(R.string.mtp_game_key), () -> {
                    startGameSession();
                });
    }

    /**
     * Reports code 99 with the current user id, then marks the SDK started so later pauses and
     * resumes stop and restart it.
     */
    private void startGameSession() {
        MtpServiceManager.reportMtp(99, 0,
                String.valueOf(BaseApplication.getApp().getCurUserId()), "");
        sdkStarted = true;
        MtpServiceManager.startMtp();
    }

    @Override
    public void onGameQuit(String gameExitState) {
        // A null exit state throws on equals and is caught like a missing route, leaving
        // isExitNormal unchanged; finish still runs afterwards.
        try {
            isExitNormal = gameExitState.equals("normal");
            String gameid = GameRouter.getInstance().getRealmsResult().getGame().getGameId();
            StatisticsReporter.reportEvent("new_game_quite_" + gameid, "new_user_behavior", "app");
            ReportDataAdapter.onEvent(this, "app_quit_game", gameid);
            HuaweiReportManager.reportAppStart();
        } catch (NullPointerException exception) {
            Log.e(TAG, "onGameExit NullPointerException");
            ReportDataAdapter.onError(BaseApplication.getContext(), exception);
        }
        finish();
    }

    // The second app's engine version (IndieGameEchoesActivity) has no scene-ready step.
    public void onSceneReady() {
    }

    public void onPrepared() {
    }

    /**
     * The flag is set before finish because finish writes it into the result; status 2 is the only
     * value that sets it. The close broadcast goes out after finishing starts.
     */
    @Override
    public void onCloseGame(int status) {
        isGoPrepaid = status == 2;
        finish();
        MessageMediator.INSTANCE.sendMsg0(GameBroadcastType.BROADCAST_CLOSE_GAME);
    }

    @Override
    public void onExitRequested() {
        // Set before finish so the result extras carry it.
        isNextGame = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Every finish path, including the background timer, releases the engine first and then
     * returns result code 10001 with the exit flags and Christmas levels.
     */
    @Override
    public void finish() {
        releaseGameResources();

        Intent intent = new Intent();
        intent.putExtra("isNextGame", isNextGame);
        intent.putExtra("isGoPrepaid", isGoPrepaid);
        intent.putExtra("christmas.level.info", christmasLevel);
        intent.putExtra("isExitNormal", isExitNormal);
        setResult(10001, intent);
        super.finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Log.d(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The process is killed after super.onDestroy, so nothing in this process outlives the
     * activity. Exceptions from super are printed so that the kill still happens.
     */
    @Override
    protected void onDestroy() {
        Log.d(TAG, "onDestroy");
        MessageMediator.INSTANCE.unRegisterMsg(getClass());

        ScreenRecorderManager.release();
        try {
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The running flag is cleared again here because killProcess ends the process right after.
        SharedUtils.putBoolean(this, "game.is.running", false);
        System.gc();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Override
    public boolean onKeyDown(int keycode, KeyEvent event) {
        // Keys go to the engine's surface: surfaceView, or the second app's engine version's mGLSurfaceView.
        return (surfaceView != null ? surfaceView : mGLSurfaceView).onKeyDown(keycode, event);
    }

    @Override
    public boolean onKeyUp(int keycode, KeyEvent event) {
        return (surfaceView != null ? surfaceView : mGLSurfaceView).onKeyUp(keycode, event);
    }

    @Override
    protected void onPause() {
        if (surfaceView != null) {
            surfaceView.onPause();
        }
        super.onPause();

        // Unless an ad or the shop is active, the activity finishes itself after 120000 ms (1000 *
        // 60 * 2) in the background.
        if (!adsShown && !rechargeOpened) {
            finishTask.setRunning(true);
            // 广告视频期间后台不限时退出
            delayHandler.postDelayed(finishTask, 1000 * 60 * 2);
        }

        if (sdkStarted) {
            MtpServiceManager.stopMtp();
        }

        // 清除游戏后台常亮
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        // Engine readiness is marked on every resume, before the surface resumes.
        if (GameRouter.getInstance() != null) {
            GameRouter.getInstance().markEngineReady();
        }

        if (surfaceView != null) {
            surfaceView.onResume();
        }

        super.onResume();

        // The pending background finish is cancelled only if it is still marked running.
        if (finishTask.isRunning()) {
            delayHandler.removeCallbacks(finishTask);
            finishTask.setRunning(false);
        }

        if (sdkStarted) {
            MtpServiceManager.startMtp();
        }

        // 发送关闭Loading弹窗消息
        MessageMediator.INSTANCE.sendMsg0(BroadcastType.BROADCAST_CLOSE_LOADING_DIALOG);

        // 支持游戏后台常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Reset last so that a pause after returning from the shop schedules the background finish
        // again.
        rechargeOpened = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onEngineState(boolean init, int code, int width, int height) {
    }

    @Override
    public void onEngineStatus(String module, String status, int code, int w, int h, int type) {
    }

    @Override
    public void onEngineMessage(String module, String message) {
    }

    @Override
    public void onEngineBroadcast(String category, String request) {
    }

    /**
     * Engine requests reuse the order-recharge path with the type as module id and an empty order
     * id, sharing its throttle.
     */
    @Override
    public void onEngineRequest(int type, String data) {
        onRechargeWithOrder(type, data, "");
    }

    @Override
    public void onEngineIdle(int code) {
    }

    @Override
    public void onEngineEvent(String category, String name, int arg1, int arg2, int arg3, int arg4) {
    }

    @Override
    public void onEngineCallback(String name, boolean isSuccess) {
    }

    /**
     * Dispatches numbered engine commands; arg1 is a url, event name, placement suffix, image path
     * or query string depending on the command.
     */
    @Override
    public void onEngineCommand(int what, String arg1) {
        switch (what) {
            // Command 50 opens the dress dialog, and the picked id goes back to the engine through
            // handleGcubeSelect.
            case 50:
                DressManager.openDressDialog(EchoesActivity.this, true, this::handleGcubeSelect);
                break;

            case 24:
                ActivityLauncher.launchEditor(this, true);
                ReportDataAdapter.onEvent(this, "click_editortool", "game");
                break;

            case 22:
                SandboxLogUtils.tag(TAG).i("goToEditorForum url = " + arg1);
                if (!TextUtils.isEmpty(arg1)) {
                    WebViewActivity.start(this, arg1, "");
                }
                break;
            // Command 16 reports arg1 as a statistics event for the current game and returns early
            // if route data is missing.
            case 16:
                //直接向总后台方案统计
                if (GameRouter.getInstance() == null || GameRouter.getInstance().getRealmsResult() == null ||
                        GameRouter.getInstance().getRealmsResult().getGame() == null) {
                    return;
                }
                String reportId = GameRouter.getInstance().getRealmsResult().getGame().getGameId();
                StatisticsReporter.reportEvent(arg1, reportId + "_funnel", reportId);
                StatisticsReporter.reportEvent(arg1, "new_user_behavior", "app");
                break;

            // The placement sent is gameId + "-" + arg1, so "g1" and "home" give "g1-home".
            case 12:
                Message message = Message.obtain();
                message.getData().putString("game.ads.placement", gameId + "-" + arg1);
                MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_REPORT_ADS_PLACEMENT, message);
                break;
            case 8: {
                // 游戏截图
                Message shotMessage = Message.obtain();
                shotMessage.getData().putString("key.screen.shot.show.url.or.path", arg1);
                MessageMediator.INSTANCE.sendMsg1("token.game.screen.shot", shotMessage);
                break;
            }
            // Commands 9 and 10 switch the gold/diamond dialog off and on and send the matching
            // engine action, 10 or 11.
            case 9:
                if (surfaceView != null) {
                    surfaceView.triggerGameAction(10);
                }
                UserCacheStore.INSTANCE.setShowGoldDiamondDialog(false);
                break;
            case 10:
                if (surfaceView != null) {
                    surfaceView.triggerGameAction(11);
                }
                UserCacheStore.INSTANCE.setShowGoldDiamondDialog(true);
                break;
            // arg1 is parsed as query parameters, and only functionName "onWatchAudio" opens a web
            // video for its url. No second dialog opens while one is showing, and parse errors are
            // only printed.
            case 10000:
                if (arg1 != null) {
                    try {
                        Map<String, String> objectMap = GoodsCodeUtils.parseQueryParams(arg1);
                        String functionName = (String) objectMap.get("functionName");
                        if (objectMap.size() > 0 && functionName != null && functionName.equals("onWatchAudio")) {
                            if (webVideoDialog == null || !webVideoDialog.isShowing()) {
                                webVideoDialog = new WebVideoDialog(this, (String) objectMap.get("url"),
                                        () -> clearWebVideo());
                                webVideoDialog.show();
                            }
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the dress dialog's chosen id to the engine as action 50, with the id as a string.
     */
    private void handleGcubeSelect(Integer id) {
        if (null != surfaceView) {
            surfaceView.queueGameActionTrigger(50, "" + id);
        }
    }

    /**
     * Background auto-finish posted by onPause; the running flag lets onResume know whether there
     * is a pending post to remove.
     */
    class FinishTask implements Runnable {
        private boolean running = false;

        public boolean isRunning() {
            return running;
        }

        public void setRunning(boolean running) {
            this.running = running;
        }

        @Override
        public void run() {
            // Skips finish if the activity is already finishing, but still clears the flag.
            if (!EchoesActivity.this.isFinishing()) {
                EchoesActivity.this.finish();
            }

            running = false;
        }
    }

    private FinishTask finishTask = new FinishTask();

    protected void showTips(String msg, boolean needShow) {
    }

    /**
     * Exposes the inherited progress text display to callers outside this class.
     */
    public void updateProgressText(String text) {
        showProgressText(text);
    }

    public void onCustomEvent(String eventId) {

    }

    public void onCustomEventWithArgs(String eventId, String argName) {

    }

    @Override
    public void onEngineNotify(String msg, int type, int subType) {

    }

    @Override
    public void onChristmasLevelUpdate(int level1, int level2, int level3, int level4, int level5, int level6, int level7) {
        // Keeps only the latest seven levels for the finish result.
        christmasLevel = new ChristmasLevel(level1, level2, level3, level4, level5, level6, level7);
    }

    @Override
    public void runOnGameThread(Runnable runnable) {
        // Runs the task on the engine's GL thread; surfaceView must be set before any call.
        surfaceView.queueEvent(runnable);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is reapplied every time the window regains focus, since dialogs and other
        // screens can take focus away.
        if (hasFocus) {
            DeviceInfoUtils.setImmersiveMode(this);
        }
    }

    /**
     * Like onGameQuit but without setting isExitNormal or sending the "app_quit_game" event; a
     * missing route is logged and reported, and finish still runs.
     */
    @Override
    public void onGameExitRequest() {
        try {
            StatisticsReporter.reportEvent("new_game_quite_" + GameRouter.getInstance().getRealmsResult().getGame().getGameId(),
                    "new_user_behavior", "app");
            HuaweiReportManager.reportAppStart();
        } catch (NullPointerException exception) {
            Log.e(TAG, "onGameExit NullPointerException");
            ReportDataAdapter.onError(BaseApplication.getContext(), exception);
        }
        finish();
    }

    /**
     * Clears the running flag, releases the renderer, closes FMOD and leaves the voice room;
     * finish calls this before setting the result.
     */
    private void releaseGameResources() {
        SharedUtils.putBoolean(EchoesActivity.this, "game.is.running", false);

        if (surfaceView != null) {
            surfaceView.releaseRenderer();
        }

        // 关闭FMOD音效系统
        FMOD.close();

        EchoesHelper.leaveVoiceRoomKey();
    }

    /**
     * Called when the web video dialog closes: it allows a new dialog and tells the engine to
     * close its web view.
     */
    private void clearWebVideo() {
        webVideoDialog = null;
        if (surfaceView != null) {
            surfaceView.queueCloseWebView();
        }
    }
}
