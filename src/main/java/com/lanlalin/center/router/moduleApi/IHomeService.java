package com.lanlalin.center.router.moduleApi;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface IHomeService extends IBaseService {
    void refresh();

    void selectTab(int tabIndex);

    void prefillViews(Activity activity);

    void hide();

    /**
     * Checks by String key, while selectTab takes an int index.
     */
    boolean isTab(String tabKey);

    boolean isVisible();

    Fragment createHomeFragment();

    void reload();
}
