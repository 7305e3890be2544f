/*
 * Loads and binds the activities of one ActivityTab. onLoadData passes the tab id and the base
 * model's listener straight to HomeApi. getItemViewModel makes each item an
 * ActivityCenterItemViewModel that registers its countdown in the one timers manager. onDestroy
 * releases that manager before the base cleanup runs.
 */
package com.lanlalin.blockymods.view.fragment.activitycenter;

import android.content.Context;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.ActivityItemInfo;
import com.lanlalin.center.entity.ActivityTab;
import com.lanlalin.center.view.widget.listcountdownview.CountDownManager;
import com.lanlalin.center.web.HomeApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

/**
 * The activities of one tab (GET the tab's items). A tab of type 1 lists activities still to come,
 * each with the time it opens; the others show each activity's banner and the time left.
 */
public class ActivityCenterItems extends DataListModel<ActivityItemInfo> {
    private final ActivityTab tab;
    /**
     * Each tab has its own manager, shared by every row it builds, so a single release call covers
     * all of that tab's timers.
     */
    private final CountDownManager timers = new CountDownManager();

    public ActivityCenterItems(Context context, ActivityTab tab) {
        super(context, R.string.activity_center_empty);
        this.tab = tab;
    }

    @Override
    public void onLoadData(OnResponseListener<List<ActivityItemInfo>> listener) {
        HomeApi.getActivityItemInfo(context, tab.getTabId(), listener);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<ActivityItemInfo> item) {
        // The layout depends only on the tab, so all rows of one tab share it whatever their
        // position.
        itemBinder.bindItem(BR.ViewModel, tab.getTabType() == 1 ? R.layout.item_activity_center_preview : R.layout.item_activity_center_banner);
    }

    @Override
    public ListItemViewModel<ActivityItemInfo> getItemViewModel(ActivityItemInfo item) {
        return new ActivityCenterItemViewModel(context, item, timers);
    }

    @Override
    public void onDestroy() {
        // The timers are released first, then the base model's own cleanup runs.
        timers.release();
        super.onDestroy();
    }
}
