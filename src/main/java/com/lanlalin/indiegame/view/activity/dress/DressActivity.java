/*
 * Hosts the dress-up screen by binding a DressViewModel to the activity_dress layout. Once
 * created, it sends a MessageCenter message asking for the loading dialog to be hidden. On every
 * configuration change outside Android O (API 26) it requests landscape orientation again.
 * Finishing the activity also ends its whole process one second later. The view model does the
 * real work and gets this activity through its constructor.
 */
package com.lanlalin.indiegame.view.activity.dress;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.DressBinding;
import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;
import com.lanlalin.messager.MessageCenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class DressActivity extends HideNavigationActivity<DressViewModel, DressBinding> {

    @Override
    protected void bindViewModel(DressBinding binding, DressViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void finish() {
        // super.finish runs first so the activity starts closing before the delayed kill is
        // scheduled.
        super.finish();
        // The process is killed one second after the activity is closed.
        Observable.just(true)
                .delay(1, TimeUnit.SECONDS)
                .subscribe(aBoolean -> android.os.Process.killProcess(android.os.Process.myPid()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // On API 26 the orientation request is skipped here, and the screen keeps whatever
        // orientation it already has.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The named message goes out through MessageCenter, where a listener for it can close the
        // loading dialog.
        MessageCenter.getInstance().send("main.receiver.hide.loading.dialog");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dress;
    }

    @Override
    protected DressViewModel getViewModel() {
        // Each call builds a new view model. Its constructor fetches the GL view and registers
        // message handlers, so it needs this activity.
        return new DressViewModel(this);
    }

}
