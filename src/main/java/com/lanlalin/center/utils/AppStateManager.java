package com.lanlalin.center.utils;

import androidx.databinding.ObservableField;

/**
 * Visibility and banner state of the home page's first-charge, monthly-card and more entries,
 * shared by the home layout and the dialogs that change it.
 */
public class AppStateManager {
    private static final AppStateManager INSTANCE = new AppStateManager();

    public final ObservableField<Boolean> firstVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> monthlyVisible = new ObservableField<>(false);
    public final ObservableField<Boolean> showMoreVisible = new ObservableField<>(false);
    public final ObservableField<String> firstBannerUrl = new ObservableField<>("");
    public final ObservableField<String> secondBannerUrl = new ObservableField<>("");

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Back to the start state: every entry hidden and no banner.
     */
    public void reset() {
        firstVisible.set(false);
        monthlyVisible.set(false);
        showMoreVisible.set(false);
        firstBannerUrl.set("");
        secondBannerUrl.set("");
    }
}
