/*
 * Shows an app-update prompt whose text and optional picture come from a LatestVersion, bound
 * through data binding to the inner AppVersionViewModel. The constructor stores its arguments and
 * then builds the view, so the view model reads latestVersion, saveVersion and currentVersion as
 * they were at construction. silent, forced and finishListener are read only when a button is
 * pressed, so they may be set after construction. The update command opens a download URL in an
 * external viewer and records the offered version code unless forced; cancel dismisses. Both
 * buttons notify finishListener when one is set.
 */
package com.lanlalin.center.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.lanlalin.center.R;
import com.lanlalin.center.chain.DialogChainNode;
import com.lanlalin.center.config.ConfigUrls;
import com.lanlalin.center.databinding.BaseItemDialogBinding;
import com.lanlalin.center.entity.LatestVersion;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.utils.SharedUtils;

public class AppVersionDialog extends DialogChainNode.ChainDialog {

    /**
     * Only used to fill the fallback message when the version has no content text.
     */
    String currentVersion;

    private LatestVersion latestVersion;
    private boolean forced;
    private FinishListener finishListener;
    private Context appContext;
    /**
     * Passed to LatestVersion.getContent to pick the text; when true it also makes the dialog
     * non-cancelable and turns on forcedVisible.
     */
    private boolean saveVersion;
    /**
     * When true the update button always opens the default update URL and no update event is
     * reported.
     */
    private boolean silent = false;

    public AppVersionDialog(@NonNull Context context, LatestVersion latestVersion, boolean forced, boolean saveVersion, String currentVersion) {
        super(context);
        this.latestVersion = latestVersion;
        this.appContext = context;
        this.forced = forced;
        this.saveVersion = saveVersion;
        this.currentVersion = currentVersion;
        // Fields must be assigned before initView, because the view model created there reads them
        // immediately in initData.
        initView();
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }


    public void initView() {
        super.init(appContext);
        BaseItemDialogBinding appVersionBinding = DataBindingUtil.inflate(LayoutInflater.from(appContext), R.layout.base_dialog_app_check_app_version, null, false);
        setContentView(appVersionBinding.getRoot());
        // Lets this text view scroll its own content when it is longer than its box.
        appVersionBinding.tvCancel.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Creating the view model runs initData at once, so all bound fields are filled before the
        // dialog is shown.
        appVersionBinding.setItemViewModel(new AppVersionViewModel());
    }

    public interface FinishListener {
        void onFinished();
    }

    public class AppVersionViewModel extends ViewModel {
        public ObservableField<String> content = new ObservableField<>();
        /**
         * hasPic and forcedVisible start false; initData turns them on only for a non-empty
         * picture URL or when saveVersion is set.
         */
        public ObservableField<Boolean> hasPic = new ObservableField<>(false);
        public ObservableField<Boolean> forcedVisible = new ObservableField<>(false);
        public ObservableField<String> picUrl = new ObservableField<>();


        public AppVersionViewModel() {
            initData();
        }


        /**
         * The listener runs before dismissing, then the cancel event is reported;
         * setCancelable(false) does not block this path, since dismiss is called directly.
         */
        private void onCancel() {
            if (finishListener != null) {
                finishListener.onFinished();
            }
            AppVersionDialog.this.dismiss();
            ReportDataAdapter.onEvent(appContext, "home_cancel");
        }

        public ReplyCommand cancelCommand = new ReplyCommand<>(() -> onCancel());

        /**
         * saveCheckedVersion runs before the launch, so its effect does not depend on whether any
         * app can open the URL; an exception from startActivity is caught and the method goes on
         * to reporting.
         */
        private void openUrl(String url) {
            if (latestVersion != null) {
                saveCheckedVersion(latestVersion.getNewVersionCode());
            }
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                appContext.startActivity(intent);
            } catch (Exception e) {
            }
            if (!silent) {
                ReportDataAdapter.onEvent(appContext, "home_update");
            }
        }

        /**
         * Chooses the URL: silent mode or a missing latestVersion uses the default update URL;
         * otherwise status 1 selects the version's own URL and any other status the default. This
         * command does not dismiss the dialog; it only notifies the listener.
         */
        public ReplyCommand updateCommand = new ReplyCommand<>(() -> {
                    if (silent) {
                        openUrl(ConfigUrls.APP_DEFAULT_UPDATE_URL);
                    } else {

                        if (latestVersion != null) {
                            if (latestVersion.getStatus() == 1) {
                                openUrl(latestVersion.getUrl());
                            } else {
                                openUrl(ConfigUrls.APP_DEFAULT_UPDATE_URL);
                            }
                        } else {
                            openUrl(ConfigUrls.APP_DEFAULT_UPDATE_URL);
                        }
                    }

                    if (finishListener != null) {
                        finishListener.onFinished();
                    }
                }
        );


        /**
         * Skipped when forced, so a forced prompt leaves the value stored under
         * "checked.app.version" unchanged.
         */
        private void saveCheckedVersion(int newVersionCode) {
            if (!forced) {
                SharedUtils.putInt(appContext, "checked.app.version", newVersionCode);
            }
        }


        private void initData() {
            // With no version info every bound field keeps its default: no content, no picture,
            // not forced.
            if (latestVersion == null) return;
            // Falls back to the base_app_not_latest string formatted with currentVersion when
            // getContent yields null or empty text.
            if (TextUtils.isEmpty(latestVersion.getContent(saveVersion))) {
                String format = String.format(appContext.getString(R.string.base_app_not_latest), currentVersion);
                content.set(format);
            } else {
                content.set(latestVersion.getContent(saveVersion));
            }
            if (TextUtils.isEmpty(latestVersion.getPicUrl())) {
                hasPic.set(false);
            } else {
                hasPic.set(true);
                picUrl.set(latestVersion.getPicUrl());
            }
            // Only ever turns forced mode on; with saveVersion false, setCancelable is left
            // untouched.
            if (saveVersion) {
                AppVersionDialog.this.setCancelable(false);
                forcedVisible.set(true);
            }
        }
    }


}
