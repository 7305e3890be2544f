/*
 * Owns the task list model for a seven-day task page and, shortly after creation, switches that
 * model from cached to network loading. On destroy it cancels every countdown in the shared
 * CountDownManager, including the per-task timers that the rows register.
 */
package com.lanlalin.halloween.view.template.fragment.task.tasks;

import android.content.Context;
import android.os.CountDownTimer;

import com.lanlalin.center.view.widget.listcountdownview.CountDownManager;
import com.lanlalin.common.base.viewmodel.ViewModel;
import com.lanlalin.halloween.R;

public class SevenDayTaskViewModel extends ViewModel {

    private Context hostContext;
    public SevenDayTaskListModel taskList; // 任务列表
    public String activityId;

    public SevenDayTaskViewModel(Context context, String activityId) {
        this.hostContext = context;
        this.activityId = activityId;

        this.taskList = new SevenDayTaskListModel(context, activityId, R.string.halloween_no_task);

        // This timer serves only as a half-second delay; onTick is empty.
        new CountDownTimer(500L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (taskList != null) {
                    taskList.setFromNetwork(true);
                }
            }
        }.start();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CountDownManager.getInstance().cancelAll();
    }
}
