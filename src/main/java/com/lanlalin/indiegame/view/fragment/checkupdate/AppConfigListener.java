/*
 * Receives the app configuration requested by UpdateChecker.fetchAppConfig. A non-null config is
 * cached in AppInfoCenter and passed to copyResources, which continues the update flow. A null
 * config, a request error and a server error all show the same retry dialog. Its action calls
 * fetchAppConfig again with the same context and status field, so the loop repeats until a config
 * arrives or the user stops retrying.
 */
package com.lanlalin.indiegame.view.fragment.checkupdate;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.indiegame.bedwar.R;

class AppConfigListener extends OnResponseListener<AppConfig> {
    final UpdateChecker checker;
    final Context context;
    final ObservableField field;

    AppConfigListener(UpdateChecker checker, Context context, ObservableField field) {
        this.checker = checker;
        this.context = context;
        this.field = field;
    }

    @Override
    public void onSuccess(AppConfig appConfig) {
        if (appConfig != null) {
            // Caching first lets a later prepareUpdate use the stored config without making
            // another request.
            AppInfoCenter.newInstance().setAppConfig(appConfig);
            checker.copyResources(context, appConfig, field);

        } else {

            // The fields are copied to locals that the retry lambda captures, so the retry runs
            // with the same checker, context and field.
            UpdateChecker checker = this.checker;
            Context context = this.context;
            ObservableField field = this.field;
            checker.showErrorDialog(context, R.string.check_update_failure_app_version, () -> checker.fetchAppConfig(context, field));
        }
    }

    @Override
    public void onError(int code, String message) {
        UpdateChecker checker = this.checker;
        Context context = this.context;

        ObservableField field = this.field;
        checker.showErrorDialog(context, R.string.check_update_failure_app_version, () -> checker.fetchAppConfig(context, field));
    }

    @Override
    public void onServerError(int code) {
        UpdateChecker checker = this.checker;
        Context context = this.context;
        ObservableField field = this.field;
        checker.showErrorDialog(context, R.string.check_update_failure_app_version, () -> checker.fetchAppConfig(context, field));
    }
}
