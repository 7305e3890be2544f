package com.lanlalin.home;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlalin.center.router.moduleApi.IHomeService;
import com.lanlalin.center.router.moduleApi.ModuleApiHelper;
import com.lanlalin.home.manager.HomeDataManager;
import com.lanlalin.home.manager.HomeViewPool;
import com.lanlalin.home.view.fragment.HomeFragment;

/**
 * Registered with ARouter at this path, so other modules reach home features through IHomeService.
 */
@Route(path = "/Home/service")
public class HomeService implements IHomeService {

    @Override
    public void init(Context context) {
        ModuleApiHelper.initService(this, context);
    }

    @Override
    public Fragment createHomeFragment() {
        // Each call returns a new fragment. No instance is kept.
        return new HomeFragment();
    }

    @Override
    public void selectTab(int tab) {
        // Tab, visibility, refresh, reload and hide calls all pass straight through to the
        // HomeDataManager singleton.
        HomeDataManager.INSTANCE.selectTab(tab);
    }

    @Override
    public boolean isVisible() {
        return HomeDataManager.INSTANCE.isVisible();
    }

    @Override
    public boolean isTab(String pageTag) {
        return HomeDataManager.INSTANCE.isTab(pageTag);
    }

    @Override
    public void refresh() {
        HomeDataManager.INSTANCE.refresh();
    }

    @Override
    public void prefillViews(Activity activity) {
        // Fills the shared HomeViewPool for this activity.
        HomeViewPool.INSTANCE.getPool().prefillAsync(activity);
    }

    @Override
    public void reload() {
        HomeDataManager.INSTANCE.reload();
    }

    @Override
    public void hide() {
        HomeDataManager.INSTANCE.hide();
    }

}
