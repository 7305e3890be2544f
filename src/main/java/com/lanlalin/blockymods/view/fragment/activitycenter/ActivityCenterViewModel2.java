/*
 * Pairs one tab's ActivityCenterItems, built from that tab on the given context, with its own
 * ActivityCenterAdapterConfig; the page layout reads both through the getters.
 */
package com.lanlalin.blockymods.view.fragment.activitycenter;

import android.content.Context;

import com.lanlalin.center.entity.ActivityTab;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * One tab of the activity center: the list of its activities.
 */
public class ActivityCenterViewModel2 extends ViewModel {
    private final ActivityCenterItems items;
    private final ActivityCenterAdapterConfig adapterConfig = new ActivityCenterAdapterConfig();

    public ActivityCenterViewModel2(Context context, ActivityTab tab) {
        items = new ActivityCenterItems(context, tab);
    }

    public ActivityCenterItems getItems() {
        return items;
    }

    public ActivityCenterAdapterConfig getAdapterConfig() {
        return adapterConfig;
    }
}
