/*
 * Landscape host activity for MainViewModel, bound through data binding. It registers Google Pay
 * callbacks when binding and unregisters them in onDestroy before killing its own process. Results
 * from request 10001 are turned into messenger broadcasts. Exit needs two back presses within a
 * second, and each resume releases the pay manager and reports whether a certain package is
 * installed.
 */
package com.lanlalin.indiegame.view.activity.main;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import androidx.annotation.NonNull;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.PermissionUtils;
import com.lanlalin.indiegame.GooglePayManager;
import com.lanlalin.indiegame.campaign.CampaignLogoManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.MainActivityBinding;
import com.lanlalin.indiegame.helper.CampaignConfig;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;

public class MainActivity extends HideNavigationActivity<MainViewModel, MainActivityBinding> {

    /**
     * Uptimes of the last two back presses, oldest first. Both start at 0.
     */
    private long[] backPressTimes = new long[2];

    @Override
    protected void bindViewModel(MainActivityBinding binding, MainViewModel viewModel) {
        binding.setMainViewModel(viewModel);
        GooglePayManager.getInstance().registerPayCallbacks(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainViewModel getViewModel() {
        return new MainViewModel(this);
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape is re-requested after every configuration change except on API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only when data and the view model are present. isNextGame sends
        // "token.game.back.app". Otherwise, unless isGoPrepaid is set, the Christmas level is
        // shown, and its callback refreshes money and may enter the game. "ads.game.back.app" is
        // sent in every branch.
        if (requestCode == 10001) {
            if (data != null && viewModel != null) {
                if(data.getBooleanExtra("isNextGame",false)){
                    Messenger.getDefault().sendNoMsg("token.game.back.app");
                } else if(!data.getBooleanExtra("isGoPrepaid", false)){
                    CampaignLogoManager.getInstance().showChristmasLevel(this, data.getSerializableExtra("christmas.level.info"), response -> {
                        Messenger.getDefault().sendNoMsg("token.refresh.money");
                        if(CampaignConfig.checkFlag(MainActivity.this, "today.enter.game")){
                            new MainPresenter().enterGameOrList(MainActivity.this);
                        }
                    });
                }

                Messenger.getDefault().sendNoMsg("ads.game.back.app");

                // -1 is sent as the refresh value only while the game is reported locked.
                if (MainPresenter.isGameLockedStatic()) {
                    Messenger.getDefault().send(-1, "ads.game.refresh.time");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Exit only when back is pressed twice within one second
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.length - 1);
        // After the shift the array holds the previous press and this one. Example: presses at
        // 5000 ms and 5600 ms give [5000, 5600], and 5600 - 5000 < 1000 finishes. On the first
        // press, slot 0 is still 0, so unless uptime is under one second only the toast shows.
        backPressTimes[backPressTimes.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - backPressTimes[0] < 1000) {
            finish();
        } else {
            TipToast.showTip(this, R.string.exit);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GooglePayManager.getInstance().unregisterPayCallbacks(this);
        // The whole process ends right after teardown, so nothing else in this process keeps
        // running once this activity is destroyed.
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request 1001 is handled, and it shows a toast when the grant check on the results
        // fails.
        switch (requestCode) {
            case 1001:
                if (!PermissionUtils.checkPermission(grantResults)) {
                    TipToast.showTip(this, R.string.permission_no_granted);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GooglePayManager.getInstance().release(this);
        // Reports an event whenever the package is found installed, once per resume.
        if (CommonHelper.isAvilible(this, "com.lanlalin.blockymods")) {
            ReportDataAdapter.onEvent(this, "has_blockman_go");
        }
    }

}
