/*
 * Entry screen that hosts StartViewModel and its fragments with the navigation bar hidden.
 * getViewModel creates the view model and bindViewModel attaches it to the layout. The back key
 * ends the process only on a quick double press. Permission results are forwarded as Messenger
 * messages chosen by request code.
 */
package com.lanlalin.indiegame.view.activity.start;

import android.content.pm.PackageManager;
import android.os.SystemClock;
import androidx.annotation.NonNull;

import com.lanlalin.center.entity.ResCheckEntity;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.AbstractStartBinding;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;

public class StartActivity extends HideNavigationActivity<StartViewModel, AbstractStartBinding> {

    /**
     * Times of the last two back presses in uptime milliseconds, oldest first.
     */
    private long[] backPressTimes;

    public StartActivity() {
        backPressTimes = new long[2];
    }

    @Override
    protected void bindViewModel(AbstractStartBinding binding, StartViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected StartViewModel getViewModel() {
        return new StartViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void onBackPressed() {
        // Shifts the older entry out and appends the current time. Example: presses at 5000 and
        // 5600 leave {5000, 5600}, and 5600 - 5000 = 600 < 1000, so the process is killed. A
        // second press at 6200 instead gives 1200 and only shows the exit tip. super.onBackPressed
        // is never called, so back alone never finishes the activity.
        System.arraycopy(backPressTimes, 1, backPressTimes, 0, backPressTimes.length - 1);
        backPressTimes[backPressTimes.length - 1] = SystemClock.uptimeMillis();
        if (SystemClock.uptimeMillis() - backPressTimes[0] < 1000){
            android.os.Process.killProcess(android.os.Process.myPid());
        }else {
            TipToast.showTip(this, R.string.exit);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (!allGranted(grantResults)) {
            TipToast.showTip(this, R.string.permission_no_granted);
        }
        // The message for the request code is sent whether or not the permissions were granted;
        // the toast is the only reaction to a denial.
        switch (requestCode) {
            case 1002:
                Messenger.getDefault().send(new ResCheckEntity(), "token.download.so.resource");
                break;
            case 1003:
                Messenger.getDefault().send("", "token.force.download.app");
                break;
            default:
                break;
        }
    }

    /**
     * An empty result array counts as all granted.
     */
    private boolean allGranted(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
