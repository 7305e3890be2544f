/*
 * Sets up the IM and push SDKs: initRongCloud first applies an FCM push config (unless
 * AppFlags.noFcmPush is set), then hands SDK setup to a background thread through
 * MultiThreadHelper. Before that hand-off, the key folder is copied if needed and the account's
 * key is read. On the worker thread, initRongIM wraps RongIM.init in InitCallback hooks. The
 * before-hook switches the app key, sets the navigation and file servers and loads native
 * libraries. The after-hook registers chat extensions, enables analytics on FCM and registers the
 * headset receiver, but only outside the game process. Failures are printed and swallowed at each
 * level, so none of them reaches the caller.
 */
package com.lanlalin.blockymods.utils.logic;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanlalin.blockymods.AppFlags;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.ProcessUtils;
import com.lanlalin.file.utils.FileUtil;
import com.lanlalin.imchat.module.MyExtensionModule;
import com.lanlalin.messager.utils.MultiThreadHelper;

import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.relinker.ReLinker;
import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.io.File;

public class RongCloudInit {

    /**
     * The hooks run strictly before and after the SDK init. An exception thrown by onBeforeInit
     * therefore skips RongIM.init and RongImHelper.initialize entirely. A null callback skips only
     * the hooks.
     */
    private static void initRongIM(InitCallback initCallback, Application application, String appKey, boolean enablePush) {
        try {
            if (initCallback != null) {
                initCallback.onBeforeInit();
                RongIM.init(application, appKey, enablePush);
                RongImHelper.initialize(application);
                initCallback.onAfterInit();
            } else {
                RongIM.init(application, appKey, enablePush);
                RongImHelper.initialize(application);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //异步进行融云初始化
    private static void initRongAsync(Application application) {
        try {
            copyRongKeyFolder(application);
            //初始化融云服务
            final String rongKey = AccountCenter.newInstance().getRongKey();

            Log.d("BMRong", "RongIM.initAsync开始, S区用户,融云key:" + rongKey);
            // The true here becomes the enablePush argument of RongIM.init.
            initRongOnThread(application, rongKey, true, new InitCallback() {
                @Override
                public void onBeforeInit() {
                    // The key and server info are applied in the before-hook, so they are in place
                    // before RongIM.init runs with the same key.
                    RongIMClient.getInstance().switchAppKey(rongKey);
                    // The navigation host here is non-empty, so setServerInfo's
                    // IllegalArgumentException cannot fire on this call.
                    configureServer("navna02.cn.ronghub.com", "up.qbox.me");
                    try {
                        // VerifyError is caught alongside Exception because a native-library load
                        // failure can surface as an Error. A failed load is only printed, and init
                        // still proceeds.
                        ReLinker.loadLibrary(BaseApplication.getApp(), "sqlite");
                        ReLinker.loadLibrary(BaseApplication.getApp(), "RongIMLib");
                    } catch (VerifyError | Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAfterInit() {
                    // The process-name check keeps extension registration, analytics and the
                    // headset receiver out of any process whose name contains the game-process
                    // suffix. The log line below still runs in every process.
                    if (!ProcessUtils.getProcessName(application.getApplicationContext()).contains(":BlockmanGo")) {
                        registerExtensions();
                        try {
                            // Analytics collection is switched on only when the current push type
                            // equals GOOGLE_FCM. NoClassDefFoundError gets its own catch because
                            // it is an Error, not an Exception.
                            if (((RongPushClient.getCurrentPushType(BaseApplication.getApp()).equals(PushType.GOOGLE_FCM)))) {
                                FirebaseAnalytics.getInstance(BaseApplication.getContext()).setAnalyticsCollectionEnabled(true);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (NoClassDefFoundError e) {
                            e.printStackTrace();
                        }
                        VoiceRoomManager.registerHeadsetReceiver(application);
                    }
                    Log.d("BMRong", "RongIM.initAsync afterInit");
                }
            });
        } catch (VerifyError | Exception e) {
            e.printStackTrace();
        }
    }

    private static void initRongOnThread(final Application application, final String key,
                                         final boolean organizationIM, final InitCallback initCallback) throws Exception {
        // This returns as soon as the task is posted; initialization happens later on the helper's
        // thread. Exceptions from initRongIM therefore never reach initRongAsync's catch.
        MultiThreadHelper.post(() -> initRongIM(initCallback, application, key, organizationIM));
    }

    static void configureServer(String navigation, String FileServerUrl) {
        setServerInfo(navigation, FileServerUrl);
    }

    private static void setExtensionConfig2() {
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionModule());
    }

    /**
     * The push config is set before initRongAsync posts the init, so it is already applied when
     * RongIM.init runs.
     */
    public static void initRongCloud() {
        if (!AppFlags.noFcmPush) {
            try {
                RongPushClient.setPushConfig(new PushConfig.Builder().enableFCM(true).build());
            } catch (Exception e) {
                e.printStackTrace();
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            }
        }
        try {
            initRongAsync(BaseApplication.getApp());
        } catch (Exception e) {
            e.printStackTrace();
        } catch (NoClassDefFoundError e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty navigation host is logged and rejected with IllegalArgumentException before
     * the SDK is called. The file server value is passed through unchecked.
     */
    private static void setServerInfo(String navigation, String fileServer) {
        if (TextUtils.isEmpty(navigation)) {
            RLog.e("setServerInfo", "setServerInfo naviServer should not be null.");
            throw new IllegalArgumentException("naviServer should not be null.");
        }
        RongIMClient.setServerInfo(navigation, fileServer);
    }

    /**
     * 若Garena融云key目录不存在，则从Sandbox融云key目录复制一份
     */
    private static void copyRongKeyFolder(Context context) {
        // If there is no target key folder name, nothing is copied.
        if (TextUtils.isEmpty(BaseApplication.getApp().getGarenaRongKey())) {
            return;
        }
        File scrapDocFile = new File(context.getFilesDir(), BaseApplication.getApp().getGarenaRongKey());
        // An existing target folder is never overwritten. The copy happens at most once per
        // install, as long as it succeeds.
        if (scrapDocFile.exists()) {
            return;
        }
        // Both folders sit under the app's files directory. The sandbox-key folder's contents
        // become the target-key folder.
        FileUtil.copyFolder(new File(context.getFilesDir(), BaseApplication.getApp().getSandboxRongKey()).getAbsolutePath(), scrapDocFile.getAbsolutePath());
    }

    static void registerExtensions() {
        setExtensionConfig2();
    }


    public interface InitCallback {
        void onBeforeInit();

        void onAfterInit();
    }

}
