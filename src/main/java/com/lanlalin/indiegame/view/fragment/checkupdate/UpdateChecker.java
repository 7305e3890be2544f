/*
 * Decides what the update-check screen does once the latest version is known. checkUpdate takes a
 * cached LatestVersion or fetches one, and handleVersion picks a dialog from the download status
 * and version numbers. When no newer build applies, prepareUpdate moves on to the app
 * configuration, fetching it through AppConfigListener if it is not cached, and then broadcasts a
 * resource-copy message. AppInfoCenter is the shared cache these steps read and fill, and each
 * failed request shows a retry dialog that reruns the failed step.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import android.content.Context;
import android.content.pm.PackageInfo;
import androidx.databinding.ObservableField;
import android.text.TextUtils;
import android.util.Log;

import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.DownInfo;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.center.web.UserWebApi;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.NetworkUtil;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.AppInstallUtils;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.interfaces.ActionCallback;
import com.lanlalin.indiegame.web.VersionWeb;

public class UpdateChecker {

    // 214 is the version code of this build
    final void handleVersion(ObservableField<String> statusText,
                             LatestVersion latestVersion,
                             Context context,
                             OnViewClickListener okListener,
                             OnViewClickListener cancelListener,
                             ActionCallback downloadListener) {
        // Only the entry under the "bedwar" key is examined; a missing entry falls back to
        // showOptionalUpdate, the same as status 0.
        DownInfo downInfo = (DownInfo) latestVersion.getDownInfoMap().get("bedwar");
        if (downInfo != null) {
            // Status 0 shows the generic optional or forced prompt. Status 1 opens the download
            // URL through AppInstallUtils. Status 2 sends the URL through Messenger. Any other
            // status shows nothing and ends the flow here.
            int status = downInfo.getStatus();
            if (status != 0) {
                if (status != 1) {
                    if (status == 2) {
                        String url = downInfo.getUrl();
                        // With status 2, a forced update offers one button that posts the URL
                        // under the force-download token. Otherwise a newer version code offers
                        // two callbacks, and an equal or older code continues to prepareUpdate.
                        if (shouldForceUpdate(context, 214, latestVersion)) {
                            DialogManager.getInstance().showOneButtonWithTexts(context,
                                    context.getString(R.string.check_update),
                                    null,
                                    context.getString(R.string.check_update_force),
                                    () -> Messenger.getDefault().send(url, "token.force.download.app"));

                        } else {
                            if (214 < latestVersion.getNewVersionCode()) {
                                // One callback posts the download URL, and the other continues to
                                // fetchAppConfig without downloading.
                                DialogManager.getInstance().showTwoButtonDialogWithCallback(context,
                                        context.getString(R.string.check_update),
                                        null,
                                        null,
                                        null,
                                        () -> Messenger.getDefault().send(url, "token.force.download.app"),
                                        (ActionCallback) () -> fetchAppConfig(context, statusText)

                                );
                            } else {
                                prepareUpdate(statusText, context);
                            }
                        }

                    }
                } else {
                    // Status 1 follows the same rules as status 2 but opens the download URL
                    // instead of sending it through Messenger.
                    if (shouldForceUpdate(context, 214, latestVersion)) {
                        DialogManager.getInstance().showOneButtonWithTexts(context,
                                context.getString(R.string.check_update),
                                null,
                                context.getString(R.string.check_update_force),
                                () -> openDownloadUrl(downInfo, context));
                    } else {
                        if (214 < latestVersion.getNewVersionCode()) {
                            DialogManager.getInstance().showTwoButtonDialogWithCallback(context,
                                    context.getString(R.string.check_update),
                                    null,
                                    null,
                                    null,
                                    () -> {
                                        // After the URL is opened, the config fetch still runs, so
                                        // resource checking continues in this session.
                                        openDownloadUrl(downInfo, context);
                                        fetchAppConfig(context, statusText);
                                    },
                                    downloadListener
                            );
                        } else {
                            prepareUpdate(statusText, context);
                        }

                    }
                }
            } else {
                showOptionalUpdate(statusText,
                        latestVersion,
                        context,
                        okListener,
                        cancelListener,
                        downloadListener);

            }
        } else {
            showOptionalUpdate(statusText,
                    latestVersion,
                    context,
                    okListener,
                    cancelListener,
                    downloadListener);

        }

    }

    public void checkUpdate(Context context,
                            ObservableField<String> statusText,
                            OnViewClickListener cancelListener,
                            ActionCallback downloadListener,
                            OnViewClickListener okListener) {
        // A cached version skips the network entirely; LatestVersionListener fills that cache on
        // success.
        if (AppInfoCenter.newInstance().getLatestVersion() != null) {
            handleVersion(statusText,
                    AppInfoCenter.newInstance().getLatestVersion(),
                    context,
                    okListener,
                    cancelListener,
                    downloadListener);
        } else {
            if (NetworkUtil.isNetworkConnected(context)) {

                VersionWeb.checkAppVersion(context, new LatestVersionListener(this, statusText, context, okListener, cancelListener, downloadListener));

            } else {

                // The retry calls checkUpdate again, which checks the cache and the connection
                // afresh.
                showErrorDialog(context, R.string.check_update_failure, () -> checkUpdate(context, statusText, cancelListener, downloadListener, okListener));

            }
        }

    }

    private void showOptionalUpdate(ObservableField<String> statusText,
                                    LatestVersion latestVersion,
                                    Context context,
                                    OnViewClickListener okListener,
                                    OnViewClickListener cancelListener,
                                    ActionCallback downloadListener) {
        // A null version, or a version code of 214 or lower, skips any prompt. For example,
        // newVersionCode 220 with no force rule gives the two-button dialog, while 214 goes
        // straight to prepareUpdate.
        if (latestVersion != null && 214 < latestVersion.getNewVersionCode()) {
            if (shouldForceUpdate(context, 214, latestVersion)) {

                DialogManager.getInstance().showOneButtonWithTexts(
                        context,
                        context.getString(R.string.check_update),
                        null,
                        context.getString(R.string.check_update_force),
                        okListener);
            } else {

                DialogManager.getInstance().showTwoButtonDialogWithCallback(
                        context,
                        context.getString(R.string.check_update),
                        null,
                        null,
                        null,
                        cancelListener,
                        downloadListener

                );
            }

        } else {
            prepareUpdate(statusText, context);
        }
    }

    private void openDownloadUrl(DownInfo downInfo, Context context) {
        String url = downInfo.getUrl();
        // TextUtils.isEmpty covers both null and "", so either falls back to the hard-coded
        // address.
        AppInstallUtils.openUrl(context, TextUtils.isEmpty(url) ? "https://play.google.com/store/apps/details?id=com.lanlalin.indiegame.bedwar" : url);
    }

    public void prepareUpdate(ObservableField<String> statusText, Context context) {
        // A cached config goes straight to copyResources. Otherwise the status text shows the
        // refreshing message and the config is fetched, and AppConfigListener calls copyResources
        // when it arrives.
        AppConfig appConfig = AppInfoCenter.newInstance().getAppConfig();
        if (appConfig != null) {
            copyResources(context, appConfig, statusText);
        } else {
            statusText.set(context.getString(R.string.checking_so_refresh));
            fetchAppConfig(context, statusText);
        }
    }

    void fetchAppConfig(Context context, ObservableField<String> statusText) {
        UserWebApi.loadAppConfig(context, new AppConfigListener(this, context, statusText));
    }

    void copyResources(Context context, AppConfig appConfig, ObservableField statusText) {
        // Only broadcasts the copy-resource token through Messenger; what happens next is up to
        // whichever subscriber listens for that token.
        Messenger.getDefault().sendNoMsg("token.copy.resource");

    }

    /**
     * Used by every failed step in the flow. The listener reruns that step, so each failure can be
     * retried as often as the user chooses.
     */
    void showErrorDialog(Context context, int stringId, OnViewClickListener viewClickListener) {
        DialogManager.getInstance().showTwoButtonDialogWithCallback(
                context,
                context.getString(stringId),
                null,
                null,
                context.getString(R.string.retry),
                viewClickListener,
                null

        );
    }

    private boolean shouldForceUpdate(Context context, int versionCode, LatestVersion latestVersion) {

        // Stays false unless a rule matches, and is also returned when any step throws, so a
        // failed package lookup means no forced update.
        boolean result = false;

        try {
            if (latestVersion != null) {

                // The rules are checked in order: below the smallest allowed version, inside the
                // inclusive forced range, then the installed version name in the forced list. For
                // 214, smallerThan 220 forces; otherwise min 200 and max 214 also force, because
                // both bounds are inclusive.
                if (versionCode < latestVersion.getSmallerThanVersion()) {
                    return true;
                }

                if (versionCode >= latestVersion.getForceUpdateMinVersionCode()
                        && versionCode <= latestVersion.getForceUpdateMaxVersionCode()) {
                    return true;
                }

                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                // Compares the installed version name, not the version code passed in, against the
                // list.
                return latestVersion.getNeedTobeForceUpdateVersions().contains(info.versionName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("latestVersion", "get latest version failed");
        }
        return result;
    }
}
