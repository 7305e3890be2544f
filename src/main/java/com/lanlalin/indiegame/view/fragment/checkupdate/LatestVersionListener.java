/*
 * Receives the latest-version reply requested by UpdateChecker.checkUpdate and carries the same
 * status field, context and three button callbacks that call was given. On success the version is
 * cached in AppInfoCenter and passed to handleVersion. On either kind of failure a retry dialog is
 * shown whose action runs checkUpdate again with identical arguments, so the user can retry until
 * a reply arrives.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.listener.OnViewClickListener;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.interfaces.ActionCallback;

class LatestVersionListener extends OnResponseListener<LatestVersion> {
    final UpdateChecker checker;
    final ObservableField versionField;
    final Context context;
    final OnViewClickListener okListener;
    final OnViewClickListener cancelListener;
    final ActionCallback downloadListener;

    LatestVersionListener(UpdateChecker checker, ObservableField versionField,
                          Context context,
                          OnViewClickListener okListener,
                          OnViewClickListener cancelListener,
                          ActionCallback downloadListener) {
        this.checker = checker;
        this.versionField = versionField;
        this.context = context;
        this.okListener = okListener;
        this.cancelListener = cancelListener;
        this.downloadListener = downloadListener;
    }

    @Override
    public void onSuccess(LatestVersion latestVersion) {
        // Caching before handleVersion means a later checkUpdate takes the cached branch and skips
        // the network request.
        AppInfoCenter.newInstance().setLatestVersion(latestVersion);
        checker.handleVersion(versionField, latestVersion, context, okListener, cancelListener, downloadListener);
    }

    @Override
    public void onError(int code, String message) {
        // The fields are copied into locals that the retry lambda captures. checkUpdate takes its
        // listeners in the order cancel, download, ok, while this constructor takes ok, cancel,
        // download, so the call reorders them.
        UpdateChecker checker = this.checker;
        Context context = this.context;
        ObservableField versionField = this.versionField;
        OnViewClickListener cancelListener = this.cancelListener;
        ActionCallback downloadListener = this.downloadListener;
        OnViewClickListener okListener = this.okListener;
        checker.showErrorDialog(context, R.string.check_update_failure_app_version, () -> checker.checkUpdate(context, versionField, cancelListener, downloadListener, okListener));
    }

    @Override
    public void onServerError(int code) {
        // Same retry as onError; the server status code is not shown to the user.
        UpdateChecker checker = this.checker;
        Context context = this.context;
        ObservableField versionField = this.versionField;
        OnViewClickListener cancelListener = this.cancelListener;
        ActionCallback downloadListener = this.downloadListener;
        OnViewClickListener okListener = this.okListener;
        checker.showErrorDialog(context, R.string.check_update_failure_app_version, () -> checker.checkUpdate(context, versionField, cancelListener, downloadListener, okListener));
    }
}
