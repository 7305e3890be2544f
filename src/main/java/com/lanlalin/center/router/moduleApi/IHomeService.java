package com.lanlalin.center.router.moduleApi;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface IHomeService extends IBaseService {
    void refreshHome();

    void setTab(int tabIndex);

    void openHome(Activity activity);

    void showHome();

    /**
     * Checks by String key, while setTab takes an int index.
     */
    boolean hasHomeTab(String tabKey);

    boolean isHomeVisible();

    Fragment getHomeFragment();

    void resetHome();
}
