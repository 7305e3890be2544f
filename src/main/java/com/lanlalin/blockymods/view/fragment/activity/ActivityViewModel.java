/*
 * Builds the activity page's list model and the request behind it. The DataListModel asks for data
 * through onLoadData, which calls CampaignApi, gives the returned title list to
 * DeepLinkJumper.filterByCountry and then passes that same list to the model's listener. Each
 * ActivityTaskTitle becomes an ActivityItemViewModel row bound with item_activity_task. Errors and
 * server errors are forwarded unchanged, so the list model's listener decides how a failure shows.
 */
package com.lanlalin.blockymods.view.fragment.activity;

import android.app.Activity;

import com.lanlalin.blockymods.BR;
import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.entity.ActivityTaskTitle;
import com.lanlalin.blockymods.entity.ActivityTaskTitleList;
import com.lanlalin.blockymods.utils.DeepLinkJumper;
import com.lanlalin.blockymods.web.CampaignApi;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

/**
 * The activity page (ActivityFragmentBinding): the campaign's activities of the player's country
 * (CampaignApi.getActivityTaskTitleList), one ActivityItemViewModel row each.
 */
public class ActivityViewModel extends ViewModel {

    /**
     * The layout binds to this model directly, so it is public and final; the anonymous subclass
     * below supplies rows, layout and loading.
     */
    public final DataListModel<ActivityTaskTitle> listModel;

    public ActivityViewModel(Activity activity) {
        listModel = new DataListModel<ActivityTaskTitle>(activity) {
            @Override
            public ListItemViewModel<ActivityTaskTitle> getItemViewModel(ActivityTaskTitle item) {
                return new ActivityItemViewModel(activity, item);
            }

            @Override
            public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<ActivityTaskTitle> item) {
                // The position is ignored, so every row uses the same layout and binds its view
                // model to the BR.ViewModel variable.
                itemBinder.bindItem(BR.ViewModel, R.layout.item_activity_task);
            }

            @Override
            public void onLoadData(OnResponseListener<List<ActivityTaskTitle>> listener) {
                CampaignApi.getActivityTaskTitleList(activity, new OnResponseListener<ActivityTaskTitleList>() {
                    @Override
                    public void onSuccess(ActivityTaskTitleList response) {
                        // The return of filterByCountry is not kept; the list given to the
                        // listener on the next line is the same object that was passed in here.
                        DeepLinkJumper.INSTANCE.filterByCountry(response.getActivityTitleList());
                        listener.onSuccess(response.getActivityTitleList());
                    }

                    @Override
                    public void onError(int code, String message) {
                        // Failure codes and messages pass through untouched, so the list model
                        // sees exactly what the campaign call reported.
                        listener.onError(code, message);
                    }

                    @Override
                    public void onServerError(int code) {
                        listener.onServerError(code);
                    }
                });
            }
        };
    }
}
