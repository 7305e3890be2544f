/*
 * Android Handler that turns engine messages into work on the UI side: progress text, version,
 * prepare and scene callbacks, opening a URL, using a prop or tearing down the game view. The
 * activity is held through a WeakReference, and the progress and callback cases return without
 * effect once it has been collected. It also caches one alert, one download and one update dialog.
 * Each is built on first request, shown again if hidden, and cleared by its dismiss listener, so
 * the next request builds a new one. prepareEngine makes sure the config directory exists and then
 * starts the game.
 */
package com.lanlalin.blockmango;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.lanlalin.center.router.moduleInfo.game.EngineEnv;
import com.lanlalin.game.R;

import java.io.File;
import java.lang.ref.WeakReference;

@SuppressLint("DefaultLocale")
public class EngineDownloadHandler extends Handler {

    /**
     * Payload for message 7; type 0 produces the download text with sizes, and any other type
     * produces the update text.
     */
    public static class DownloadProgress {
        public int total;
        public int current;
        public int type;

        public DownloadProgress(int current, int total, int type) {
            this.current = current;
            this.total = total;
            this.type = type;
        }
    }

    /**
     * Title and message for the alert built by showAlertDialog.
     */
    public static class DialogInfo {

        public String title;

        public String message;

        public DialogInfo(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    /**
     * Constructor arguments passed unchanged to DownloadDialog or UpdateDialog.
     */
    public static class DownloadDialogInfo {

        public String url;

        public String name;

        public int width;

        public int height;

        public int gravity;

        public int style;

        public DownloadDialogInfo(String url, String name, int width, int height, int gravity, int style) {
            this.url = url;
            this.name = name;
            this.width = width;
            this.height = height;
            this.gravity = gravity;
            this.style = style;
        }
    }

    /**
     * Payload for message 12, the URL opened with a VIEW intent.
     */
    public static class UrlMessage {
        public String url;
    }

    /**
     * Payload for message 3, shown as the prepare percentage.
     */
    public static class PrepareProgress {
        public int total;
        public int current;
    }

    /**
     * Weak, so a pending message does not keep a destroyed activity in memory.
     */
    private WeakReference<EchoesActivity> activityRef;

    /**
     * The three dialog fields act as single-instance caches, each reset to null by its dismiss
     * listener.
     */
    private AlertDialog alertDialog;

    private DownloadDialog downloadDialog;

    private UpdateDialog updateDialog;

    public EngineDownloadHandler(EchoesActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Does nothing; the positive button of an AlertDialog closes the dialog by itself.
     */
    private static void onOkClick(DialogInterface dialog, int which) {

    }

    private void sendToGame(String propPath) {
        // The prop path from message 14 is forwarded to the game view's queue.
        EchoesGLSurfaceView.getInstance().queueUseProp(propPath);
    }

    private void onAlertDialogDismissed(DialogInterface dialog) {
        alertDialog = null;
    }

    private void onDownloadDialogDismissed(DialogInterface dialog) {
        downloadDialog = null;
    }

    private void onUpdateDialogDismissed(DialogInterface dialog) {
        updateDialog = null;
    }

    private void refreshGame() {
        EchoesGLSurfaceView.getInstance().queueOnDestroy();
    }

    private void updateDownloadProgress(Message message) {
        DownloadProgress downloadProgress = (DownloadProgress) message.obj;
        int total = downloadProgress.total;
        int current = downloadProgress.current;
        int type = downloadProgress.type;

        String downloadProgressText;

        // Float division, so a total of 0 yields Infinity or NaN instead of throwing. Example: 512
        // of 2048 gives 25.00%.
        float per = 100.0f * current / total;
        EchoesActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (type == 0) {
            String downText = activity.getString(R.string.download_text);
            // The kb figures come from EchoesRenderer, not from the message, scaled by 0.001.
            // Example: a reported size of 1500 shows as 1.500kb.
            downloadProgressText = String.format("%s:%.3fkb/%.3fkb\n%.2f%%", downText
                    , EchoesRenderer.handleGetCurrentDownloadSize() * 0.001f, EchoesRenderer.handleGetTotalDownloadSize() * 0.001f, per);
        } else {
            String upText = activity.getString(R.string.update_text);
            downloadProgressText = String.format("%s:%.2f%%", upText, per);
        }

        activity.updateProgressText(downloadProgressText);
    }

    private void updatePrepareProgress(Message msg) {
        PrepareProgress prepareProgress = (PrepareProgress) msg.obj;
        float per = 100.0f * prepareProgress.current / prepareProgress.total;
        EchoesActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        String prepareProgressText = String.format("%s:%.2f%%", activity.getString(R.string.prepare_text), per);
        activity.updateProgressText(prepareProgressText);
    }

    public void prepareEngine() {
        // The config path belongs to the engine type currently used in game.
        String configPath = EngineEnv.getInstance(EngineEnv.getCurUseEngineTypeInGame()).getConfigPath();
        File configRootDir = new File(configPath);
        if (!configRootDir.exists()) {
            configRootDir.mkdirs();
        }

        // The start mode is synced before startGame so the game starts with the new mode.
        EchoesGLSurfaceView.getInstance().syncNewStartMode();
        EchoesGLSurfaceView.getInstance().startGame(false);
    }

    @Override
    public void handleMessage(Message msg) {
        EchoesActivity activity = activityRef.get();
        // Unlisted message codes fall into default and are ignored.
        switch (msg.what) {
            case 11: {
                if (activity != null) {
                    activity.onCustomEventWithArgs(EchoesRenderer.handleGetLocalVersion(), EchoesRenderer.handleGetServerVersion());
                }
                break;
            }
            case 7: {
                updateDownloadProgress(msg);
                break;
            }
            case 13: {
                refreshGame();
                break;
            }
            case 5: {
                if (activity != null) {
                    activity.onPrepared();
                }
                break;
            }
            case 15: {
                if (activity != null) {
                    activity.onSceneReady();
                }
                break;
            }
            case 14: {
                String propPath = (String) msg.obj;
                sendToGame(propPath);
                break;
            }
            case 12: {
                UrlMessage urlMessage = (UrlMessage) msg.obj;
                try {
                    // Any failure, such as a bad URL, no matching activity or a collected
                    // activity, is caught and printed.
                    Uri uri = Uri.parse(urlMessage.url);
                    // 调用系统自带浏览器
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    activityRef.get().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                updatePrepareProgress(msg);
                break;
            }
            default: {
                break;
            }
        }
    }

    public void showDownloadDialog(Activity activity, DownloadDialogInfo downloadDialogInfo) {
        // A dialog is shown only for non-null info and a non-finishing activity; the activity
        // itself must not be null.
        if (downloadDialogInfo != null && !activity.isFinishing()) {
            try {
                // An existing cached dialog is reused as is, so new info is ignored until the old
                // one is dismissed.
                if (downloadDialog == null) {
                    downloadDialog = new DownloadDialog(activity, downloadDialogInfo.url, downloadDialogInfo.name, downloadDialogInfo.width, downloadDialogInfo.height, downloadDialogInfo.gravity, downloadDialogInfo.style);
                    downloadDialog.setOnDismissListener(dialog -> onDownloadDialogDismissed(dialog));
                }
                if (!downloadDialog.isShowing()) {
                    downloadDialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showUpdateDialog(Activity activity, DownloadDialogInfo downloadDialogInfo) {
        if (downloadDialogInfo != null && !activity.isFinishing()) {
            try {
                if (updateDialog == null) {
                    updateDialog = new UpdateDialog(activity, downloadDialogInfo.url, downloadDialogInfo.name, downloadDialogInfo.width, downloadDialogInfo.height, downloadDialogInfo.gravity, downloadDialogInfo.style);
                    updateDialog.setOnDismissListener(dialog -> onUpdateDialogDismissed(dialog));
                }

                if (!updateDialog.isShowing()) {
                    updateDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void showAlertDialog(Activity activity, DialogInfo dialogInfo) {
        if (dialogInfo != null && !activity.isFinishing()) {
            try {
                if (alertDialog == null) {
                    // Button and dismiss listeners are attached only when the alert is first
                    // built.
                    alertDialog = new AlertDialog.Builder(activity).setTitle(dialogInfo.title)
                            .setMessage(dialogInfo.message).setPositiveButton("Ok", (dialog, which) -> onOkClick(dialog, which)).create();
                    alertDialog.setOnDismissListener(dialog -> onAlertDialogDismissed(dialog));
                }
                if (!alertDialog.isShowing()) {
                    alertDialog.show();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
