/*
 * Decides whether a game's map resource must be downloaded by comparing the version file kept
 * beside the cached map zip with the version the server reports. Both public entry points first
 * read the local version on a MultiThreadHelper task, then call one of two GameApi endpoints with
 * a GameResInfoListener. That listener turns a response into an AppEngineResourceUpdateResult for
 * the result action, or into a message for the error action. For an Activity context it also shows
 * a dialog on the UI thread. The engine environment, chosen once in the constructor from the
 * game's flags, supplies the cache root path and the engine version.
 */
package com.lanlalin.gamedetail.utils;

import android.app.Activity;
import android.content.Context;

import com.lanlalin.center.entity.AppEngineResourceUpdateItem;
import com.lanlalin.center.entity.AppEngineResourceUpdateResult;
import com.lanlalin.center.entity.GameResInfo;
import com.lanlalin.center.entity.MiniGameToken;
import com.lanlalin.center.router.manager.LoginRouter;
import com.lanlalin.center.router.moduleInfo.game.AbstractEngineEnv;
import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.center.utils.UpdateDialogHelper;
import com.lanlalin.center.view.dialog.OneButtonDialog;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.gamedetail.R;
import com.lanlalin.greendao.entity.Game;
import com.lanlalin.messager.utils.MultiThreadHelper;
import com.lanlalin.repository.game.web.GameApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class GameResourceUpdater {

    /**
     * Supplies the map cache root and engine version for this game; it is fixed at construction.
     */
    private AbstractEngineEnv engineEnv;
    private Game game;
    /**
     * These three codes are matched in GameResInfoListener.onError: 2 shows a timeout dialog, 7
     * clears login state, and 2009 runs the app version check.
     */
    private final int timeoutCode = 2;
    private final int loginCode = 7;
    private final int updateCode = 2009;

    public GameResourceUpdater(Game game) {
        // The game must be non-null; its engine flags and start params pick the environment.
        engineEnv = EngineEnv.getEngine(game.getIsNewEngine(), game.getIsUgc(), game.getStartParams());
        this.game = game;
    }

    public void requestResources(Context context, MiniGameToken token, Action1<AppEngineResourceUpdateResult> action1, Action1<String> errAction) {
        // The lambda runs after the background read completes, with 0 when no usable cache exists.
        readLocalVersion(game.getGameId(), localVersion -> fetchGameResInfo(context, token, action1, errAction, localVersion));
    }

    private void fetchGameResInfo(Context context, MiniGameToken token, Action1<AppEngineResourceUpdateResult> action1, Action1<String> errAction, Integer localVersion) {
        // The engine version is narrowed to int before it is sent.
        int engineVersion = (int) engineEnv.getEngineVersion();
        GameApi.INSTANCE.getGameResApi(context, token, game.getGameId(), engineVersion, localVersion, new GameResInfoListener(context, action1, errAction, localVersion));
    }

    /**
     * The class is non-static so it can use the outer codes, checkResUpdate and
     * showErrorOnUiThread. Each callback clears context at its end, so an instance serves one
     * response.
     */
    class GameResInfoListener extends OnResponseListener<GameResInfo> {

        private Context context;
        private Action1<AppEngineResourceUpdateResult> resultAction;
        private Action1<String> errorAction;
        /**
         * The Integer from readLocalVersion is unboxed here; it is never null, because a failed
         * read reports 0.
         */
        private int localVersion;

        GameResInfoListener(Context context, Action1<AppEngineResourceUpdateResult> action1, Action1<String> errAction, int localVersion) {
            this.context = context;
            this.resultAction = action1;
            this.errorAction = errAction;
            this.localVersion = localVersion;
        }

        @Override
        public void onSuccess(GameResInfo gameResInfo) {
            SandboxLogUtils.tag("<<<<<<TEST>>>>>>").e("loadGameResInfo end");
            if (gameResInfo != null) {
                // A null resultAction makes checkResUpdate do nothing, including skipping cache
                // deletion.
                checkResUpdate(gameResInfo, localVersion, resultAction);
            } else {
                // An empty body counts as failure: the error action gets the same text the dialog
                // shows.
                if (errorAction != null) {
                    errorAction.call(context.getString(R.string.base_update_so_failed_text));
                }
                showErrorOnUiThread(context, context.getString(R.string.base_update_so_failed_text));
            }
            context = null;
        }

        @Override
        public void onError(int code, String message) {
            String msg;
            // Example: code 7 clears login and passes an empty message with no dialog. Code 2009
            // passes the update button text. Unmatched codes get HttpUtils' message and a dialog.
            if (code == timeoutCode) {
                msg = context.getResources().getString(R.string.connect_server_time_out);
                showErrorOnUiThread(context, msg);
            } else if (code == loginCode) {
                LoginRouter.clearLoginState(context);
                msg = "";
            } else if (code == updateCode) {
                // A non-Activity context skips the version check, but the error action still
                // receives the message.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    activity.runOnUiThread(() -> UpdateDialogHelper.checkVersion(activity, null));
                }
                msg = context.getResources().getString(R.string.base_dialog_button_update);
            } else {
                msg = HttpUtils.getHttpErrorMsg(context, code);
                showErrorOnUiThread(context, msg);
            }
            if (errorAction != null) {
                errorAction.call(msg);
            }
            context = null;
        }

        @Override
        public void onServerError(int code) {
            // Server errors are reported with the same timeout text as code 2.
            showErrorOnUiThread(context, context.getResources().getString(R.string.connect_server_time_out));
            if (errorAction != null) {
                errorAction.call(context.getResources().getString(R.string.connect_server_time_out));
            }
            context = null;
        }

        private void dismissDialog(){
            UpdateDialogHelper.checkVersion(context,null);
        }
    }

    /**
     * Example: local 5 and remote 3 deletes the cache and flags an update. Local 0 and remote 3
     * flags an update without deleting. Equal versions give needUpdate false, and no updates list
     * is set.
     */
    private void checkResUpdate(GameResInfo gameResInfo, long localResVersion, Action1<AppEngineResourceUpdateResult> action1) {
        long remoteResVersion = gameResInfo.getResVersion();
        if (action1 != null) {
            boolean isLocalNewer = remoteResVersion < localResVersion;
            if (isLocalNewer) {
                // 清理缓存数据
                deleteMapTempFiles(game.getGameId());
            }

            AppEngineResourceUpdateResult result = new AppEngineResourceUpdateResult();
            // Any difference counts, so a lower remote version also triggers a download.
            result.setNeedUpdate(remoteResVersion != localResVersion);
            result.setResVersion(remoteResVersion);
            result.setResourceType("MAP");

            if (result.isNeedUpdate()) {
                // The result always holds exactly one item, describing the single map archive.
                List<AppEngineResourceUpdateItem> list = new ArrayList<>();
                AppEngineResourceUpdateItem item = new AppEngineResourceUpdateItem();
                item.setCdns(gameResInfo.getCdns());
                item.setUrl(gameResInfo.getDurl());
                item.setFileSize(gameResInfo.getSize());
                list.add(item);
                result.setUpdates(list);
            }

            action1.call(result);
        }
    }

    private String readFileText(String path) {
        // Returns "" on any failure. Text is assigned only after the whole file is read, so a
        // mid-read error also yields "".
        String text = "";
        try (FileInputStream inputStream = new FileInputStream(path)) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            text = byteArrayOutputStream.toString("UTF-8");
        } catch (Exception e) {
            return text;
        }
        return text;
    }

    public void readLocalVersion(String mapId, Action1<Integer> action1) {
        MultiThreadHelper.post(new MultiThreadHelper.AsyncRun<Integer>() {

            @Override
            public Integer onExecute() {
                // 0 means no usable cache and is also the value for every failure.
                int localResVersion = 0;
                try {
                    File mapFile = new File(engineEnv.getMapTempRootPath() + mapId, mapId + ".zip");
                    if (mapFile.exists()) {
                        // The version file is read only when the zip exists, so a version file
                        // without its zip counts as 0.
                        String localVersionText = readFileText(engineEnv.getMapTempRootPath() + "/" + mapId + "/version");
                        if (!"".equals(localVersionText)) {
                            // parseInt takes the file text as is. For example "12" gives 12, but
                            // "12\n" throws, is caught below, and gives 0.
                            localResVersion = Integer.parseInt(localVersionText);
                        }
                    }
                } catch (Exception e) {
                    localResVersion = 0;
                }
                return localResVersion;
            }

            @Override
            public void onError(Throwable e) {
                // A failed task reports 0, so the server request still proceeds as if nothing were
                // cached.
                action1.call(0);
            }

            @Override
            public void onSuccess(Integer localResVersion) {
                action1.call(localResVersion);
            }
        });
    }

    public void deleteMapTempFiles(String mapId) {
        // Removes both the zip and its version file; missing files are not an error, and the
        // results of delete are not checked.
        String mapPath = engineEnv.getMapTempRootPath() + mapId + "/" + mapId + ".zip";
        String mapVersionPath = engineEnv.getMapTempRootPath() + mapId + "/version";
        File mapFile = new File(mapPath);
        mapFile.delete();
        File versionFile = new File(mapVersionPath);
        versionFile.delete();
    }

    public void loadNewEngineResources(Context context, Action1<AppEngineResourceUpdateResult> action1, Action1<String> errAction) {
        // Same flow as requestResources, but it uses no token and calls the new-engine map
        // endpoint.
        readLocalVersion(game.getGameId(), localVersion -> loadNewEngineMap(context, action1, errAction, localVersion));
    }

    private void loadNewEngineMap(Context context, Action1<AppEngineResourceUpdateResult> action1, Action1<String> errAction, Integer localVersion) {
        int engineVersion = (int) engineEnv.getEngineVersion();
        SandboxLogUtils.tag("<<<<<<TEST>>>>>>").e("loadGameResInfo start");
        GameApi.INSTANCE.getNewEngineMap(context, game.getGameId(), engineVersion, localVersion, new GameResInfoListener(context, action1, errAction, localVersion));
    }

    private void showErrorOnUiThread(Context context, String msg) {
        // For non-Activity contexts no dialog appears; only the error action sees the message.
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> showErrorDialog(context, msg));
        }
    }

    private static void showErrorDialog(Context context, String msg) {
        new OneButtonDialog(context)
                .setDetails(msg)
                .show();
    }
}
