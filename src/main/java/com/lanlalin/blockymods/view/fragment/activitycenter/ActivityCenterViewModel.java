/*
 * Loads the activity center's tabs and builds one page model per tab. onCreate calls loadTabs. On
 * success each ActivityTab adds its name to titleList and an ActivityCenterViewModel2 to tabList
 * in the same loop, so title i always names page i. An error or server error sets visibleFlag, and
 * iconCommand reruns loadTabs. Tab taps only send an analytics event with the position.
 */
package com.lanlalin.blockymods.view.fragment.activitycenter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.ActivityTab;
import com.lanlalin.center.web.HomeApi;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.interfaces.ReportDataAdapter;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The activity center's tabs (GET activity tabs): a page of activities for each, titled by the
 * tab's name. When the tabs cannot be loaded the page says so, and a tap on its icon loads again.
 */
public class ActivityCenterViewModel extends ViewModel {
    private final Context context;
    /** The view pager that the tab strip follows. */
    private final ObservableField<Integer> selectedIndex = new ObservableField<>(R.id.vp_activity_center);
    private final ObservableList<String> titleList = new ObservableArrayList<>();
    private final ObservableList<ViewModel> tabList = new ObservableArrayList<>();
    /**
     * Every page is laid out with content_activity_center_page, and its ActivityCenterViewModel2
     * is bound to BR.viewModel.
     */
    private final ItemBinding<ViewModel> tabItemBinding = ItemBinding.of(BR.viewModel, R.layout.content_activity_center_page);
    private final ObservableField<Boolean> visibleFlag = new ObservableField<>(false);
    /**
     * Retry: runs loadTabs again, which first hides the failure view.
     */
    private final ReplyCommand<Object> iconCommand = new ReplyCommand<>(this::loadTabs);
    private final ReplyCommand<Integer> tabCommand = new ReplyCommand<>(this::onTabSelected);

    public ActivityCenterViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        loadTabs();
    }

    private void onTabSelected(Integer position) {
        // Sends the tapped position as text, e.g. 2 becomes "2"; no other state changes on
        // selection.
        ReportDataAdapter.onEvent(context, "activity_center_click_tab", String.valueOf(position));
    }

    private void loadTabs() {
        // Cleared before each request so that a retry starts hidden; only a failed answer sets it
        // again.
        visibleFlag.set(false);
        HomeApi.getActivityTab(context, new OnResponseListener<List<ActivityTab>>() {
            @Override
            public void onSuccess(List<ActivityTab> tabs) {
                // A null answer changes nothing. Once pages exist, a later success adds nothing,
                // so a retry after the tabs have loaded never duplicates them.
                if (tabs == null || !tabList.isEmpty()) {
                    return;
                }
                List<String> titles = new ArrayList<>();
                List<ViewModel> pages = new ArrayList<>();
                for (ActivityTab tab : tabs) {
                    titles.add(tab.getTabName());
                    pages.add(new ActivityCenterViewModel2(context, tab));
                }
                // An empty tab list leaves both lists empty and the failure view hidden.
                tabList.addAll(pages);
                titleList.addAll(titles);
            }

            @Override
            public void onError(int code, String message) {
                visibleFlag.set(true);
            }

            @Override
            public void onServerError(int code) {
                visibleFlag.set(true);
            }
        });
    }

    public ObservableField<Integer> getSelectedIndex() {
        return selectedIndex;
    }

    public ObservableList<String> getTitleList() {
        return titleList;
    }

    public ObservableList<ViewModel> getTabList() {
        return tabList;
    }

    public ItemBinding<ViewModel> getTabItemBinding() {
        return tabItemBinding;
    }

    public ObservableField<Boolean> getVisibleFlag() {
        return visibleFlag;
    }

    public ReplyCommand<Object> getIconCommand() {
        return iconCommand;
    }

    public ReplyCommand<Integer> getTabCommand() {
        return tabCommand;
    }
}
