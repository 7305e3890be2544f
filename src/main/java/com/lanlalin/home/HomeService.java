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
        ModuleApiHelper.init(this, context);
    }

    @Override
    public Fragment createHomeFragment() {
        // Each call returns a new fragment. No instance is kept.
        return new HomeFragment();
    }

    @Override
    public void selectTab(int tab) {
        // Tab, visibility, refresh and reload calls all pass straight through to HomeDataManager's
        // loader. After a login the host passes the login type and waits for it back on
        // "token.after.home.refresh.data", which requestHomeDataAndNotify sends.
        HomeDataManager.HomeDataLoader.requestHomeDataAndNotify(tab);
    }

    @Override
    public boolean isVisible() {
        // The home page observes the columns while it is shown.
        return HomeDataManager.HomeDataLoader.getColumnsLiveData().hasActiveObservers();
    }

    @Override
    public boolean isTab(String pageTag) {
        // A game is a home tab when a loaded column or page holds it.
        return HomeDataManager.HomeDataLoader.containsGameId(pageTag);
    }

    @Override
    public void refresh() {
        // The stored columns first (when a response was saved), then the server's.
        HomeDataManager.HomeDataLoader.loadHome();
    }

    @Override
    public void prefillViews(Activity activity) {
        // Fills the shared HomeViewPool for this activity.
        HomeViewPool.Companion.getInstance().prefillAsync(activity);
    }

    @Override
    public void reload() {
        HomeDataManager.HomeDataLoader.requestHomeData();
    }

    @Override
    public void hide() {
        // HomeDataManager holds nothing to hide (and nothing calls HomeManager.hideHome).
    }

}
