/*
 * Hosts the shop screen. It binds a ShopViewModel into the activity_shop layout, sends the
 * hide-loading-dialog message through MessageCenter once created, and re-requests landscape on
 * configuration changes. On finish it ends its own process a second later.
 */
package com.lanlalin.indiegame.view.activity.shop;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import androidx.annotation.Nullable;

import com.lanlalin.indiegame.databinding.ShopFragmentBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;
import com.lanlalin.messager.MessageCenter;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public class ShopActivity extends HideNavigationActivity<ShopViewModel, ShopFragmentBinding> {

    @Override
    protected void bindViewModel(ShopFragmentBinding binding, ShopViewModel viewModel) {
        binding.setShopModel(viewModel);
    }

    @Override
    public void finish() {
        super.finish();
        // the shop runs in its own process, which is killed shortly after closing
        Observable.just(true)
                .delay(1, TimeUnit.SECONDS)
                .subscribe(aBoolean -> Process.killProcess(Process.myPid()));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape is re-requested after every configuration change except on API 26, where the
        // call is skipped.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MessageCenter.getInstance().send("main.receiver.hide.loading.dialog");
    }

    @Override
    protected ShopViewModel getViewModel() {
        return new ShopViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop;
    }
}
