/*
 * Hosts the game engine screen. onCreate checks the stored start info and the intent's controller
 * type, sets up the realms result and game id, then calls init to build a frame layout. The layout
 * holds the GL surface view, the loading layout, the progress text and the version text. The
 * engine calls back into the overrides to update or remove those overlays and to post dialogs to
 * mHandler. onAppActionTrigger maps engine action ids to screens, dialogs and ads. Message-center
 * listeners connect app messages to game actions and are removed as a group in onDestroy.
 */
package com.lanlalin.indiegame.view.activity.game;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.ObservableField;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.ui.common.view.dialog.ContentDialog;

import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.blockmango.EchoesActivity;
import com.lanlalin.blockmango.EchoesGLSurfaceView;
import com.lanlalin.blockmango.EchoesHandler;
import com.lanlalin.blockmango.EchoesHelper;
import com.lanlalin.blockmango.EchoesRenderer;
import com.lanlalin.blockmango.EngineEnv;
import com.lanlalin.blocky.entity.EnterRealmsResult;
import com.lanlalin.blocky.router.Controller;
import com.lanlalin.blocky.router.ControllerType;
import com.lanlalin.blocky.router.RealmsController;
import com.lanlalin.center.data.StartGameStorage;
import com.lanlalin.center.entity.AccountCenter;
import com.google.gson.Gson;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TemplateLandNavigator;
import com.lanlalin.indiegame.view.activity.start.StartDataLoader;
import com.lanlalin.indiegame.view.fragment.friend.FriendFragment;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.messager.MessageCenter;

import java.io.File;

import org.fmod.FMOD;

public class IndieGameEchoesActivity extends EchoesActivity {

    /**
     * Set in onCreate to the device model and brand joined by "|", for example "MODEL|BRAND".
     */
    public String deviceInfo;

    /**
     * Created in init. RemoveLoadingView, SetUpdateTips, SetVersionText and addLoadingView all use
     * views built there, so init must have run first.
     */
    private FrameLayout rootLayout;
    private View loadingView;

    private TextView updateTipsText;
    private TextView versionText;

    /**
     * Every listener is registered under hashCode(), so onDestroy can drop them all with
     * removeListeners(hashCode()). Any listener added later must use the same key or it will
     * outlive the activity. The addListener ones take no data; the addDataListener ones receive a
     * MessageBundle.
     */
    private void initBroadcastReceiver() {
        MessageCenter.getInstance().addListener(hashCode(), "com.lanlalin.IndieGame.bedwar.show.ads", new ShowAdsListener(this));
        MessageCenter.getInstance().addListener(hashCode(), "com.lanlalin.IndieGame.bedwar.hide.ads", new HideAdsListener(this));
        MessageCenter.getInstance().addDataListener(hashCode(), "com.lanlalin.IndieGame.bedwargame.show.friend.red.point", new FriendRedPointListener(this));
        MessageCenter.getInstance().addDataListener(hashCode(), "com.lanlalin.IndieGame.bedwargame.show.email.red.point", new EmailRedPointListener(this));
        MessageCenter.getInstance().addDataListener(hashCode(), "com.lanlalin.IndieGame.bedwar.close.game", new CloseGameListener(this));
        MessageCenter.getInstance().addDataListener(hashCode(), "com.lanlalin.IndieGame.bedwar.show.diamond.ads.result", new DiamondAdsListener(this));
        // The null check means a message that arrives before onCreateView has built the surface
        // view triggers nothing.
        MessageCenter.getInstance().addListener(hashCode(), "com.lanlalin.IndieGame.bedwar.game.refresh.dress", () -> {
            if (mGLSurfaceView != null) {
                mGLSurfaceView.onGameActionTrigger(1);
            }
        });
        MessageCenter.getInstance().addListener(hashCode(), "com.lanlalin.IndieGame.bedwar.game.recharge.success", () -> {
            if (mGLSurfaceView != null) {
                mGLSurfaceView.onRechargeResult(1, 1);
            }
        });
    }

    /**
     * mkdirs also creates missing parent directories, and its result is not checked. The what=4
     * message carrying CopyComplete is queued to mHandler, so it is handled later on the handler's
     * looper, not inside this call.
     */
    @Override
    public void DoMainInit() {
        String configPath = getConfigDir();
        File dirs = new File(configPath);
        if (!dirs.exists()) {
            dirs.mkdirs();
        }

        Message msg = new Message();
        msg.what = 4;
        msg.obj = new EchoesHandler.CopyComplete();
        mHandler.sendMessage(msg);
    }

    /**
     * onLoadMapComplete runs first and sends the red-point and turntable messages. Then the three
     * overlays are removed, leaving only the surface view in rootLayout.
     */
    @Override
    public void RemoveLoadingView() {
        onLoadMapComplete();
        rootLayout.removeView(updateTipsText);
        rootLayout.removeView(loadingView);
        rootLayout.removeView(versionText);
    }

    @Override
    public void SetUpdateTips(String content) {
        updateTipsText.setText(content);
    }

    /**
     * Example: local "1.2" and server "1.3" give "<local label> 1.2 \n<server label> 1.3", which
     * shows as two lines.
     */
    @Override
    public void SetVersionText(String localVersion, String serverVersion) {
        String content = String.format("%s %s \n%s %s", getString(R.string.local_version_text), localVersion, getString(R.string.server_version_text), serverVersion);
        versionText.setText(content);
    }

    /**
     * Re-adds the loadingView inflated in init. An Android view can have only one parent, so this
     * works only after RemoveLoadingView has detached it.
     */
    @Override
    public void addLoadingView() {
        rootLayout.addView(loadingView);
    }

    /**
     * Order matters. mRenderer must exist before onCreateView hands it to the new surface view.
     * The surface view is added first so the loading view and both texts, added later, draw on top
     * of it in the frame. setContentView comes last, once the tree is complete.
     */
    public void init(String channelId, String baseURL) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootLayout = new FrameLayout(this);
        rootLayout.setLayoutParams(params);
        mRenderer = new EchoesRenderer(this, channelId);
        FMOD.init(this);
        onCreateView(baseURL);
        rootLayout.addView(mGLSurfaceView);
        loadingView = LayoutInflater.from(this).inflate(R.layout.activity_start_mc, null);
        rootLayout.addView(loadingView);
        updateTipsText = new TextView(this);
        versionText = new TextView(this);
        // "%%" prints a literal percent sign, so the first tip reads "<prepare label>:0%".
        String tipsText = String.format("%s:0%%", getString(R.string.prepare_text));
        updateTipsText.setText(tipsText);
        // These text views get FrameLayout's default match-parent params, so this gravity puts the
        // text in the screen's bottom-right corner.
        updateTipsText.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        updateTipsText.setTextColor(getResources().getColor(R.color.white));
        rootLayout.addView(updateTipsText);
        versionText.setText("");
        rootLayout.addView(versionText);
        setContentView(rootLayout);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * The base handling runs first. Action 2 opens the inbox after game action 7, 3 opens the
     * friend page after game action 9, 6 opens more games and 1 shows the top-up dialog. Action 4
     * shows data as dialog content, 5 gates the diamond ad, 7 loads games and 11 starts the
     * turntable for "g1046". Any other id does nothing here.
     */
    @Override
    public void onAppActionTrigger(int id, String data) {
        super.onAppActionTrigger(id, data);
        Log.e("EchoesActivity", "type:" + id);
        switch (id) {
            case 2:
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onGameActionTrigger(7);
                }
                ActivityNavigator.openInbox(this);
                break;
            case 3:
                if (mGLSurfaceView != null) {
                    mGLSurfaceView.onGameActionTrigger(9);
                }
                TemplateLandNavigator.startTemplateLand(this, FriendFragment.class, null, getString(R.string.friend));
                break;
            case 6:
                ActivityNavigator.openMoreGame(this);
                break;
            case 1:
                DialogManager.getInstance().showTopUpDialog(this);
                break;
            case 4:
                new ContentDialog(this, data).show();
                break;
            case 5:
                // The ad helper decides with the value 2 and the current user id. When it allows
                // the ad, the show-diamond-ads message is sent and game action 5 fires; otherwise
                // only a toast is shown.
                if (AdsTimeUtils.isShowAds(this, 2, AccountCenter.newInstance().userId.get())) {
                    MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.show.diamond.ads");
                    mGLSurfaceView.onGameActionTrigger(5);
                }else {
                    ToastUtils.showShortToast(this, R.string.diamond_ads_over_times);
                }
                break;
            case 7:
                MainPresenter mainPresenter=new MainPresenter();
                mainPresenter.loadGames(this,true);
                break;
            case 11:
                MainPresenter mMainPresenter=new MainPresenter();
                mMainPresenter.playTurntable(this,"g1046",new ObservableField<>(),true);
                break;

            default:
                break;

        }
    }

    /**
     * The visibility listener re-hides the bars each time the fullscreen flag is cleared, so
     * fullscreen is restored after the system shows them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleHideBar();
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(visibility -> {
            if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
                toggleHideBar();
            }
        });

        Intent intent = getIntent();

        String enterRealmsResult = StartGameStorage.getInstance().getStartGameInfo();
        ControllerType controllerType = (ControllerType) intent.getSerializableExtra("controllerType");

        // Without stored start info or a controller type, the activity closes before init. No
        // views are built and no listeners are registered.
        if (enterRealmsResult == null || controllerType == null) {
            finish();
            return;
        }

        String chainName = intent.getStringExtra("flavor");
        String baseUrl = intent.getStringExtra("baseUrl");

        // Only BLOCK_MAN sets up the realms controller and mGameId. For any other type, mGameId
        // keeps whatever value the base class gave it.
        switch (controllerType) {
            case BLOCK_MAN:
                Controller blockManController = RealmsController.newInstance(this);
                EngineEnv.v1();
                // The stored JSON is parsed only when the controller is not initialised yet;
                // otherwise its existing result is reused. That result must contain a game, or
                // getGame().getGameId() throws.
                if (!blockManController.isInit()) {
                    blockManController.setEnterRealmsResult(ControllerType.BLOCK_MAN, new Gson().fromJson(enterRealmsResult, EnterRealmsResult.class));
                }
                EnterRealmsResult data = blockManController.getEnterRealmsResult();
                mGameId = data.getGame().getGameId();
                break;
            default:
                break;
        }

        // The channel defaults to "google" when the intent has no flavor. baseUrl is passed on
        // even if it is null.
        init(chainName == null ? "google" : chainName, baseUrl);

        EchoesHelper.init(this);
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        deviceInfo = Build.MODEL + "|" + Build.BRAND;
        initBroadcastReceiver();

        StartDataLoader dataLoader = new StartDataLoader();
        dataLoader.loadG1046Data(this);
    }

    /**
     * Must run after mRenderer and mHandler are set, because both are handed to the new surface
     * view here.
     */
    public void onCreateView(String baseURL) {
        mGLSurfaceView = new EchoesGLSurfaceView(this,baseURL);
        mGLSurfaceView.setEchoesRenderer(mRenderer);
        mGLSurfaceView.SetMainHandler(mHandler);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageCenter.getInstance().removeListeners(hashCode());
    }

    @Override
    public void onEngine2GetServerInfo() {

    }

    /**
     * Also called from RemoveLoadingView, so these two messages go out each time the loading
     * overlay is removed.
     */
    @Override
    public void onLoadMapComplete() {
        super.onLoadMapComplete();
        MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.show.red.point");
        MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.show.ads.turntable.visible");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Putting the literal first makes a null mGameId simply fail the test. The video-ads
        // message is sent on each resume, only for these two game ids.
        if("g1008".equals(mGameId)||"g1046".equals(mGameId)) {
            MessageCenter.getInstance().send("com.lanlalin.IndieGame.bedwar.show.vidoe.ads");
        }
    }



    @Override
    public void onLoadingTips(String content, boolean isDelete) {

    }

    @Override
    public void showDialog(String title, String message) {
        // The dialog is packed into a what=1 message and handled by mHandler on its looper.
        // showEditTextDialog does the same with what=2.
        Message msg = new Message();
        msg.what = 1;
        msg.obj = new EchoesHandler.DialogMessage(title, message);
        mHandler.sendMessage(msg);
    }

    @Override
    public void showEditTextDialog(String title, String content, int inputMode, int inputFlag, int returnType, int maxLength) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = new EchoesHandler.EditBoxMessage(title, content, inputMode, inputFlag, returnType, maxLength);
        mHandler.sendMessage(msg);
    }

    /**
     * Uses the "LanlaLin/BlockMan" folder under external storage when it is mounted. Otherwise it
     * uses the app-private "BlockMan" directory, which getDir creates if needed.
     */
    private String getBaseDir() {
        boolean bSDCard = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        File outBaseDir = bSDCard ? new File(Environment.getExternalStorageDirectory(), "LanlaLin/BlockMan") : getDir("BlockMan", Context.MODE_PRIVATE);
        return outBaseDir.getPath();
    }

    public String getConfigDir() {
        // Ends with a slash, for example ".../LanlaLin/BlockMan/config/".
        return this.getBaseDir() + "/config/";
    }
}
