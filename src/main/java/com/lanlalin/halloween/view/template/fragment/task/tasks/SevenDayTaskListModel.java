/*
 * Supplies the seven-day task rows to a data list. onLoadData reads either the task list cached in
 * ChestManager or a fresh list from EventApi, and the fromNetwork flag picks which one. Each task
 * is wrapped in a SevenDayTaskItemViewModel and bound to the task item layout. The flag starts
 * false and is only switched from outside through setFromNetwork.
 */
package com.lanlalin.halloween.view.template.fragment.task.tasks;

import android.content.Context;

import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.halloween.HalloweenConstants;
import com.lanlalin.halloween.R;
import com.lanlalin.halloween.entity.SevenDayTask;
import com.lanlalin.halloween.entity.SevenDayTaskInfoResponse;
import com.lanlalin.halloween.view.template.ChestManager;
import com.lanlalin.halloween.web.EventApi;
import com.lanlalin.center.web.error.EventOnError;

import java.util.List;

public class SevenDayTaskListModel extends DataListModel<SevenDayTask> {

    private String activityId;
    /**
     * While false, loads are served from the cached info; once it is set true, every later load
     * goes to the server.
     */
    private boolean fromNetwork = false;

    public SevenDayTaskListModel(Context context, String activityId, int res) {
        super(context, res);

        this.activityId = activityId;
    }

    @Override
    public void onLoadData(OnResponseListener<List<SevenDayTask>> onResponseListener) {
        if (fromNetwork) {
            EventApi.getTaskList(context, activityId, new OnResponseListener<List<SevenDayTask>>() {
                @Override
                public void onSuccess(List<SevenDayTask> result) {
                    // The error callbacks below never call the listener, so on failure the list
                    // receives no result and only a tip is shown.
                    onResponseListener.onSuccess(result);
                }

                @Override
                public void onError(int code, String message) {
                    EventOnError.showEventErrorTip(context, code);
                }

                @Override
                public void onServerError(int code) {
                    ServerOnError.showOnServerError(context, code);
                }
            });
        } else {
            SevenDayTaskInfoResponse response = ChestManager.getInstance().getSevenDayTaskInfo();
            // Without cached info the listener is not called at all.
            if (response != null) {
                onResponseListener.onSuccess(response.getTaskList());
            }
        }
    }

    @Override
    public ListItemViewModel<SevenDayTask> getItemViewModel(SevenDayTask item) {
        // Each row gets this model's activity id, which it needs when claiming rewards.
        return new SevenDayTaskItemViewModel(context, item, activityId);
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.task.list";
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<SevenDayTask> item) {
        itemBinder.bindItem(HalloweenConstants.SECONDARY_CODE, R.layout.halloween_item_task);
    }

    public void setFromNetwork(boolean fromNetwork) {
        this.fromNetwork = fromNetwork;
    }
}
