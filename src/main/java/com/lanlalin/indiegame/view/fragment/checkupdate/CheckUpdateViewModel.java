package com.lanlalin.indiegame.view.fragment.checkupdate;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.ActivityNavigator;
import com.lanlalin.indiegame.helper.AppInstallUtils;

/**
 * The update page after the propaganda page: it runs the version check as soon as it is made and,
 * once the app may go on ("token.copy.resource"), opens the main screen and closes the start
 * screen. The engine's resource files come with the app here, so nothing is copied or downloaded
 * before the main screen.
 */
public class CheckUpdateViewModel extends ViewModel {

    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.lanlalin.indiegame.bedwar";

    final Activity activity;
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableField<String> progressText = new ObservableField<>("");
    public final ObservableField<Integer> totalSize = new ObservableField<>(100);
    public final ObservableField<Integer> currentSize = new ObservableField<>(0);
    private final UpdateChecker checker = new UpdateChecker();

    public CheckUpdateViewModel(Activity activity) {
        this.activity = activity;
        statusText.set(activity.getString(R.string.checking_update));
        Messenger.getDefault().register(this, "token.copy.resource", this::openMain);
        Messenger.getDefault().register(this, "token.force.download.app", String.class, this::openStore);
        Messenger.getDefault().register(this, "token.download.so.resource", ResCheckEntity.class, entity -> openMain());
        // Cancel (the forced dialog's only button) and ok open the store page; "download later"
        // goes on with the current version.
        checker.checkUpdate(activity, statusText,
                () -> openStore(null),
                () -> checker.prepareUpdate(statusText, activity),
                () -> openStore(null));
    }

    private void openStore(String url) {
        AppInstallUtils.openUrl(activity, TextUtils.isEmpty(url) ? STORE_PAGE : url);
    }

    private void openMain() {
        if (activity.isFinishing()) {
            return;
        }
        currentSize.set(100);
        progressText.set("100%");
        ActivityNavigator.openMain(activity);
        activity.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }
}
